/*
 * Reads rows of the NPT table from the bundled thread database through one static SQLiteDatabase
 * that every instance and both static queries share. A caller builds an instance with a Context
 * and calls open() first, since queryAll() and queryFiltered() read the static field and would
 * throw a NullPointerException while it is still null. Each query returns a cursor already moved
 * to its first row, or left before it when no row matches.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

public class NptThreadQueries {

    // All constants must match up to the database.

    // Define the SQL quires and queries to be used for the database
    private static final String TABLE_NPT = "NPT";

    private static final String COL_ID = BaseColumns._ID;
    private static final String COL_DIAMETER = "diameter";
    private static final String COL_MET_DIA = "metdia";
    private static final String COL_TPI = "tpi";
    private static final String COL_DESIGNATION = "designation";

    private final Context context;

    // The database used for queries
    private static SQLiteDatabase database;

    /**
     * Only keeps the Context; no connection exists until open() runs.
     */
    NptThreadQueries(Context context) {

        this.context = context;

    }

    public static Cursor queryAll() {

        // With a null selection and no ordering clause, every row comes back in whatever order
        // SQLite returns it.
        Cursor cursor = database.query(
                TABLE_NPT,
                new String[]{
                        COL_ID,
                        COL_DIAMETER,
                        COL_MET_DIA,
                        COL_TPI,
                        COL_DESIGNATION
                },
                null,
                null,
                null,
                null,
                null
        );

        // On an empty table moveToFirst() returns false, and the cursor is still returned with
        // zero rows.
        if (cursor != null) {

            cursor.moveToFirst();

        }

        return cursor;
    }

    public static Cursor queryFiltered(String diameterFilter) {

        Cursor cursor;
        // A null or empty filter falls through to the unfiltered query.
        if (diameterFilter != null && diameterFilter.length() != 0) {

            // The filter is a bound argument wrapped in % signs, so "25" matches any diameter text
            // containing 25, such as "1.25"; % or _ typed in the filter still act as wildcards.
            cursor = database.query(
                    true,
                    TABLE_NPT,
                    new String[]{
                            COL_ID,
                            COL_DIAMETER,
                            COL_MET_DIA,
                            COL_TPI,
                            COL_DESIGNATION
                    },
                    COL_DIAMETER + " like ?",
                    new String[]{"%" + diameterFilter + "%"},
                    null,
                    null,
                    null,
                    null
            );

        } else {

            cursor = database.query(
                    TABLE_NPT,
                    new String[]{
                            COL_ID,
                            COL_DIAMETER,
                            COL_MET_DIA,
                            COL_TPI,
                            COL_DESIGNATION
                    },
                    null,
                    null,
                    null,
                    null,
                    null
            );

        }

        if (cursor != null) {

            cursor.moveToFirst();

        }

        return cursor;

    }

    public NptThreadQueries open() {

        NimrodDatabaseHelper databaseHelper = new NimrodDatabaseHelper(context);
        // The connection is stored in the static field, so it is shared by every instance and
        // every static query.
        // The connection this one replaces is closed first.
        if (database != null) database.close();
        // getReadableDatabase() lets the helper run onUpgrade when its version number rises, which
        // recopies the database from the assets.
        database = databaseHelper.getReadableDatabase();

        return this;

    }

}
