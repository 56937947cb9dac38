/*
 * Drives the BA thread through the real screens: pickBa filters the standard list and picks a row,
 * then each test goes external or internal, reads the results screen and the wire readings, and
 * compares them with the reference limits. No state is shared between tests, and each starts again
 * from the main menu.
 */
package com.synolor.centornimrodthreadcheckfree;

import static com.synolor.centornimrodthreadcheckfree.Route.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * BA from the main menu. Reference limits are BS 93 for 0 BA (6.0 mm x 1.0 mm): basic effective
 * 5.400, minor 4.800; external Close: effective tolerance 0.08P + 0.02, major 0.15P; Normal:
 * allowance 0.025, effective 0.10P + 0.025, major 0.20P; internal: effective 0.12P + 0.03,
 * minor 0.375P.
 */
@RunWith(RobolectricTestRunner.class)
public class BaRouteTest {

    /** Main menu, BA button, the list filtered by this BA number, first row. */
    private static Ext_Int_Select pickBa(String number) throws InterruptedException {
        BA_Std_List list = Route.menu("BA", BA_Std_List.class);
        ListView rows = list.findViewById(R.id.BA_Std_List);
        // There are 13 rows before filtering, and the loop below takes that count as its sign that
        // the filter has not yet applied.
        assertEquals(13, rows.getCount());
        Route.type(list, R.id.myFilterBA, number);
        // The filter queries on its own thread and hands the cursor back on the main looper.
        for (int i = 0; i < 200 && rows.getCount() == 13; i++) {
            // Waits at most 200 × 10 ms = 2 s; if the count stays 13, the loop simply ends and the
            // pick goes ahead on the unfiltered rows.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return Route.pick(list, R.id.BA_Std_List, Ext_Int_Select.class);   // the first row
    }

    @Test
    public void externalCloseAndNormalLimitsReadingsAndPrint() throws Exception {
        Ext_Int_Select select = pickBa("0");
        Route.click(select, R.id.Ext_Menu);
        BA_Ext_Class_Select grade = Route.next(select, BA_Ext_Class_Select.class);

        Route.click(grade, R.id.btnResults);   // Close, the first class
        Calc_Results_Parallel_Ext close =
                Route.next(Route.next(grade, BA_Ext_Calcs.class), Calc_Results_Parallel_Ext.class);
        // Close for 0 BA, P = 1.0, has no allowance: effective tolerance 0.08 + 0.02 = 0.100 gives
        // 5.400 / 5.300, and major tolerance 0.15 gives 6.000 / 5.850.
        assertEquals("Number 0 BA - Close Fit", text(close, R.id.designationTV));
        assertEquals("Maximum Effective Dia = 5.400 mm", text(close, R.id.maxEffTV));
        assertEquals("Minimum Effective Dia = 5.300 mm", text(close, R.id.minEffTV));
        assertEquals("Maximum Major Dia = 6.000 mm", text(close, R.id.MaxDiameterTV));
        assertEquals("Minimum Major Dia = 5.850 mm", text(close, R.id.MinDiameterTV));

        ((Spinner) grade.findViewById(R.id.spinnerBAExtTols)).setSelection(1);
        // The class screen is still alive after the first run, so the second class (index 1,
        // Normal) is chosen on it and Results pressed again.
        Route.click(grade, R.id.btnResults);
        Calc_Results_Parallel_Ext normal =
                Route.next(Route.next(grade, BA_Ext_Calcs.class), Calc_Results_Parallel_Ext.class);
        // Normal: the 0.025 allowance lowers both upper limits to 5.375 and 5.975; effective
        // tolerance 0.10 + 0.025 = 0.125 gives 5.250, and major tolerance 0.20 gives 5.775.
        assertEquals("Maximum Effective Dia = 5.375 mm", text(normal, R.id.maxEffTV));
        assertEquals("Minimum Effective Dia = 5.250 mm", text(normal, R.id.minEffTV));
        assertEquals("Maximum Major Dia = 5.975 mm", text(normal, R.id.MaxDiameterTV));
        assertEquals("Minimum Major Dia = 5.775 mm", text(normal, R.id.MinDiameterTV));

        Display_Wire_Readings wires = Route.wiresAndPrint(close, "0.55");
        // M = E + w(1 + cosec 23.75°) - (P/2)cot 23.75°, w = 0.55 mm
        assertEquals("6.179 mm", text(wires, R.id.maxWireRdgTV));
        // With w = 0.55 the wire term is 0.55 × 3.48295 − 0.5 × 2.27265 = 0.77930 mm, so 5.400
        // gives 6.179 and 5.300 gives 6.079; the larger reading follows the larger effective
        // diameter.
        assertEquals("6.079 mm", text(wires, R.id.minWireRdgTV));
    }

    @Test
    public void internalLimitsReadingsAndPrint() throws Exception {
        Ext_Int_Select select = pickBa("0");
        Route.click(select, R.id.Int_Menu);
        BA_Int_Class_Select grade = Route.next(select, BA_Int_Class_Select.class);
        Route.click(grade, R.id.btnBAIntResults);
        Calc_Results_Parallel_Int results =
                Route.next(Route.next(grade, BA_Int_Calcs.class), Calc_Results_Parallel_Int.class);

        // Internal: effective tolerance 0.12 + 0.03 = 0.15 above 5.400 gives 5.550; minor
        // tolerance 0.375 above 4.800 gives 5.175.
        assertEquals("Maximum Effective Dia = 5.550 mm", text(results, R.id.maxEffTV));
        assertEquals("Minimum Effective Dia = 5.400 mm", text(results, R.id.minEffTV));
        // The minor lines are compared after trim, so padding around their text does not matter.
        assertEquals("Maximum Minor Dia = 5.175 mm", text(results, R.id.maxMinorTV).trim());
        assertEquals("Minimum Minor Dia = 4.800 mm", text(results, R.id.minMinorTV).trim());

        Display_Wire_Readings wires = Route.wiresAndPrint(results, "0.55");
        // The same wire term of 0.77930 applies: 5.550 gives 6.329 and 5.400 gives 6.179.
        assertEquals("6.329 mm", text(wires, R.id.maxWireRdgTV));
        assertEquals("6.179 mm", text(wires, R.id.minWireRdgTV));
    }

    @Test
    public void closeClassRefusedFor11BaExternal() throws Exception {
        Ext_Int_Select select = pickBa("11");
        Route.click(select, R.id.Ext_Menu);
        BA_Ext_Class_Select grade = Route.next(select, BA_Ext_Class_Select.class);
        Route.click(grade, R.id.btnResults);

        // Only the start of the toast is compared, so the rest of the message may change without
        // failing the test.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("'CLOSE' TOLERANCE NOT RECOMMENDED"));
        // A null next activity shows that the class screen stopped before reaching BA_Ext_Calcs.
        assertNull(shadowOf(grade).getNextStartedActivity());
    }
}
