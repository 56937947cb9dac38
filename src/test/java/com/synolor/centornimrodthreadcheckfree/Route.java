/*
 * Holds the steps the route tests share. Each screen is started with Robolectric, and a click on
 * it queues an intent. next takes that intent off the queue, checks its target class and starts
 * the target with the same intent, so extras arrive as the app sent them. press, pick and typed
 * each wrap a click and next. wires, print and wiresAndPrint carry a results screen on to the
 * readings and print screens. Every click that starts a screen should be followed by next before
 * another such click is made on the same screen.
 */
package com.synolor.centornimrodthreadcheckfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Follows the app's own route in tests: the steps the route tests share. */
final class Route {

    private Route() {
    }

    /** Clicks the view with this id on the screen. */
    static void click(Activity screen, int id) {
        // findViewById gives null for an id that is not in the layout, so a wrong id ends in a
        // NullPointerException rather than a click.
        screen.findViewById(id).performClick();
    }

    /** Opens the screen that this one started, with the extras it put, and checks which it is. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // If the screen started nothing, intent is null and this line throws.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup runs create, start, post-create and resume, so the returned screen has already run
        // its start-up code.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Main menu, the button with this text, the screen it opens. */
    static <T extends Activity> T menu(String button, Class<T> next) {
        return press(Robolectric.setupActivity(Nimrod_Main_Menu.class), button, next);
    }

    /** Clicks the button with this text (menu and note buttons have no id), opens the next screen. */
    static <T extends Activity> T press(Activity screen, String button, Class<T> next) {
        ArrayList<View> found = new ArrayList<>();
        // Views are found by text: the match ignores case and accepts any text containing the
        // button string. found.get(0) is therefore the first match in the view tree, and it throws
        // when nothing matches.
        screen.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        return next(screen, next);
    }

    /**
     * Clicks the first row of the list whose columns hold these values (column, value, ...; none:
     * the first row), opens the next screen.
     */
    static <T extends Activity> T pick(Activity screen, int listId, Class<T> next,
                                       Object... columnsAndValues) {
        ListView rows = screen.findViewById(listId);
        for (int i = 0; i < rows.getCount(); i++) {
            Cursor row = (Cursor) rows.getItemAtPosition(i);
            boolean match = true;
            for (int c = 0; c < columnsAndValues.length; c += 2) {
                int column = row.getColumnIndexOrThrow((String) columnsAndValues[c]);
                Object value = columnsAndValues[c + 1];
                // Numbers are compared as doubles with ==, so 1.25 matches a stored 1.25 exactly.
                // Any other value is compared with equals against the column read as a string.
                match &= value instanceof Number ? ((Number) value).doubleValue() == row.getDouble(column)
                        : value.equals(row.getString(column));
            }
            if (match) {
                // A null view still calls the list's item-click listener with this row's position
                // and id, as a tap would.
                rows.performItemClick(null, i, rows.getItemIdAtPosition(i));
                return next(screen, next);
            }
        }
        throw new AssertionError("no row " + Arrays.toString(columnsAndValues));
    }

    /** The text the view with this id shows. */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types this text into the field with this id. */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The value a line ends with, which must be to three places in mm or to four in inches. */
    static double shown(Activity screen, int id) {
        // The value has to end the text: three decimals before " mm", or four before an inch mark.
        // For "d 10.000 mm" the match is 10.000, while "10.00 mm" fails the assertion below.
        Matcher value = Pattern.compile("\\d+\\.(\\d{3}(?= mm$)|\\d{4}(?=\"$))").matcher(text(screen, id));
        assertTrue(text(screen, id), value.find());
        return Double.parseDouble(value.group());
    }

    /** Opens the choice screen's non-standard input (Dia_Pitch_Input or Dia_TPI_Input), sends this size. */
    static <T extends Activity> T typed(Std_NonStd_Choice choice, Class<T> input, String diameter,
                                        String pitch) {
        click(choice, R.id.btn_NonStd_Input);
        T screen = next(choice, input);
        // Only Dia_TPI_Input takes threads per inch, so any other input class is filled as the
        // pitch form.
        boolean tpi = input == Dia_TPI_Input.class;
        type(screen, R.id.diameterInputET, diameter);
        type(screen, tpi ? R.id.tpiInputET : R.id.pitchInputET, pitch);
        click(screen, tpi ? R.id.Dia_TPI_Send : R.id.Dia_Pitch_Send);
        return screen;
    }

    /** Opens the wire readings from these results and accepts this wire size there. */
    static Display_Wire_Readings wires(Activity results, String wire) {
        click(results, R.id.btnWireInput);
        Display_Wire_Readings wires = next(results, Display_Wire_Readings.class);
        accept(wires, wire);
        return wires;
    }

    /** Types this wire size on the readings screen and accepts it. */
    static void accept(Display_Wire_Readings wires, String wire) {
        type(wires, R.id.WireSizeInputET, wire);
        click(wires, R.id.btnAcceptWires);
    }

    /** Clicks this print button and checks that the print request was made; returns the sheet. */
    static String print(Activity screen, int button) throws ReflectiveOperationException {
        click(screen, button);
        HTMLPrint page = next(screen, HTMLPrint.class);
        String sheet = printSheet(page);
        // These checks run after printSheet has called the page-finished callback.
        assertEquals(View.VISIBLE, page.findViewById(R.id.btnClose).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.textPDF).getVisibility());
        return sheet;
    }

    /**
     * Readings over this wire from these results, then the print request, whose sheet must carry
     * the wire, both readings and these texts; returns the readings screen.
     */
    static Display_Wire_Readings wiresAndPrint(Activity results, String wire, String... onSheet)
            throws ReflectiveOperationException {
        Display_Wire_Readings wires = wires(results, wire);
        assertEquals(View.VISIBLE, wires.findViewById(R.id.btnPrnResults).getVisibility());
        String sheet = print(wires, R.id.btnPrnResults);
        // The readings are matched in the form the readings screen shows them, so the sheet has to
        // format them the same way.
        assertTrue(sheet, sheet.contains(wire) && sheet.contains(text(wires, R.id.minWireRdgTV))
                && sheet.contains(text(wires, R.id.maxWireRdgTV)));
        for (String text : onSheet) {
            assertTrue(text, sheet.contains(text));
        }
        return wires;
    }

    /**
     * Finishes loading the result sheet as the WebView would, which makes the page send it to the
     * print service, and returns the sheet's HTML.
     */
    static String printSheet(HTMLPrint page) throws ReflectiveOperationException {
        // HTMLPrint keeps its WebView in a private field named webView, which is read here by
        // reflection. Renaming that field makes this throw NoSuchFieldException.
        Field field = HTMLPrint.class.getDeclaredField("webView");
        field.setAccessible(true);
        WebView webView = (WebView) field.get(page);
        // The HTML is taken from the last loadDataWithBaseURL call that the shadow recorded,
        // before the finish callback is fired.
        String sheet = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        shadowOf(webView).getWebViewClient().onPageFinished(webView, null);
        return sheet;
    }
}
