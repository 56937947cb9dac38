package com.synolor.centornimrodthreadcheckfree;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

/**
 * Queries for the BSPP table. The static query methods need open to have run on some instance
 * first.
 */
public class BsppThreadQueries {

    // Define the SQL quires and queries to be used for the database
    private static final String TABLE_BSPP = "BSPP";

    /**
     * _ID is included because cursor adapters need a column named _id.
     */
    private static final String COL_ID = BaseColumns._ID;
    private static final String COL_DIAMETER = "diameter";
    private static final String COL_MET_DIA = "metdia";
    private static final String COL_TPI = "tpi";
    private static final String COL_DESIGNATION = "designation";

    /**
     * Exposes the table name to other classes. It is the same string the queries use.
     */
    public static final String TABLE_NAME = TABLE_BSPP;

    private final Context context;

    // The database used for queries
    private static SQLiteDatabase database;

    BsppThreadQueries(Context context) {

        this.context = context;

    }

    public static Cursor queryAll() {

        // The static database is null until open has run, and a call before then throws
        // NullPointerException.
        Cursor cursor = database.query(
                TABLE_BSPP,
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

        // Move the cursor to the first record.
        if (cursor != null) {

            // On an empty result moveToFirst returns false, and the empty cursor is still
            // returned.
            cursor.moveToFirst();

        }

        return cursor;

    }

    public static Cursor queryFiltered(String diameterFilter) {

        Cursor cursor;
        // A null or empty filter returns all rows.
        if (diameterFilter != null && diameterFilter.length() != 0) {

            // LIKE compares the diameter as text, so typing "1" matches every diameter that
            // contains that character. A typed % or _ acts as a wildcard.
            cursor = database.query(
                    true,
                    TABLE_BSPP,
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

            // The projection matches the filtered branch, so the columns bound to the list stay
            // the same.
            cursor = database.query(
                    TABLE_BSPP,
                    new String[]{COL_ID, COL_DIAMETER, COL_MET_DIA, COL_TPI, COL_DESIGNATION},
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

    public BsppThreadQueries open() {

        NimrodDatabaseHelper databaseHelper = new NimrodDatabaseHelper(context);
        // The connection is stored in the static field, so it is shared by every instance and
        // every static query.
        // The connection this one replaces is closed first.
        if (database != null) database.close();
        database = databaseHelper.getReadableDatabase();

        return this;

    }

}
