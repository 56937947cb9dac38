package com.synolor.centornimrodthreadcheckfree;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

// Queries for the metric ISO thread table.
@SuppressWarnings("WeakerAccess")
public class MetricIsoThreadQueries {

    // All constants must match up to the database.

    // Define the SQL quires and queries to be used for the database
    private static final String TABLE_METRIC_ISO = "MetricISO";

    /**
     * _ID is in both projections because cursor adapters need a column named _id.
     */
    private static final String COL_ID = BaseColumns._ID;
    private static final String COL_DIAMETER = "diameter";
    /**
     * The diameter and pitch columns are queried under these names. Callers get the pitch column
     * through METRIC_ISO_PITCH.
     */
    private static final String COL_PITCH = "pitch";
    private static final String COL_DESIGNATION = "designation";
    private static final String COL_IMPERIAL_DIAMETER = "impdiameter";
    private static final String COL_IMPERIAL_PITCH = "impitch";

    /**
     * The context is used only by open to build the helper.
     */
    private final Context context;

    // The database used for queries
    private static SQLiteDatabase database;

    // Column names for use by other classes.
    static final String METRIC_ISO_DIAMETER = "diameter";
    /**
     * The METRIC_ISO_ names must equal the column strings above, because callers read cursor
     * columns by name. No name is exposed for the imperial pitch column.
     */
    static final String METRIC_ISO_PITCH = "pitch";
    static final String METRIC_ISO_DESIGNATION = "designation";
    static final String METRIC_ISO_IMPERIAL_DIAMETER = "impdiameter";

    // Constructor.
    MetricIsoThreadQueries(Context context) {

        this.context = context;
    }

    // Returns a cursor over all the threads in the table.
    static Cursor queryAll() {

        // The database is static and is set only by open. Calling this before any open throws
        // NullPointerException.
        Cursor cursor = database.query(
                TABLE_METRIC_ISO,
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

            // moveToFirst returns false when the table is empty, and the cursor is returned either
            // way.
            cursor.moveToFirst();

        }

        return cursor;

    }

    // Returns a cursor over the threads whose diameter contains the filter, or all threads if the filter is empty.
    static Cursor queryFiltered(String diameterFilter) {

        Cursor cursor;
        // A null or empty filter takes the unfiltered branch, so clearing the box restores the
        // full list.
        if (diameterFilter != null && diameterFilter.length() != 0) {

            // The first argument true asks for DISTINCT rows. Because _id is in the projection,
            // every row is distinct anyway. The filter text is bound, but % and _ in it act as
            // wildcards.
            cursor = database.query(
                    true,
                    TABLE_METRIC_ISO,
                    new String[]{
                            COL_ID,
                            COL_DIAMETER,
                            COL_PITCH,
                            COL_DESIGNATION,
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

            // The projection matches the filtered branch, so the adapter finds the same columns
            // after filtering.
            cursor = database.query(
                    TABLE_METRIC_ISO,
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
    public MetricIsoThreadQueries open() {

        NimrodDatabaseHelper databaseHelper = new NimrodDatabaseHelper(context);
        // The connection is kept in a static field, so every instance and every static query
        // shares the most recent one.
        // The connection this one replaces is closed first.
        if (database != null) database.close();
        database = databaseHelper.getReadableDatabase();

        return this;

    }

}
