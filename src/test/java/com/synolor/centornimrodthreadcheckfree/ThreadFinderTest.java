/*
 * Drives the thread finder through Robolectric from the main menu. search opens the Metric or Inch
 * list screen, types the diameter and presses its button. pick reads the designation column of
 * every row in the result list, compares the joined text with the expected order, then taps one
 * row to reach the external/internal choice. The two positive tests go on to the external class
 * screen and check the extras it was started with. The third test checks that an empty field gives
 * a toast and leaves the list without an adapter.
 */
package com.synolor.centornimrodthreadcheckfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Thread finder from the main menu: a measured diameter lists every family's threads near it. */
@RunWith(RobolectricTestRunner.class)
public class ThreadFinderTest {

    /** Main menu, Thread Finder, Metric or Inch, the diameter typed and searched. */
    private static <T extends Activity> T search(String unit, Class<T> finder, int field, int button,
                                                 String diameter) {
        // The unit label decides which screen opens, so the caller must pass the field and button
        // ids that belong to the screen class it names.
        T list = Route.press(Route.menu("Thread Finder", Threadfinder_Menu_Screen.class), unit, finder);
        Route.type(list, field, diameter);
        Route.click(list, button);
        return list;
    }

    /** Checks the listed designations, taps the one named and returns the screen it opens. */
    private static Ext_Int_Select pick(Activity list, String rows, String designation) {
        ListView found = list.findViewById(R.id.metric_dia_search_List);
        StringBuilder listed = new StringBuilder();
        for (int i = 0; i < found.getCount(); i++) {
            // Each list item is a Cursor row, so the designation is read by column name; a missing
            // column throws instead of adding an empty entry.
            Cursor row = (Cursor) found.getItemAtPosition(i);
            listed.append(i > 0 ? ", " : "").append(row.getString(row.getColumnIndexOrThrow("designation")));
        }
        // The whole joined string is compared, so a missing, extra, reordered or repeated row
        // fails; the two MJ10 x 1.25 entries below are expected as they stand.
        assertEquals(rows, listed.toString());
        return Route.pick(list, R.id.metric_dia_search_List, Ext_Int_Select.class, "designation", designation);
    }

    @Test
    public void metricDiameterFindsM10AndOpensIsoClassSelection() {
        // Both search windows run from 0.965 to 1.07 times the typed value: 9.9 x 0.965 = 9.5535
        // and 9.9 x 1.07 = 10.593, while 0.49 gives 0.47285 and 0.5243.
        Threadfinder_Metric_List list = search("Metric", Threadfinder_Metric_List.class,
                R.id.MetThreadFinderET, R.id.btnAcceptMetSizeInput, "9.9");
        // 9.9 mm searches 9.5535 to 10.593 mm
        Ext_Int_Select side = pick(list,
                "G 1/8, Rp 1/8, M10 x 1.5, M10 x 1.25, MJ10 x 1.25, MJ10 x 1.25", "M10 x 1.5");
        Route.click(side, R.id.Ext_Menu);
        Intent grade = Route.next(side, ISOM_Ext_Class_Select.class).getIntent();
        // Extras default to 0, so a missing extra fails instead of passing; doubles are compared
        // with zero tolerance, so the diameter must arrive as exactly 10 and the pitch as exactly
        // 1.5.
        assertEquals(3, grade.getIntExtra("thread_type", 0));
        assertEquals(10, grade.getDoubleExtra("diameter", 0), 0);
        assertEquals(1.5, grade.getDoubleExtra("pitch", 0), 0);
        assertEquals(1, grade.getDoubleExtra("met_imp", 0), 0);
    }

    @Test
    public void inchDiameterFindsHalfInchAndOpensUnClassSelection() {
        Threadfinder_Imperial_List list = search("Inch", Threadfinder_Imperial_List.class,
                R.id.ImpThreadFinderET, R.id.btnAcceptImpSizeInput, "0.49");
        // 0.49" searches 0.47285" to 0.5243"
        Ext_Int_Select side = pick(list, "Pg 7, 1/2-13 UNC, 1/2-20 UNF, 1/2-20 UNJF, 1/2 BSW, "
                + "1/2 BSF, G 1/4, Rp 1/4", "1/2-13 UNC");
        Route.click(side, R.id.Ext_Menu);
        Intent grade = Route.next(side, UN_Ext_Class_Select.class).getIntent();
        assertEquals(7, grade.getIntExtra("thread_type", 0));
        assertEquals(0.5, grade.getDoubleExtra("diameter", 0), 0);
        assertEquals(13, grade.getDoubleExtra("tpi", 0), 0);
    }

    @Test
    public void emptyFieldAsksForADiameter() {
        Threadfinder_Metric_List list = search("Metric", Threadfinder_Metric_List.class,
                R.id.MetThreadFinderET, R.id.btnAcceptMetSizeInput, "");

        assertEquals("MEASURED METRIC DIAMETER REQUIRED", ShadowToast.getTextOfLatestToast());
        // The list gets no adapter at all, which shows the empty entry was refused before any
        // search ran.
        assertNull(((ListView) list.findViewById(R.id.metric_dia_search_List)).getAdapter());
    }
}
