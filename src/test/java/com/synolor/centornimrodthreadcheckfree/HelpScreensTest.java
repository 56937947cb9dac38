/*
 * Checks the menus and the main-menu buttons against a table: it builds each screen named in
 * OPENS, inflates its options menu, clicks every item and checks which activity the resulting
 * Intent names. Each table pair must be met exactly once; then every help screen reached is
 * started with its own Intent and must show a distinct first text. Finally the main-menu buttons
 * are pressed, and the help text, the supplier list and both store addresses are checked. The MJ
 * query objects are opened first and stay open for the whole test.
 */
package com.synolor.centornimrodthreadcheckfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Every menu item and main-menu button opens its help, information or store screen. */
@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {

    /**
     * Prefix shared by both store addresses; only the package id after it differs.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    /** Menu item, the screen it opens, then the screens whose menus handle it. */
    private static final Object[][] OPENS = {
            {R.id.action_help, Menu_Bar_Help_Main_Menu.class, Nimrod_Main_Menu.class, Pipe_Menu_Screen.class},
            {R.id.action_help, Menu_Bar_Help_Threadfinder.class, Threadfinder_Menu_Screen.class,
                    Threadfinder_Metric_List.class, Threadfinder_Imperial_List.class},
            {R.id.action_help, Menu_Bar_Help_Std_NonStd_Selection.class, Std_NonStd_Choice.class},
            {R.id.action_help, Menu_Bar_Help_External_Internal_Selection.class, Ext_Int_Select.class},
            {R.id.action_help, Menu_Bar_Help_Non_Std_Input.class, Dia_Pitch_Input.class, Dia_TPI_Input.class},
            {R.id.action_help, Menu_Bar_Help_Data_Scroll.class, BA_Std_List.class, ISOM_Std_List.class,
                    UN_Std_List.class, UNJ_Std_List.class, Whit_Std_List.class, BSPP_Std_List.class,
                    BSPT_Std_List.class, NPT_Std_List.class, Rp_Std_List.class, Pg_Std_List.class,
                    MJ_Ext_Std_List.class, MJ_Int_Std_List.class},
            {R.id.action_help, Menu_Bar_Help_PrePrint_Results.class, Calc_Results_Parallel_Ext.class,
                    Calc_Results_Parallel_Int.class, Calc_Results_Taper_Ext.class, Calc_Results_Taper_Int.class},
            {R.id.action_help, Menu_Bar_Help_Wire_Size_Input.class, Display_Wire_Readings.class},
            {R.id.action_help, Menu_Bar_Help_R_BSPT_External.class, BSPT_Ext_Calcs.class},
            {R.id.action_help, Menu_Bar_Help_R_BSPT_Internal.class, BSPT_Int_Calcs.class},
            {R.id.action_tolerance, Menu_Bar_Help_ISOM_Ext_Tols.class, ISOM_Ext_Class_Select.class},
            {R.id.action_LofE, Menu_Bar_Help_ISOM_Ext_LofE.class, ISOM_Ext_Class_Select.class},
            {R.id.action_tolerance, Menu_Bar_Help_ISOM_Int_Tols.class, ISOM_Int_Class_Select.class},
            {R.id.action_LofE, Menu_Bar_Help_ISOM_Int_LofE.class, ISOM_Int_Class_Select.class},
            {R.id.action_tolerance, Menu_Bar_Help_MJ_Ext_Tols.class, MJ_Ext_Class_Select.class, MJ_Ext_Std_List.class},
            {R.id.action_LofE, Menu_Bar_Help_MJ_Ext_LofE.class, MJ_Ext_Class_Select.class},
            {R.id.action_tolerance, Menu_Bar_Help_MJ_Int_Tols.class, MJ_Int_Class_Select.class, MJ_Int_Std_List.class},
            {R.id.action_LofE, Menu_Bar_Help_MJ_Int_LofE.class, MJ_Int_Class_Select.class},
    };

    @Test
    public void everyMenuItemAndMainMenuButtonOpensItsScreen() {
        // The main menu serves as the Context for the MJ queries and later as the screen whose
        // buttons are pressed.
        Nimrod_Main_Menu mainMenu = Robolectric.setupActivity(Nimrod_Main_Menu.class);
        new MjExternalThreadQueries(mainMenu).open();   // as Std_NonStd_Choice opens them for the MJ lists
        new MjInternalThreadQueries(mainMenu).open();

        Map<String, Class<?>> expected = new HashMap<>();   // screen and item -> screen opened
        Set<Class<?>> screens = new HashSet<>();
        for (Object[] row : OPENS) {
            for (int i = 2; i < row.length; i++) {
                // The key is the screen's class name with the item id appended as decimal digits;
                // one screen may carry several items, and the same item id maps to different help
                // screens on different screens.
                expected.put(((Class<?>) row[i]).getName() + row[0], (Class<?>) row[1]);
                screens.add((Class<?>) row[i]);
            }
        }
        Map<Class<?>, Intent> opened = new HashMap<>();
        for (Class<?> screen : screens) {
            // Each screen is built without a supplied Intent, so it runs with no extras.
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            RoboMenu menu = new RoboMenu(activity);
            // The menu is inflated straight into a RoboMenu rather than shown, so every item it
            // declares is visited.
            activity.onCreateOptionsMenu(menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                // Disclaimer and Review items may sit on any screen and are absent from the table;
                // every other item must remove a table entry, so an unlisted item or a repeated
                // pair yields null and fails the assertNotNull below.
                Class<?> target = item.getItemId() == R.id.action_disclaimer ? Menu_Bar_Help_Disclaimer.class
                        : item.getItemId() == R.id.action_review_and_rate ? Web_Review_Rate.class
                        : expected.remove(screen.getName() + item.getItemId());
                assertNotNull(screen.getSimpleName() + " " + item.getTitle(), target);
                // The click goes through the activity's own item handler; getNextStartedActivity
                // then returns the Intent it started, which must name the table's target.
                shadowOf(activity).clickMenuItem(item.getItemId());
                Intent intent = shadowOf(activity).getNextStartedActivity();
                assertEquals(screen.getSimpleName() + " " + item.getTitle(),
                        target.getName(), intent.getComponent().getClassName());
                // Keyed by target class, so a help screen opened from several screens keeps only
                // the last Intent that opened it.
                opened.put(target, intent);
            }
        }
        assertTrue(expected.keySet().toString(), expected.isEmpty());   // every item of the table was there

        opened.remove(Web_Review_Rate.class);   // its address is checked from the main menu below
        Set<String> texts = new HashSet<>();
        // Each target is started with the very Intent its menu sent, so any extras on it are
        // present.
        for (Map.Entry<Class<?>, Intent> target : opened.entrySet()) {
            texts.add(shownText(Robolectric.buildActivity(
                    target.getKey().asSubclass(Activity.class), target.getValue()).setup().get()));
        }
        assertEquals(opened.size(), texts.size());   // each help screen shows its own text

        // The main-menu Help button must lead to a screen whose first text is the help_main_menu
        // string.
        assertEquals(mainMenu.getString(R.string.help_main_menu),
                shownText(Route.press(mainMenu, "Help", Menu_Bar_Help_Main_Menu.class)));
        Suppliers_List suppliers = Route.press(mainMenu, "Suppliers", Suppliers_List.class);
        assertEquals(suppliers.getString(R.string.suppliers_heading), shownText(suppliers));
        // The supplier ListView is taken as the second child of the heading's parent, so the
        // layout must keep the list directly after the heading in the same group.
        ListView items = (ListView) ((ViewGroup) shownTextView(suppliers).getParent()).getChildAt(1);
        // Expects one row for each entry of the suppliers_list string array.
        assertEquals(suppliers.getResources().getStringArray(R.array.suppliers_list).length, items.getCount());
        assertEquals(STORE + "com.synolor.centornimrodthreadcheckfree",
                storeUrl(Route.press(mainMenu, "Review and Rate", Web_Review_Rate.class)));
        assertEquals(STORE + "com.synolor.centornimrodthreadcheck",
                storeUrl(Route.press(mainMenu, "Upgrade", Web_UPGRADE.class)));
    }

    /** The first text view of the screen, which must show text. */
    private static TextView shownTextView(Activity screen) {
        // Descends from the content root through first children only; a first child that is
        // neither a ViewGroup nor a TextView throws ClassCastException, and an empty group yields
        // null, which then throws on the next getChildAt.
        View view = screen.findViewById(android.R.id.content);
        while (!(view instanceof TextView)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        // Hidden or empty text fails here, before any caller compares it.
        assertTrue(view.isShown() && ((TextView) view).length() > 0);
        return (TextView) view;
    }

    private static String shownText(Activity screen) {
        return shownTextView(screen).getText().toString();
    }

    private static String storeUrl(Activity screen) {
        // Reads the URL recorded by Robolectric's WebView shadow; a WebView that loaded nothing
        // gives null.
        return shadowOf((WebView) screen.findViewById(R.id.storeWebView)).getLastLoadedUrl();
    }
}
