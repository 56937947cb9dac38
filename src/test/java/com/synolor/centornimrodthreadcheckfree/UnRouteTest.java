/*
 * Walks the UN route from the main menu to the external and internal results screens and checks
 * the shown limits for 1/2-13 UNC against the header's reference values. listed opens the standard
 * list after confirming that unr_note1 is visible. externalGrades moves on to the external class
 * screen, and external sets the tolerance spinner to a place, clicks results and steps through
 * UN_Ext_Calcs to the results. Wire readings are checked on the screen returned by
 * Route.wiresAndPrint. The non-standard path types a diameter and t.p.i. instead of picking a row.
 */
package com.synolor.centornimrodthreadcheckfree;

import static com.synolor.centornimrodthreadcheckfree.InchRoute.LAST_PLACE;
import static com.synolor.centornimrodthreadcheckfree.Route.shown;
import static com.synolor.centornimrodthreadcheckfree.Route.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * UN from the main menu, results in inches. Reference limits: ASME B1.1, 1/2-13 UNC: 2A pitch
 * diameter 0.4485/0.4435, major 0.4985/0.4876; 1A 0.4485/0.4411, 0.4985/0.4822; 3A
 * 0.4500/0.4463, 0.5000/0.4891; 2B pitch diameter 0.4500/0.4565, minor 0.4170/0.4340 (3 dp).
 */
@RunWith(RobolectricTestRunner.class)
public class UnRouteTest {

    private static Ext_Int_Select listed(String designation) {
        Std_NonStd_Choice choice = Route.menu("UN (Unified)", Std_NonStd_Choice.class);
        // The note must be visible on the choice screen before the list is opened; the test fails
        // here if it is not.
        assertEquals(View.VISIBLE, choice.findViewById(R.id.unr_note1).getVisibility());
        return InchRoute.listed(choice, UN_Std_List.class, R.id.UN_Std_List, designation);
    }

    /** Results for the class at this place in UNExtGrades (1A, 2A, 3A). */
    private static Calc_Results_Parallel_Ext external(UN_Ext_Class_Select grade, int place) {
        ((Spinner) grade.findViewById(R.id.spinnerUNExtTols)).setSelection(place);
        Route.click(grade, R.id.btnResults);
        // The results screen is two steps away: UN_Ext_Calcs comes first, then
        // Calc_Results_Parallel_Ext.
        return Route.next(Route.next(grade, UN_Ext_Calcs.class), Calc_Results_Parallel_Ext.class);
    }

    /**
     * Limits go in the order max pitch, min pitch, max major, min major, each checked to within
     * LAST_PLACE.
     */
    private static void assertLimits(Calc_Results_Parallel_Ext results, double... limits) {
        assertEquals(limits[0], shown(results, R.id.maxEffTV), LAST_PLACE);
        assertEquals(limits[1], shown(results, R.id.minEffTV), LAST_PLACE);
        assertEquals(limits[2], shown(results, R.id.MaxDiameterTV), LAST_PLACE);
        assertEquals(limits[3], shown(results, R.id.MinDiameterTV), LAST_PLACE);
    }

    private static UN_Ext_Class_Select externalGrades(Ext_Int_Select select) {
        Route.click(select, R.id.Ext_Menu);
        return Route.next(select, UN_Ext_Class_Select.class);
    }

    @Test
    public void external2AFromListReadingsAndPrint() throws Exception {
        Calc_Results_Parallel_Ext results = external(externalGrades(listed("1/2-13 UNC")), 1);

        assertEquals("1/2\" x 13 UNC - 2A", text(results, R.id.designationTV));
        // The 2A max pitch diameter, 0.4485, is 0.0015 below the 3A max of 0.4500; that 0.0015
        // allowance is also carried down to the major max, 0.4985.
        assertLimits(results, 0.4485, 0.4435, 0.4985, 0.4876);
        // Over 0.0444" wires, M = E - 0.866025P + 3w = 0.4485 - 0.0666 + 0.1332
        assertEquals(0.5151, shown(Route.wiresAndPrint(results, "0.0444"), R.id.maxWireRdgTV), LAST_PLACE);
    }

    @Test
    public void external1AAnd3A() {
        UN_Ext_Class_Select grade = externalGrades(listed("1/2-13 UNC"));

        // One class screen serves both calls: each call resets the spinner and clicks again, first
        // at place 0 (1A) and then at place 2 (3A).
        assertLimits(external(grade, 0), 0.4485, 0.4411, 0.4985, 0.4822);
        assertLimits(external(grade, 2), 0.4500, 0.4463, 0.5000, 0.4891);
    }

    @Test
    public void internal2BFromListReadingsAndPrint() throws Exception {
        Ext_Int_Select select = listed("1/2-13 UNC");
        Route.click(select, R.id.Int_Menu);
        UN_Int_Class_Select grade = Route.next(select, UN_Int_Class_Select.class);
        ((Spinner) grade.findViewById(R.id.spinnerUNIntTols)).setSelection(1);
        Route.click(grade, R.id.btnResults);
        Calc_Results_Parallel_Int results =
                Route.next(Route.next(grade, UN_Int_Calcs.class), Calc_Results_Parallel_Int.class);

        assertEquals("1/2\" x 13 UNC - 2B", text(results, R.id.designationTV));
        assertEquals(0.4500, shown(results, R.id.minEffTV), LAST_PLACE);
        assertEquals(0.4565, shown(results, R.id.maxEffTV), LAST_PLACE);
        // Minor limits are checked within 0.0005, half a unit in the third place, because the
        // reference gives them to 3 dp.
        assertEquals(0.4170, shown(results, R.id.minMinorTV), 0.0005);
        assertEquals(0.4340, shown(results, R.id.maxMinorTV), 0.0005);
        // GO over 0.0444" wires: 0.4500 - 0.0666 + 0.1332
        assertEquals(0.5166, shown(Route.wiresAndPrint(results, "0.0444"), R.id.minWireRdgTV), LAST_PLACE);
    }

    @Test
    public void nonStandardDiameterAndTpi() {
        Ext_Int_Select select = InchRoute.typed(Route.menu("UN (Unified)", Std_NonStd_Choice.class), "0.45", "18");
        Calc_Results_Parallel_Ext results = external(externalGrades(select), 1);

        // Typed sizes are named UNS. The limits trace as 0.4139 - 0.0013 = 0.4126, 0.4126 - 0.0044
        // = 0.4082, 0.45 - 0.0013 = 0.4487 and 0.4487 - 0.0087 = 0.4400.
        assertEquals("0.45\" x 18 UNS - 2A", text(results, R.id.designationTV));
        // ASME B1.1 formulas, UNS (length of engagement 9P): basic pitch diameter 0.4139,
        // allowance 0.0013, pitch diameter tolerance 0.0044, major tolerance 0.0087
        assertLimits(results, 0.4126, 0.4082, 0.4487, 0.4400);
    }

    @Test
    public void nonStandardInputRefusesALonePoint() {
        Dia_TPI_Input input = Route.typed(Route.menu("UN (Unified)", Std_NonStd_Choice.class),
                Dia_TPI_Input.class, ".", "18");

        assertEquals("DIAMETER REQUIRED", ShadowToast.getTextOfLatestToast().toString());
        // The lone point gets the diameter toast, and no next screen is started.
        assertNull(shadowOf(input).getNextStartedActivity());
    }
}
