/*
 * Walks the Whitworth route from the main menu and checks BS 84 limits for 1/2 BSW and for a typed
 * 0.45 x 20 size against the header's formulas. external opens the external class screen, sets the
 * spinner to a place, optionally clicks the stainless option, clicks results and steps through
 * Whit_Ext_Calcs to the results screen. The internal test takes the same steps by hand on the
 * internal screens.
 */
package com.synolor.centornimrodthreadcheckfree;

import static com.synolor.centornimrodthreadcheckfree.InchRoute.LAST_PLACE;
import static com.synolor.centornimrodthreadcheckfree.Route.shown;
import static com.synolor.centornimrodthreadcheckfree.Route.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Whitworth from the main menu, results in inches. Reference limits: BS 84, 1/2 BSW (12 t.p.i.):
 * basic effective 0.4466, minor 0.3933; medium tolerance 0.002D^(1/3) + 0.003L^(1/2) +
 * 0.005p^(1/2) = 0.0052 (L = D), external medium allowance 0.3 x that = 0.0015, major tolerance
 * effective tolerance + 0.01p^(1/2); close class two thirds of medium, no allowance; internal
 * minor tolerance 0.2p + 0.007.
 */
@RunWith(RobolectricTestRunner.class)
public class WhitRouteTest {

    private static Ext_Int_Select listed(String designation) {
        Std_NonStd_Choice choice = Route.menu("Whitworth", Std_NonStd_Choice.class);
        return InchRoute.listed(choice, Whit_Std_List.class, R.id.Whit_Std_List, designation);
    }

    /** Results for the class at this place in WhitExtGrades (Free, Medium, Close). */
    private static Calc_Results_Parallel_Ext external(Ext_Int_Select select, int place, boolean stainless) {
        Route.click(select, R.id.Ext_Menu);
        Whit_Ext_Class_Select grade = Route.next(select, Whit_Ext_Class_Select.class);
        ((Spinner) grade.findViewById(R.id.spinnerWhitExtTols)).setSelection(place);
        // Only the close-class test passes true, and there the stainless choice leads to the
        // close-class toast.
        if (stainless) {
            Route.click(grade, R.id.stainlessChosen);
        }
        Route.click(grade, R.id.btnResults);
        return Route.next(Route.next(grade, Whit_Ext_Calcs.class), Calc_Results_Parallel_Ext.class);
    }

    @Test
    public void externalMediumFromListReadingsAndPrint() throws Exception {
        Calc_Results_Parallel_Ext results = external(listed("1/2 BSW"), 1, false);

        assertEquals("1/2\" BSW - Medium Fit", text(results, R.id.designationTV));
        // Medium gives 0.4466 - 0.0015 = 0.4451, less the 0.0052 tolerance = 0.4399. The major max
        // is 0.5 - 0.0015 = 0.4985, less 0.0052 + 0.01 x (1/12)^(1/2) = 0.0081, which gives
        // 0.4904.
        assertEquals(0.4451, shown(results, R.id.maxEffTV), LAST_PLACE);
        assertEquals(0.4399, shown(results, R.id.minEffTV), LAST_PLACE);
        assertEquals(0.4985, shown(results, R.id.MaxDiameterTV), LAST_PLACE);
        assertEquals(0.4904, shown(results, R.id.MinDiameterTV), LAST_PLACE);
        // Over 0.0470" wires, M = E - 0.9605p + 3.1657w = 0.4451 - 0.0800 + 0.1488
        assertEquals(0.5139, shown(Route.wiresAndPrint(results, "0.0470"), R.id.maxWireRdgTV), LAST_PLACE);
    }

    @Test
    public void externalCloseWithStainlessWarnsAndAddsNoAllowanceBelowThreeQuarterInch() {
        Calc_Results_Parallel_Ext results = external(listed("1/2 BSW"), 2, true);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("WHITWORTH FORM CLOSE CLASS"));
        // The stainless message on the results stays empty even though the toast was shown.
        assertEquals("", text(results, R.id.msgStainlessChosenTV));
        // Close class takes no allowance, so the max effective and max major are basic. The
        // tolerance is 2/3 x 0.00515 = 0.0034, giving 0.4432, and the major tolerance is 0.0034 +
        // 0.0029 = 0.0063, giving 0.4937.
        assertEquals(0.4466, shown(results, R.id.maxEffTV), LAST_PLACE);
        assertEquals(0.4432, shown(results, R.id.minEffTV), LAST_PLACE);
        assertEquals(0.5000, shown(results, R.id.MaxDiameterTV), LAST_PLACE);
        assertEquals(0.4937, shown(results, R.id.MinDiameterTV), LAST_PLACE);
    }

    @Test
    public void internalMediumFromListReadingsAndPrint() throws Exception {
        Ext_Int_Select select = listed("1/2 BSW");
        Route.click(select, R.id.Int_Menu);
        Whit_Int_Class_Select grade = Route.next(select, Whit_Int_Class_Select.class);
        ((Spinner) grade.findViewById(R.id.spinnerWhitIntTols)).setSelection(1);
        Route.click(grade, R.id.btnResults);
        Calc_Results_Parallel_Int results =
                Route.next(Route.next(grade, Whit_Int_Calcs.class), Calc_Results_Parallel_Int.class);

        assertEquals("1/2\" BSW - Medium Fit", text(results, R.id.designationTV));
        assertEquals(0.4466, shown(results, R.id.minEffTV), LAST_PLACE);
        // Internal limits start at basic: 0.4466 + 0.0052 = 0.4518 for max effective. The max
        // minor is 0.39328 + 0.2 x (1/12) + 0.007 = 0.4169.
        assertEquals(0.4518, shown(results, R.id.maxEffTV), LAST_PLACE);
        assertEquals(0.3933, shown(results, R.id.minMinorTV), LAST_PLACE);
        assertEquals(0.4169, shown(results, R.id.maxMinorTV), LAST_PLACE);
        Route.wiresAndPrint(results, "0.0470");
    }

    @Test
    public void nonStandardDiameterAndTpi() {
        Ext_Int_Select select = InchRoute.typed(Route.menu("Whitworth", Std_NonStd_Choice.class), "0.45", "20");
        Calc_Results_Parallel_Ext results = external(select, 1, false);

        // Typed sizes get the bare designation WHIT, without their diameter or t.p.i.
        assertEquals("WHIT - Medium Fit", text(results, R.id.designationTV));
        // BS 84 formulas, with the length of engagement the app takes outside the series (10p):
        // basic effective 0.4180, tolerance 0.0048, allowance 0.0014
        assertEquals(0.4166, shown(results, R.id.maxEffTV), LAST_PLACE);
        // With p = 0.05, 0.4180 - 0.0014 = 0.4166 and 0.4166 - 0.0048 = 0.4118.
        assertEquals(0.4118, shown(results, R.id.minEffTV), LAST_PLACE);
    }
}
