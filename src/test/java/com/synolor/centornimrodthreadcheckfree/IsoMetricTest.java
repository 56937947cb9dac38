package com.synolor.centornimrodthreadcheckfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** ISO metric (issue 5): main menu to results, wire readings and print, against ISO 965-2. */
@RunWith(RobolectricTestRunner.class)
public class IsoMetricTest {

    /** Clicks the button that shows this text (the main menu's buttons have no id). */
    static void clickText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Taps the list row with this diameter, pitch and (if given) grade. */
    static void tapRow(Activity list, int listId, double diameter, double pitch, String grade) {
        ListView rows = list.findViewById(listId);
        for (int i = 0; i < rows.getCount(); i++) {
            Cursor row = (Cursor) rows.getItemAtPosition(i);
            if (row.getDouble(row.getColumnIndexOrThrow("diameter")) == diameter
                    && row.getDouble(row.getColumnIndexOrThrow("pitch")) == pitch
                    && (grade == null || grade.equals(row.getString(row.getColumnIndexOrThrow("grade"))))) {
                rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, rows.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("no row " + diameter + " x " + pitch);
    }

    /** The mm value a results line shows, e.g. "8.994" from "Maximum Effective Dia = 8.994 mm". */
    static String shown(Activity screen, int id) {
        Matcher value = Pattern.compile("([0-9.]+) mm\\s*$")
                .matcher(((TextView) screen.findViewById(id)).getText());
        return value.find() ? value.group(1) : "";
    }

    /** Wire readings for a valid wire, then the print request; returns the printed sheet. */
    static String wiresAndPrint(Activity results, String wire, String lowReading, String highReading)
            throws ReflectiveOperationException {
        Route.click(results, R.id.btnWireInput);
        Display_Wire_Readings wires = Route.next(results, Display_Wire_Readings.class);
        ((EditText) wires.findViewById(R.id.WireSizeInputET)).setText(wire);
        Route.click(wires, R.id.btnAcceptWires);
        // Three-wire rule for 60 degree threads: M = d2 - 0.866025 P + 3 w
        assertEquals(lowReading, shown(wires, R.id.minWireRdgTV));
        assertEquals(highReading, shown(wires, R.id.maxWireRdgTV));

        Route.click(wires, R.id.btnPrnResults);
        HTMLPrint print = Route.next(wires, HTMLPrint.class);
        String sheet = Route.printSheet(print);
        assertEquals(View.VISIBLE, print.findViewById(R.id.btnClose).getVisibility());
        assertEquals(View.VISIBLE, print.findViewById(R.id.textPDF).getVisibility());
        assertTrue(sheet, sheet.contains(lowReading) && sheet.contains(highReading));
        return sheet;
    }

    /** Main menu, ISO button, standard list, M10 x 1.5 row. */
    private static Ext_Int_Select m10x15FromList() {
        Nimrod_Main_Menu menu = Robolectric.setupActivity(Nimrod_Main_Menu.class);
        clickText(menu, "ISO Metric");
        Std_NonStd_Choice choice = Route.next(menu, Std_NonStd_Choice.class);
        Route.click(choice, R.id.btn_Std_Listing);
        ISOM_Std_List list = Route.next(choice, ISOM_Std_List.class);
        tapRow(list, R.id.ISOM_Std_List, 10, 1.5, null);
        return Route.next(list, Ext_Int_Select.class);
    }

    @Test
    public void externalM10x15_6gFromTheList() throws Exception {
        Ext_Int_Select side = m10x15FromList();
        Route.click(side, R.id.Ext_Menu);
        ISOM_Ext_Class_Select grade = Route.next(side, ISOM_Ext_Class_Select.class);
        shadowOf(grade).clickMenuItem(R.id.action_LofE);
        Route.next(grade, Menu_Bar_Help_ISOM_Ext_LofE.class);
        Route.click(grade, R.id.btnResults);   // first class: 6g
        ISOM_Ext_Calcs calcs = Route.next(grade, ISOM_Ext_Calcs.class);
        Calc_Results_Parallel_Ext results = Route.next(calcs, Calc_Results_Parallel_Ext.class);

        assertEquals("M10 x 1.5 - 6g", ((TextView) results.findViewById(R.id.designationTV)).getText().toString());
        // ISO 965-2, M10 x 1.5 - 6g: d 9.968 / 9.732, d2 8.994 / 8.862
        assertEquals("9.968", shown(results, R.id.MaxDiameterTV));
        assertEquals("9.732", shown(results, R.id.MinDiameterTV));
        assertEquals("8.994", shown(results, R.id.maxEffTV));
        assertEquals("8.862", shown(results, R.id.minEffTV));

        String sheet = wiresAndPrint(results, "0.866", "10.161", "10.293");
        assertTrue(sheet.contains("M10 x 1.5 - 6g"));
    }

    @Test
    public void internalM10x15_6HFromTheList() throws Exception {
        Ext_Int_Select side = m10x15FromList();
        Route.click(side, R.id.Int_Menu);
        ISOM_Int_Class_Select grade = Route.next(side, ISOM_Int_Class_Select.class);
        shadowOf(grade).clickMenuItem(R.id.action_tolerance);
        Route.next(grade, Menu_Bar_Help_ISOM_Int_Tols.class);
        Route.click(grade, R.id.btnResults);   // first class: 6H
        ISOM_Int_Calcs calcs = Route.next(grade, ISOM_Int_Calcs.class);
        Calc_Results_Parallel_Int results = Route.next(calcs, Calc_Results_Parallel_Int.class);

        assertEquals("M10 x 1.5 - 6H", ((TextView) results.findViewById(R.id.designationTV)).getText().toString());
        // ISO 965-2, M10 x 1.5 - 6H: D2 9.206 / 9.026, D1 8.676 / 8.376
        assertEquals("9.206", shown(results, R.id.maxEffTV));
        assertEquals("9.026", shown(results, R.id.minEffTV));
        assertEquals("8.676", shown(results, R.id.maxMinorTV));
        assertEquals("8.376", shown(results, R.id.minMinorTV));

        wiresAndPrint(results, "0.866", "10.325", "10.505");
    }

    @Test
    public void nonStandardSizeThroughDiaPitchInput() {
        Nimrod_Main_Menu menu = Robolectric.setupActivity(Nimrod_Main_Menu.class);
        clickText(menu, "ISO Metric");
        Std_NonStd_Choice choice = Route.next(menu, Std_NonStd_Choice.class);
        Route.click(choice, R.id.btn_NonStd_Input);
        Dia_Pitch_Input input = Route.next(choice, Dia_Pitch_Input.class);
        ((EditText) input.findViewById(R.id.diameterInputET)).setText("11");
        ((EditText) input.findViewById(R.id.pitchInputET)).setText("1.25");
        Route.click(input, R.id.Dia_Pitch_Send);
        Ext_Int_Select side = Route.next(input, Ext_Int_Select.class);
        Route.click(side, R.id.Ext_Menu);
        ISOM_Ext_Class_Select grade = Route.next(side, ISOM_Ext_Class_Select.class);
        Route.click(grade, R.id.btnResults);
        Calc_Results_Parallel_Ext results =
                Route.next(Route.next(grade, ISOM_Ext_Calcs.class), Calc_Results_Parallel_Ext.class);

        assertEquals("Non Standard Dia/Pitch Combination",
                ((TextView) results.findViewById(R.id.SizeIntExtTV)).getText().toString());
        // ISO 965-1, P 1.25, d 5.6-11.2, 6g: es -0.028, Td2 0.118, Td 0.212; d2 = 11 - 0.811899
        assertEquals("10.972", shown(results, R.id.MaxDiameterTV));
        assertEquals("10.760", shown(results, R.id.MinDiameterTV));
        assertEquals("10.160", shown(results, R.id.maxEffTV));
        assertEquals("10.042", shown(results, R.id.minEffTV));
    }

    /** The three ISOM_Int_Calcs table entries mended for issue 5, against ISO 965-1. */
    @Test
    public void internalTolerancesMendedFromIso965_1() {
        // {diameter, pitch, class, D2 max, D1 max}: TD2 and TD1 of ISO 965-1 added to D2 and D1
        Object[][] cases = {
                {10.0, 1.5, "7H", 9.250, 8.751},     // TD2 0.224 (5.6-11.2 mm), TD1 0.375
                {12.0, 1.5, "7H", 11.262, 10.751},   // TD2 0.236 (11.2-22.4 mm), TD1 0.375
                {12.0, 1.75, "8H", 11.178, 10.636},  // TD2 0.315 (11.2-22.4 mm), TD1 0.530
                {10.0, 1.0, "8H", 9.586, 9.292}};    // TD2 0.236, TD1 0.375 (P 1, class 8)
        for (Object[] c : cases) {
            Intent toCalcs = new Intent()
                    .putExtra("diameter", (double) c[0]).putExtra("pitch", (double) c[1])
                    .putExtra("grade", (String) c[2]).putExtra("met_imp", 1.0).putExtra("thread_type", 3);
            ISOM_Int_Calcs calcs = Robolectric.buildActivity(ISOM_Int_Calcs.class, toCalcs).setup().get();
            Intent result = shadowOf(calcs).getNextStartedActivity();
            assertEquals(c[2] + " D2 max", (double) c[3], result.getDoubleExtra("max_eff", 0), 0.0005);
            assertEquals(c[2] + " D1 max", (double) c[4], result.getDoubleExtra("max_minor", 0), 0.0005);
        }
    }
}
