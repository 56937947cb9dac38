/*
 * Walks the UNJ route, which first passes a warning screen by pressing Continue. It checks the
 * 1/2-20 UNJF external 3A and internal 3B limits against the header references, plus a typed 0.45
 * x 18 size. Unlike the UN route, no class spinner is set: the results buttons are clicked
 * directly on the class screens. Each result passes through the matching Calcs screen before the
 * results screen.
 */
package com.synolor.centornimrodthreadcheckfree;

import static com.synolor.centornimrodthreadcheckfree.InchRoute.LAST_PLACE;
import static com.synolor.centornimrodthreadcheckfree.Route.shown;
import static com.synolor.centornimrodthreadcheckfree.Route.text;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * UNJ from the main menu, results in inches. Reference limits: AS8879 (ASME B1.15), 1/2-20 UNJF:
 * 3A pitch diameter 0.4675/0.4643, major 0.5000/0.4919; 3B pitch diameter 0.4675/0.4717, minor
 * 0.4513/0.4591 (D - 0.97428P plus the 3B tolerance 0.05P^(2/3) + 0.03P/D - 0.002).
 */
@RunWith(RobolectricTestRunner.class)
public class UnjRouteTest {

    private static Std_NonStd_Choice choice() {
        // Every UNJ path starts here, so the warning must be acknowledged before the standard or
        // non-standard choice can be reached.
        return Route.press(Route.menu("UNJ", UNJ_warning.class), "Continue", Std_NonStd_Choice.class);
    }

    private static Ext_Int_Select listed(String designation) {
        return InchRoute.listed(choice(), UNJ_Std_List.class, R.id.UNJ_Std_List, designation);
    }

    private static Calc_Results_Parallel_Ext external(Ext_Int_Select select) {
        Route.click(select, R.id.Ext_Menu);
        UNJ_Ext_Class_Select grade = Route.next(select, UNJ_Ext_Class_Select.class);
        Route.click(grade, R.id.btnUNJExtResults);
        return Route.next(Route.next(grade, UNJ_Ext_Calcs.class), Calc_Results_Parallel_Ext.class);
    }

    @Test
    public void external3AFromListReadingsAndPrint() throws Exception {
        Calc_Results_Parallel_Ext results = external(listed("1/2-20 UNJF"));

        assertEquals("1/2\" x 20 UNJF - 3A", text(results, R.id.designationTV));
        // With P = 1/20 = 0.05, the basic pitch diameter is 0.5 - 0.649519 x 0.05 = 0.4675. 3A
        // keeps its max at basic, and the 0.0032 tolerance gives a min of 0.4643.
        assertEquals(0.4675, shown(results, R.id.maxEffTV), LAST_PLACE);
        assertEquals(0.4643, shown(results, R.id.minEffTV), LAST_PLACE);
        assertEquals(0.5000, shown(results, R.id.MaxDiameterTV), LAST_PLACE);
        assertEquals(0.4919, shown(results, R.id.MinDiameterTV), LAST_PLACE);
        // Over 0.0289" wires, M = E - 0.866025P + 3w = 0.4675 - 0.0433 + 0.0867
        assertEquals(0.5109, shown(Route.wiresAndPrint(results, "0.0289"), R.id.maxWireRdgTV), LAST_PLACE);
    }

    @Test
    public void internal3BFromListShowsTheMinorDiameterReadingsAndPrint() throws Exception {
        Ext_Int_Select select = listed("1/2-20 UNJF");
        Route.click(select, R.id.Int_Menu);
        UNJ_Int_Class_Select grade = Route.next(select, UNJ_Int_Class_Select.class);
        Route.click(grade, R.id.btnUNJIntResults);
        Calc_Results_Parallel_Int results =
                Route.next(Route.next(grade, UNJ_Int_Calcs.class), Calc_Results_Parallel_Int.class);

        assertEquals("1/2\" x 20 UNJF - 3B", text(results, R.id.designationTV));
        assertEquals(0.4675, shown(results, R.id.minEffTV), LAST_PLACE);
        assertEquals(0.4717, shown(results, R.id.maxEffTV), LAST_PLACE);
        // The min minor is 0.5 - 0.97428 x 0.05 = 0.4513. The 3B tolerance is 0.0068 + 0.0030 -
        // 0.0020 = 0.0078, which takes the max to 0.4591.
        assertEquals(0.4513, shown(results, R.id.minMinorTV), LAST_PLACE);
        assertEquals(0.4591, shown(results, R.id.maxMinorTV), LAST_PLACE);
        // The internal wire readings are only produced and printed here; no reading is asserted.
        Route.wiresAndPrint(results, "0.0289");
    }

    @Test
    public void nonStandardDiameterAndTpi() {
        Calc_Results_Parallel_Ext results = external(InchRoute.typed(choice(), "0.45", "18"));

        assertEquals("0.45\" x 18 UNJS - 3A", text(results, R.id.designationTV));
        // UNJS (length of engagement 9P): basic pitch diameter 0.4139, 3A tolerance 0.0033,
        // major tolerance 0.0087
        assertEquals(0.4139, shown(results, R.id.maxEffTV), LAST_PLACE);
        // The figures trace as 0.4139 - 0.0033 = 0.4106 for min pitch and 0.45 - 0.0087 = 0.4413
        // for min major.
        assertEquals(0.4106, shown(results, R.id.minEffTV), LAST_PLACE);
        assertEquals(0.4413, shown(results, R.id.MinDiameterTV), LAST_PLACE);
    }
}
