package com.synolor.centornimrodthreadcheckfree;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

// Queries for the BA thread table.
@SuppressWarnings("WeakerAccess")
public class BaThreadQueries {

    // All constants must match up to the database.

    // Define the SQL quires and queries to be used for the database
    private static final String TABLE_BA = "BA";

    /**
     * _ID is in every projection because cursor adapters need a column named _id.
     */
    private static final String COL_ID = BaseColumns._ID;
    private static final String COL_DIAMETER = "diameter";
    private static final String COL_PITCH = "pitch";
    private static final String COL_DESIGNATION = "designation";
    private static final String COL_IMPERIAL_DIAMETER = "impdiameter";
    /**
     * This column is queried, but no name constant is exposed for it below.
     */
    private static final String COL_IMPERIAL_PITCH = "impitch";

    /**
     * The context is used only by open to build the helper.
     */
    private final Context context;

    // The database used for queries
    private static SQLiteDatabase database;

    // Column names for use by other classes.
    static final String BA_DIAMETER = "diameter";
    /**
     * The BA_ names must equal the column strings above, because callers look up cursor columns by
     * these names.
     */
    static final String BA_PITCH = "pitch";
    static final String BA_DESIGNATION = "designation";
    static final String BA_IMPERIAL_DIAMETER = "impdiameter";

    // Constructor.
    BaThreadQueries(Context context) {

        this.context = context;
    }

    // Returns a cursor over all the threads in the table.
    static Cursor queryAll() {

        // The database is static and is set only by open on some instance. Calling this before any
        // open throws NullPointerException.
        Cursor cursor = database.query(
                TABLE_BA,
                new String[]{
                        COL_ID,
                        COL_DIAMETER,
                        COL_PITCH,
                        COL_DESIGNATION,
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

    // Returns a cursor over the threads whose designation contains the filter, or all threads if the filter is empty.
    static Cursor queryFiltered(String designationFilter) {

        Cursor cursor;
        // A null or empty filter falls through to the unfiltered query, so clearing the box shows
        // every row.
        if (designationFilter != null && designationFilter.length() != 0) {

            // This table filters on designation, not diameter. The text is a bound argument, so
            // quotes in it are literal, but a typed % or _ still acts as a LIKE wildcard. LIKE
            // ignores ASCII case.
            cursor = database.query(
                    true,
                    TABLE_BA,
                    new String[]{
                            COL_ID,
                            COL_DIAMETER,
                            COL_PITCH,
                            COL_DESIGNATION,
                            COL_IMPERIAL_DIAMETER,
                            COL_IMPERIAL_PITCH
                    },
                    COL_DESIGNATION + " like ?",
                    new String[]{"%" + designationFilter + "%"},
                    null,
                    null,
                    null,
                    null
            );

        } else {

            // Same columns as the filtered branch, so the adapter's column mapping stays valid
            // whichever branch runs.
            cursor = database.query(
                    TABLE_BA,
                    new String[]{
                            COL_ID,
                            COL_DIAMETER,
                            COL_PITCH,
                            COL_DESIGNATION,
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
    public BaThreadQueries open() {

        // A new helper is made on each open. The database field is static and shared, so the most
        // recent open supplies the connection for every query.
        NimrodDatabaseHelper databaseHelper = new NimrodDatabaseHelper(context);
        // The connection this one replaces is closed first.
        if (database != null) database.close();
        database = databaseHelper.getReadableDatabase();

        // Returns this so open can be chained after the constructor.
        return this;

    }
}
