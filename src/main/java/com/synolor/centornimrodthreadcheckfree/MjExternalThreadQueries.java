package com.synolor.centornimrodthreadcheckfree;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

/**
 * Queries for the MJExternal table, which carries grade and usage columns besides the sizes. The
 * static methods need open to have run first.
 */
@SuppressWarnings("unused")
public class MjExternalThreadQueries {

    // All constants must match up to the database.

    // Define the SQL quires and queries to be used for the database
    private static final String TABLE_MJ_EXTERNAL = "MJExternal";

    /**
     * _ID is in every projection because cursor adapters need a column named _id.
     */
    private static final String COL_ID = BaseColumns._ID;
    private static final String COL_DIAMETER = "diameter";
    private static final String COL_PITCH = "pitch";
    private static final String COL_GRADE = "grade";
    private static final String COL_USAGE = "usage";
    private static final String COL_IMPERIAL_DIAMETER = "impdiameter";
    private static final String COL_IMPERIAL_PITCH = "impitch";

    /**
     * The context is used only by open to build the helper.
     */
    private final Context context;

    // The database used for queries
    private static SQLiteDatabase database;

    MjExternalThreadQueries(Context context) {

        this.context = context;
    }

    // Returns a cursor over all the threads in the table.
    static Cursor queryAll() {

        // The static database is null until open has run, and a call before then throws
        // NullPointerException.
        Cursor cursor = database.query(
                TABLE_MJ_EXTERNAL,
                new String[]{
                        COL_ID,
                        COL_DIAMETER,
                        COL_PITCH,
                        COL_GRADE,
                        COL_USAGE,
                        COL_IMPERIAL_DIAMETER,
                        COL_IMPERIAL_PITCH
                },
                null,
                null,
                null,
                null,
                null
        );

        // Move the cursor to the first record.
        if (cursor != null) {

            // moveToFirst returns false on an empty result, and the empty cursor is still
            // returned.
            cursor.moveToFirst();

        }

        return cursor;

    }

    // Returns a cursor over the threads whose diameter contains the filter, or all threads if the filter is empty.
    static Cursor queryFiltered(String diameterFilter) {

        Cursor cursor;
        // A null or empty filter takes the unfiltered branch and returns every row.
        if (diameterFilter != null && diameterFilter.length() != 0) {

            // The diameter is matched as text, so "1" matches any diameter containing that
            // character. A typed % or _ works as a wildcard, and ASCII case is ignored.
            cursor = database.query(
                    true,
                    TABLE_MJ_EXTERNAL,
                    new String[]{
                            COL_ID,
                            COL_DIAMETER,
                            COL_PITCH,
                            COL_GRADE,
                            COL_USAGE,
                            COL_IMPERIAL_DIAMETER,
                            COL_IMPERIAL_PITCH
                    },
                    COL_DIAMETER + " like ?",
                    new String[]{"%" + diameterFilter + "%"},
                    null,
                    null,
                    null,
                    null
            );

        } else {

            // The projection matches the filtered branch, so the columns read by callers exist in
            // both results.
            cursor = database.query(
                    TABLE_MJ_EXTERNAL,
                    new String[]{
                            COL_ID,
                            COL_DIAMETER,
                            COL_PITCH,
                            COL_GRADE,
                            COL_USAGE,
                            COL_IMPERIAL_DIAMETER,
                            COL_IMPERIAL_PITCH
                    },
                    null,
                    null,
                    null,
                    null,
                    null
            );
        }

        // If the query succeeded the position will be before the first record
        // so move the cursor to the first record so the returned cursor points
        // to the first record.
        if (cursor != null) {

            cursor.moveToFirst();

        }

        return cursor;
    }

    // Opens the database for reading and returns this object.
    public MjExternalThreadQueries open() {

        NimrodDatabaseHelper databaseHelper = new NimrodDatabaseHelper(context);
        // The connection goes into the static field, which the most recent open on any instance
        // replaces.
        // The connection this one replaces is closed first.
        if (database != null) database.close();
        database = databaseHelper.getReadableDatabase();

        return this;

    }

}
