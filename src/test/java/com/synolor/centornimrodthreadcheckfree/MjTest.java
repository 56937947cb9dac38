/*
 * Drives the MJ thread screens as a user would, from the main menu through the warning and the
 * external or internal choice to the results and wire-reading screens, and compares the shown
 * limits with fixed values. Two tests pick a standard size from a list. The third types a
 * non-standard size and picks a grade on the class screens. Each route is a chain of Route steps,
 * and every step reads the intent that the screen before it queued.
 */
package com.synolor.centornimrodthreadcheckfree;

import static com.synolor.centornimrodthreadcheckfree.Route.shown;
import static com.synolor.centornimrodthreadcheckfree.Route.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MJ: main menu to results, wire readings and print, against ISO 5855-2. */
@RunWith(RobolectricTestRunner.class)
public class MjTest {

    /** Main menu, MJ button, the warning, then the external or internal side's choice screen. */
    private static Std_NonStd_Choice choice(int sideButton) {
        // Continue on the warning leads to the side screen. The side button decides which side the
        // following choice screen serves, although both sides use the same choice class.
        Ext_Int_Select side = Route.press(Route.menu("MJ", MJ_warning.class), "Continue", Ext_Int_Select.class);
        Route.click(side, sideButton);
        return Route.next(side, Std_NonStd_Choice.class);
    }

    @Test
    public void externalMJ10x125_4h6hFromTheList() throws Exception {
        Std_NonStd_Choice choice = choice(R.id.Ext_Menu);
        Route.click(choice, R.id.btn_Std_Listing);
        MJ_Ext_Std_List list = Route.next(choice, MJ_Ext_Std_List.class);
        // The help screen's intent is taken off the started queue here, before the list pick calls
        // Route.next and checks the class of what was started.
        shadowOf(list).clickMenuItem(R.id.action_tolerance);
        Route.next(list, Menu_Bar_Help_MJ_Ext_Tols.class);
        MJ_Ext_Calcs calcs = Route.pick(list, R.id.MJ_Ext_Std_List, MJ_Ext_Calcs.class,
                "diameter", 10, "pitch", 1.25, "grade", "4h6h");
        Calc_Results_Parallel_Ext results = Route.next(calcs, Calc_Results_Parallel_Ext.class);

        assertEquals("MJ10 x 1.25 - 4h6h", text(results, R.id.designationTV));
        // ISO 5855-2, MJ10 x 1.25 - 4h6h: d 10.000 / 9.788, d2 9.188 / 9.113
        assertEquals(10.000, shown(results, R.id.MaxDiameterTV), 0);
        assertEquals(9.788, shown(results, R.id.MinDiameterTV), 0);
        assertEquals(9.188, shown(results, R.id.maxEffTV), 0);
        assertEquals(9.113, shown(results, R.id.minEffTV), 0);

        // The print sheet must carry the wire size, both readings and the designation as the
        // results screen shows it.
        Display_Wire_Readings wires = Route.wiresAndPrint(results, "0.722", "MJ10 x 1.25 - 4h6h");
        assertEquals(10.197, shown(wires, R.id.minWireRdgTV), 0);
        assertEquals(10.272, shown(wires, R.id.maxWireRdgTV), 0);
    }

    @Test
    public void internalMJ10x125_4H5HFromTheList() throws Exception {
        Std_NonStd_Choice choice = choice(R.id.Int_Menu);
        Route.click(choice, R.id.btn_Std_Listing);
        MJ_Int_Std_List list = Route.next(choice, MJ_Int_Std_List.class);
        MJ_Int_Calcs calcs = Route.pick(list, R.id.MJ_Int_Std_List, MJ_Int_Calcs.class,
                "diameter", 10, "pitch", 1.25, "grade", "4H5H");
        Calc_Results_Parallel_Int results = Route.next(calcs, Calc_Results_Parallel_Int.class);

        // ISO 5855-2, MJ10 x 1.25 - 4H5H: D2 9.288 / 9.188, D1 8.994 / 8.782
        assertEquals(9.288, shown(results, R.id.maxEffTV), 0);
        assertEquals(9.188, shown(results, R.id.minEffTV), 0);
        assertEquals(8.994, shown(results, R.id.maxMinorTV), 0);
        assertEquals(8.782, shown(results, R.id.minMinorTV), 0);

        Display_Wire_Readings wires = Route.wiresAndPrint(results, "0.722");
        assertEquals(10.272, shown(wires, R.id.minWireRdgTV), 0);
        assertEquals(10.372, shown(wires, R.id.maxWireRdgTV), 0);
    }

    /** MJ11 x 1.25 typed into Dia_Pitch_Input; returns the side's class screen. */
    private static <T extends Dia_Pitch_Input> T typedMJ11x125(int sideButton, Class<T> classScreen) {
        // typed returns the input screen after its send click, so next reads the class screen that
        // this click started.
        T grade = Route.next(Route.typed(choice(sideButton), Dia_Pitch_Input.class, "11", "1.25"), classScreen);
        // the length of engagement is left empty, then a lone point is typed there, which counts as empty
        assertEquals("", text(grade, R.id.LofEInputET));
        Route.type(grade, R.id.LofEInputET, ".");
        return grade;
    }

    @Test
    public void nonStandardSizeThroughTheClassScreens() {
        // ISO 965-1 for d 5.6-11.2 mm, P 1.25 (d2 = 11 - 0.811899) and the MJ minor D1 = D - 0.974279 P:
        // 4g6g: es -0.028, Td2(4) 0.075, Td(6) 0.212; 4H6H: TD2(4) 0.100, TD1(6) 0.265
        MJ_Ext_Class_Select ext = typedMJ11x125(R.id.Ext_Menu, MJ_Ext_Class_Select.class);
        ((Spinner) ext.findViewById(R.id.spinnerMJExtTols)).setSelection(1);
        // Spinner position 1 is set before Results so that the grade reaches the calcs screen, and
        // the expected designation shows that grade as 4g6g.
        Route.click(ext, R.id.btnResults);
        Calc_Results_Parallel_Ext extResults =
                Route.next(Route.next(ext, MJ_Ext_Calcs.class), Calc_Results_Parallel_Ext.class);
        assertEquals("MJ11 x 1.25 - 4g6g", text(extResults, R.id.designationTV));
        // Max d = 11 - 0.028 = 10.972, and min d = 10.972 - 0.212 = 10.760. Max d2 = 11 - 0.811899
        // - 0.028 = 10.160, and min d2 = 10.160 - 0.075 = 10.085.
        assertEquals(10.972, shown(extResults, R.id.MaxDiameterTV), 0);
        assertEquals(10.760, shown(extResults, R.id.MinDiameterTV), 0);
        assertEquals(10.160, shown(extResults, R.id.maxEffTV), 0);
        assertEquals(10.085, shown(extResults, R.id.minEffTV), 0);

        MJ_Int_Class_Select in = typedMJ11x125(R.id.Int_Menu, MJ_Int_Class_Select.class);
        // As on the list screen, the help screen is taken off the queue before Results starts the
        // calcs screen.
        shadowOf(in).clickMenuItem(R.id.action_LofE);
        Route.next(in, Menu_Bar_Help_MJ_Int_LofE.class);
        ((Spinner) in.findViewById(R.id.spinnerMJIntTols)).setSelection(1);
        Route.click(in, R.id.btnResults);
        Calc_Results_Parallel_Int intResults =
                Route.next(Route.next(in, MJ_Int_Calcs.class), Calc_Results_Parallel_Int.class);
        assertEquals("MJ 11 x 1.25 - 4H6H", text(intResults, R.id.designationTV));
        // Min D2 is the basic 10.188 and max D2 is 10.188 + 0.100 = 10.288. Min D1 = 11 - 0.974279
        // x 1.25 = 9.782, and max D1 = 9.782 + 0.265 = 10.047. The internal designation is
        // expected with a space after MJ.
        assertEquals(10.288, shown(intResults, R.id.maxEffTV), 0);
        assertEquals(10.188, shown(intResults, R.id.minEffTV), 0);
        assertEquals(10.047, shown(intResults, R.id.maxMinorTV), 0);
        assertEquals(9.782, shown(intResults, R.id.minMinorTV), 0);
    }
}
