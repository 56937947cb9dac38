/*
 * Starts the main menu under Robolectric and checks what its start leaves behind: the version line
 * and the database file on disk. The second test also checks that every thread table can be
 * queried. It opens each query class before calling that class's static query methods, then
 * requires more than one row from every cursor, so an empty table or a table holding a single row
 * fails.
 */
package com.synolor.centornimrodthreadcheckfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void startShowsVersionAndPreparesDatabase() {
        // setupActivity runs the menu through create, start and resume, so everything the menu
        // does on start has already happened before the assertions run.
        Nimrod_Main_Menu menu = Robolectric.setupActivity(Nimrod_Main_Menu.class);

        assertEquals("V89(T367d41)", Route.text(menu, R.id.Version));
        assertTrue(menu.getDatabasePath(NimrodDatabaseHelper.databaseName).exists());
    }

    @Test
    public void everyTableIsQueryableAfterStart() {
        Context context = Robolectric.setupActivity(Nimrod_Main_Menu.class);

        // queryAll is static, so each class's open on a fresh instance has to run before its query
        // in the array below.
        new MetricIsoThreadQueries(context).open();
        new BaThreadQueries(context).open();
        new UnifiedThreadQueries(context).open();
        new UnifiedJThreadQueries(context).open();
        new WhitworthThreadQueries(context).open();
        new MjExternalThreadQueries(context).open();
        new MjInternalThreadQueries(context).open();
        new PgThreadQueries(context).open();
        new BsppThreadQueries(context).open();
        new BsptThreadQueries(context).open();
        new RpThreadQueries(context).open();
        new NptThreadQueries(context).open();
        new ParallelThreadQueries(context).open();
        // The diameter bounds are static fields, and they are written before any cursor is built.
        Threadfinder_Metric_List.minDiameter = 0;
        Threadfinder_Metric_List.maxDiameter = 1000;
        Cursor[] tables = {
                MetricIsoThreadQueries.queryAll(), BaThreadQueries.queryAll(),
                UnifiedThreadQueries.queryAll(), UnifiedJThreadQueries.queryAll(),
                WhitworthThreadQueries.queryAll(), MjExternalThreadQueries.queryAll(),
                MjInternalThreadQueries.queryAll(), PgThreadQueries.queryAll(),
                BsppThreadQueries.queryAll(), BsptThreadQueries.queryAll(),
                RpThreadQueries.queryAll(), NptThreadQueries.queryAll(),
                ParallelThreadQueries.queryByMetDiameterRange("")};
        for (Cursor table : tables) {
            assertTrue(table.getCount() > 1);
        }
    }
}
