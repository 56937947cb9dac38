package com.synolor.centornimrodthreadcheckfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Steps the UN, UNJ and Whitworth route tests share. */
final class InchRoute {

    /** One unit in the fourth decimal place, to which both the standards and the screens round. */
    static final double LAST_PLACE = 0.00011;

    private InchRoute() {
    }

    /** Clicks the button with this text (menu and note buttons have no id), opens the next screen. */
    static <T extends Activity> T press(Activity screen, String button, Class<T> next) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        return Route.next(screen, next);
    }

    /** Main menu, the button with this text, the screen it opens. */
    static <T extends Activity> T menu(String button, Class<T> next) {
        return press(Robolectric.setupActivity(Nimrod_Main_Menu.class), button, next);
    }

    /** Clicks the list row with this designation, then ticks results in inches. */
    static Ext_Int_Select pick(Activity list, int listId, String designation) {
        ListView rows = list.findViewById(listId);
        int i = -1;
        Cursor row;
        do {
            row = (Cursor) rows.getItemAtPosition(++i);
        } while (!designation.equals(row.getString(row.getColumnIndexOrThrow("designation"))));
        shadowOf(rows).performItemClick(i);
        Ext_Int_Select select = Route.next(list, Ext_Int_Select.class);
        Route.click(select, R.id.imperialChosen);
        return select;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The inch value a line shows. */
    static double inches(Activity screen, int id) {
        Matcher number = Pattern.compile("\\d*\\.\\d+").matcher(text(screen, id));
        assertTrue(number.find());
        return Double.parseDouble(number.group());
    }

    /** Readings over this wire from the results, then the print request; returns the readings. */
    static Display_Wire_Readings wiresAndPrint(Activity results, String wire) throws Exception {
        Route.click(results, R.id.btnWireInput);
        Display_Wire_Readings wires = Route.next(results, Display_Wire_Readings.class);
        ((EditText) wires.findViewById(R.id.WireSizeInputET)).setText(wire);
        Route.click(wires, R.id.btnAcceptWires);
        Route.click(wires, R.id.btnPrnResults);
        HTMLPrint print = Route.next(wires, HTMLPrint.class);
        assertTrue(Route.printSheet(print).contains(wire));
        assertEquals(View.VISIBLE, print.findViewById(R.id.btnClose).getVisibility());
        return wires;
    }
}
