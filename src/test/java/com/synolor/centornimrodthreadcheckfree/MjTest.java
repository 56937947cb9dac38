package com.synolor.centornimrodthreadcheckfree;

import static com.synolor.centornimrodthreadcheckfree.IsoMetricTest.clickText;
import static com.synolor.centornimrodthreadcheckfree.IsoMetricTest.shown;
import static com.synolor.centornimrodthreadcheckfree.IsoMetricTest.tapRow;
import static com.synolor.centornimrodthreadcheckfree.IsoMetricTest.wiresAndPrint;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MJ (issue 14): main menu to results, wire readings and print, against ISO 5855-2. */
@RunWith(RobolectricTestRunner.class)
public class MjTest {

    /** Main menu, MJ button, the warning, then the external or internal side's choice screen. */
    private static Std_NonStd_Choice choice(int sideButton) {
        Nimrod_Main_Menu menu = Robolectric.setupActivity(Nimrod_Main_Menu.class);
        clickText(menu, "MJ");
        MJ_warning warning = Route.next(menu, MJ_warning.class);
        clickText(warning, "Continue");
        Ext_Int_Select side = Route.next(warning, Ext_Int_Select.class);
        Route.click(side, sideButton);
        return Route.next(side, Std_NonStd_Choice.class);
    }

    @Test
    public void externalMJ10x125_4h6hFromTheList() throws Exception {
        Std_NonStd_Choice choice = choice(R.id.Ext_Menu);
        Route.click(choice, R.id.btn_Std_Listing);
        MJ_Ext_Std_List list = Route.next(choice, MJ_Ext_Std_List.class);
        shadowOf(list).clickMenuItem(R.id.action_tolerance);
        Route.next(list, Menu_Bar_Help_MJ_Ext_Tols.class);
        tapRow(list, R.id.MJ_Ext_Std_List, 10, 1.25, "4h6h");
        Calc_Results_Parallel_Ext results =
                Route.next(Route.next(list, MJ_Ext_Calcs.class), Calc_Results_Parallel_Ext.class);

        assertEquals("MJ10 x 1.25 - 4h6h", ((TextView) results.findViewById(R.id.designationTV)).getText().toString());
        // ISO 5855-2, MJ10 x 1.25 - 4h6h: d 10.000 / 9.788, d2 9.188 / 9.113
        assertEquals("10.000", shown(results, R.id.MaxDiameterTV));
        assertEquals("9.788", shown(results, R.id.MinDiameterTV));
        assertEquals("9.188", shown(results, R.id.maxEffTV));
        assertEquals("9.113", shown(results, R.id.minEffTV));

        String sheet = wiresAndPrint(results, "0.722", "10.197", "10.272");
        assertTrue(sheet.contains("MJ10 x 1.25 - 4h6h"));
    }

    @Test
    public void internalMJ10x125_4H5HFromTheList() throws Exception {
        Std_NonStd_Choice choice = choice(R.id.Int_Menu);
        Route.click(choice, R.id.btn_Std_Listing);
        MJ_Int_Std_List list = Route.next(choice, MJ_Int_Std_List.class);
        tapRow(list, R.id.MJ_Int_Std_List, 10, 1.25, "4H5H");
        Calc_Results_Parallel_Int results =
                Route.next(Route.next(list, MJ_Int_Calcs.class), Calc_Results_Parallel_Int.class);

        // ISO 5855-2, MJ10 x 1.25 - 4H5H: D2 9.288 / 9.188, D1 8.994 / 8.782
        assertEquals("9.288", shown(results, R.id.maxEffTV));
        assertEquals("9.188", shown(results, R.id.minEffTV));
        assertEquals("8.994", shown(results, R.id.maxMinorTV));
        assertEquals("8.782", shown(results, R.id.minMinorTV));

        wiresAndPrint(results, "0.722", "10.272", "10.372");
    }

    /** MJ11 x 1.25 typed into Dia_Pitch_Input; returns the side's class screen. */
    private static <T extends Dia_Pitch_Input> T typedMJ11x125(int sideButton, Class<T> classScreen) {
        Std_NonStd_Choice choice = choice(sideButton);
        Route.click(choice, R.id.btn_NonStd_Input);
        Dia_Pitch_Input input = Route.next(choice, Dia_Pitch_Input.class);
        ((EditText) input.findViewById(R.id.diameterInputET)).setText("11");
        ((EditText) input.findViewById(R.id.pitchInputET)).setText("1.25");
        Route.click(input, R.id.Dia_Pitch_Send);
        T grade = Route.next(input, classScreen);
        // the length of engagement is left empty
        assertEquals("", ((EditText) grade.findViewById(R.id.LofEInputET)).getText().toString());
        return grade;
    }

    @Test
    public void nonStandardSizeThroughTheClassScreens() {
        // ISO 965-1 for d 5.6-11.2 mm, P 1.25 (d2 = 11 - 0.811899) and the MJ minor D1 = D - 0.974279 P:
        // 4g6g: es -0.028, Td2(4) 0.075, Td(6) 0.212; 4H6H: TD2(4) 0.100, TD1(6) 0.265
        MJ_Ext_Class_Select ext = typedMJ11x125(R.id.Ext_Menu, MJ_Ext_Class_Select.class);
        ((Spinner) ext.findViewById(R.id.spinnerMJExtTols)).setSelection(1);
        Route.click(ext, R.id.btnResults);
        Calc_Results_Parallel_Ext extResults =
                Route.next(Route.next(ext, MJ_Ext_Calcs.class), Calc_Results_Parallel_Ext.class);
        assertEquals("MJ11 x 1.25 - 4g6g", ((TextView) extResults.findViewById(R.id.designationTV)).getText().toString());
        assertEquals("10.972", shown(extResults, R.id.MaxDiameterTV));
        assertEquals("10.760", shown(extResults, R.id.MinDiameterTV));
        assertEquals("10.160", shown(extResults, R.id.maxEffTV));
        assertEquals("10.085", shown(extResults, R.id.minEffTV));

        MJ_Int_Class_Select in = typedMJ11x125(R.id.Int_Menu, MJ_Int_Class_Select.class);
        shadowOf(in).clickMenuItem(R.id.action_LofE);
        Route.next(in, Menu_Bar_Help_MJ_Int_LofE.class);
        ((Spinner) in.findViewById(R.id.spinnerMJIntTols)).setSelection(1);
        Route.click(in, R.id.btnResults);
        Calc_Results_Parallel_Int intResults =
                Route.next(Route.next(in, MJ_Int_Calcs.class), Calc_Results_Parallel_Int.class);
        assertEquals("MJ 11 x 1.25 - 4H6H", ((TextView) intResults.findViewById(R.id.designationTV)).getText().toString());
        assertEquals("10.288", shown(intResults, R.id.maxEffTV));
        assertEquals("10.188", shown(intResults, R.id.minEffTV));
        assertEquals("10.047", shown(intResults, R.id.maxMinorTV));
        assertEquals("9.782", shown(intResults, R.id.minMinorTV));
    }
}
