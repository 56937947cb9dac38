/*
 * Follows M10 x 1.5 from the ISO metric list to the external 6g and internal 6H results and their
 * wire readings, sends a non-standard 11 x 1.25 through Dia_Pitch_Input, and starts ISOM_Int_Calcs
 * directly with extras to check table entries. Screen values are compared with zero delta, so each
 * displayed value must equal the standard's figure exactly.
 */
package com.synolor.centornimrodthreadcheckfree;

import static com.synolor.centornimrodthreadcheckfree.Route.shown;
import static com.synolor.centornimrodthreadcheckfree.Route.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ISO metric: main menu to results, wire readings and print, against ISO 965-2. */
@RunWith(RobolectricTestRunner.class)
public class IsoMetricTest {

    /** Main menu, ISO button, standard list, M10 x 1.5 row. */
    private static Ext_Int_Select m10x15FromList() {
        Std_NonStd_Choice choice = Route.menu("ISO Metric", Std_NonStd_Choice.class);
        Route.click(choice, R.id.btn_Std_Listing);
        ISOM_Std_List list = Route.next(choice, ISOM_Std_List.class);
        // The row is found by its diameter and pitch values rather than by position.
        return Route.pick(list, R.id.ISOM_Std_List, Ext_Int_Select.class, "diameter", 10, "pitch", 1.5);
    }

    @Test
    public void externalM10x15_6gFromTheList() throws Exception {
        Ext_Int_Select side = m10x15FromList();
        Route.click(side, R.id.Ext_Menu);
        ISOM_Ext_Class_Select grade = Route.next(side, ISOM_Ext_Class_Select.class);
        // The LofE help is opened first, which shows the class screen still answers Results
        // afterwards.
        shadowOf(grade).clickMenuItem(R.id.action_LofE);
        Route.next(grade, Menu_Bar_Help_ISOM_Ext_LofE.class);
        Route.click(grade, R.id.btnResults);   // first class: 6g
        ISOM_Ext_Calcs calcs = Route.next(grade, ISOM_Ext_Calcs.class);
        Calc_Results_Parallel_Ext results = Route.next(calcs, Calc_Results_Parallel_Ext.class);

        assertEquals("M10 x 1.5 - 6g", text(results, R.id.designationTV));
        // ISO 965-2, M10 x 1.5 - 6g: d 9.968 / 9.732, d2 8.994 / 8.862
        assertEquals(9.968, shown(results, R.id.MaxDiameterTV), 0);
        assertEquals(9.732, shown(results, R.id.MinDiameterTV), 0);
        assertEquals(8.994, shown(results, R.id.maxEffTV), 0);
        assertEquals(8.862, shown(results, R.id.minEffTV), 0);

        Display_Wire_Readings wires = Route.wiresAndPrint(results, "0.866", "M10 x 1.5 - 6g");
        // Three-wire rule for 60 degree threads: M = d2 - 0.866025 P + 3 w
        assertEquals(10.161, shown(wires, R.id.minWireRdgTV), 0);
        // With a 0.866 mm wire, 3w = 2.598 and 0.866025 × 1.5 = 1.299, so M = d2 + 1.299: 8.862
        // gives 10.161 and 8.994 gives 10.293.
        assertEquals(10.293, shown(wires, R.id.maxWireRdgTV), 0);
    }

    @Test
    public void internalM10x15_6HFromTheList() throws Exception {
        Ext_Int_Select side = m10x15FromList();
        Route.click(side, R.id.Int_Menu);
        ISOM_Int_Class_Select grade = Route.next(side, ISOM_Int_Class_Select.class);
        // The tolerance help is checked here for the internal side, as LofE was for the external
        // side.
        shadowOf(grade).clickMenuItem(R.id.action_tolerance);
        Route.next(grade, Menu_Bar_Help_ISOM_Int_Tols.class);
        Route.click(grade, R.id.btnResults);   // first class: 6H
        ISOM_Int_Calcs calcs = Route.next(grade, ISOM_Int_Calcs.class);
        Calc_Results_Parallel_Int results = Route.next(calcs, Calc_Results_Parallel_Int.class);

        assertEquals("M10 x 1.5 - 6H", text(results, R.id.designationTV));
        // ISO 965-2, M10 x 1.5 - 6H: D2 9.206 / 9.026, D1 8.676 / 8.376
        assertEquals(9.206, shown(results, R.id.maxEffTV), 0);
        assertEquals(9.026, shown(results, R.id.minEffTV), 0);
        assertEquals(8.676, shown(results, R.id.maxMinorTV), 0);
        assertEquals(8.376, shown(results, R.id.minMinorTV), 0);

        Display_Wire_Readings wires = Route.wiresAndPrint(results, "0.866");
        // The same d2 + 1.299 rule applies: D2 9.026 gives 10.325 and 9.206 gives 10.505.
        assertEquals(10.325, shown(wires, R.id.minWireRdgTV), 0);
        assertEquals(10.505, shown(wires, R.id.maxWireRdgTV), 0);
    }

    @Test
    public void nonStandardSizeThroughDiaPitchInput() {
        Std_NonStd_Choice choice = Route.menu("ISO Metric", Std_NonStd_Choice.class);
        // The typed values lead to the non-standard label on the results screen, which is asserted
        // below.
        Dia_Pitch_Input input = Route.typed(choice, Dia_Pitch_Input.class, "11", "1.25");
        Ext_Int_Select side = Route.next(input, Ext_Int_Select.class);
        Route.click(side, R.id.Ext_Menu);
        ISOM_Ext_Class_Select grade = Route.next(side, ISOM_Ext_Class_Select.class);
        Route.click(grade, R.id.btnResults);
        Calc_Results_Parallel_Ext results =
                Route.next(Route.next(grade, ISOM_Ext_Calcs.class), Calc_Results_Parallel_Ext.class);

        assertEquals("Non Standard Dia/Pitch Combination", text(results, R.id.SizeIntExtTV));
        // ISO 965-1, P 1.25, d 5.6-11.2, 6g: es -0.028, Td2 0.118, Td 0.212; d2 = 11 - 0.811899
        assertEquals(10.972, shown(results, R.id.MaxDiameterTV), 0);
        assertEquals(10.760, shown(results, R.id.MinDiameterTV), 0);
        // Basic d2 10.188101 less es 0.028 gives 10.160, and less Td2 0.118 gives 10.042; d is 11
        // − 0.028 = 10.972, and less Td 0.212 gives 10.760.
        assertEquals(10.160, shown(results, R.id.maxEffTV), 0);
        assertEquals(10.042, shown(results, R.id.minEffTV), 0);
    }

    /** The ISOM_Int_Calcs table entries, against ISO 965-1. */
    @Test
    public void internalTolerancesMendedFromIso965_1() {
        // {diameter, pitch, class, D2 max, D1 max}: TD2 and TD1 of ISO 965-1 added to D2 and D1
        Object[][] cases = {
                {10.0, 1.5, "7H", 9.250, 8.751},     // TD2 0.224 (5.6-11.2 mm), TD1 0.375
                {12.0, 1.5, "7H", 11.262, 10.751},   // TD2 0.236 (11.2-22.4 mm), TD1 0.375
                {12.0, 1.75, "8H", 11.178, 10.636},  // TD2 0.315 (11.2-22.4 mm), TD1 0.530
                {10.0, 1.0, "8H", 9.586, 9.292},     // TD2 0.236, TD1 0.375 (P 1, class 8)
                {30.0, 3.5, "4H", 27.907, 26.566}};  // TD2 0.180 (22.4-45 mm), TD1 0.355 (P 3.5, class 4)
        // Each case builds ISOM_Int_Calcs alone from extras, skipping the screens before it; the
        // Intent it starts is read back for the limits.
        for (Object[] c : cases) {
            Intent toCalcs = new Intent()
                    .putExtra("diameter", (double) c[0]).putExtra("pitch", (double) c[1])
                    .putExtra("grade", (String) c[2]).putExtra("met_imp", 1.0).putExtra("thread_type", 3);
            ISOM_Int_Calcs calcs = Robolectric.buildActivity(ISOM_Int_Calcs.class, toCalcs).setup().get();
            Intent result = shadowOf(calcs).getNextStartedActivity();
            // The delta of 0.0005 is half a unit in the third decimal. Example, 10 x 1.5 7H: basic
            // D2 10 − 0.974279 = 9.026, plus 0.224 gives 9.250; basic D1 10 − 1.623798 = 8.376,
            // plus 0.375 gives 8.751.
            assertEquals(c[2] + " D2 max", (double) c[3], result.getDoubleExtra("max_eff", 0), 0.0005);
            assertEquals(c[2] + " D1 max", (double) c[4], result.getDoubleExtra("max_minor", 0), 0.0005);
        }
    }
}
