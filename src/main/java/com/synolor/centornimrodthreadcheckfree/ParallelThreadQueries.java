package com.synolor.centornimrodthreadcheckfree;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

/**
 * Queries the combined parallel-thread table by diameter range for the metric and imperial thread
 * finders. open must run before either query.
 */
public class ParallelThreadQueries {

    // All constants must match up to the database.

    // Define the SQL quires and queries to be used for the database
    private static final String TABLE_PARALLEL = "Allthreads_Parallel";

    /**
     * _ID is in the projection because cursor adapters need a column named _id.
     */
    private static final String COL_ID = BaseColumns._ID;
    private static final String COL_ANGLE = "angle";
    private static final String COL_NUMBER = "number";
    private static final String COL_DESIGNATION = "designation";
    private static final String COL_MET_DIAMETER = "metdiameter";
    private static final String COL_IMP_DIAMETER = "impdiameter";
    private static final String COL_MET_PITCH = "metpitch";
    private static final String COL_IMP_PITCH = "impitch";
    private static final String COL_TPI = "tpi";
    private static final String COL_USAGE = "usage";
    private static final String COL_GRADE = "grade";
    private static final String COL_NOTES = "notes";
    /**
     * The thread type column is returned with each row, so one result can mix several thread
     * families.
     */
    private static final String COL_THREAD_TYPE = "threadtype";

    /**
     * The context is used only by open to build the helper.
     */
    private final Context context;

    // The database used for queries
    private static SQLiteDatabase database;

    ParallelThreadQueries(Context context) {

        this.context = context;

    }

    // Returns a cursor over the threads whose metric diameter lies in the range set by the metric thread finder.
    static Cursor queryByMetDiameterRange(String measuredDiameter) {

        // The bounds are read from static fields of Threadfinder_Metric_List at call time, so they
        // must be set before this runs. BETWEEN includes both ends: with 5.9 and 6.1, rows at 5.9,
        // 6.0 and 6.1 all match. If the minimum is above the maximum, no rows match.
        Cursor cursor = database.query(
                true,
                TABLE_PARALLEL,
                new String[]{
                        COL_ID,
                        COL_ANGLE,
                        COL_NUMBER,
                        COL_DESIGNATION,
                        COL_MET_DIAMETER,
                        COL_IMP_DIAMETER,
                        COL_MET_PITCH,
                        COL_IMP_PITCH,
                        COL_TPI,
                        COL_USAGE,
                        COL_GRADE,
                        COL_NOTES,
                        COL_THREAD_TYPE
                },
                COL_MET_DIAMETER + " BETWEEN " + Threadfinder_Metric_List.minDiameter + " AND " + Threadfinder_Metric_List.maxDiameter,
                null,
                null,
                null,
                null,
                null
        );



        if (cursor != null) {

            // moveToFirst returns false when nothing falls in the range, and the empty cursor is
            // still returned.
            cursor.moveToFirst();

        }

        return cursor;

    }

    // Returns a cursor over the threads whose imperial diameter lies in the range set by the imperial thread finder.
    static Cursor queryByImpDiameterRange(String measuredDiameter) {

        // The bounds are read from static fields of Threadfinder_Imperial_List at call time. The
        // range is inclusive at both ends and compares the imperial diameter column.
        Cursor cursor = database.query(
                true,
                TABLE_PARALLEL,
                new String[]{
                        COL_ID,
                        COL_ANGLE,
                        COL_NUMBER,
                        COL_DESIGNATION,
                        COL_MET_DIAMETER,
                        COL_IMP_DIAMETER,
                        COL_MET_PITCH,
                        COL_IMP_PITCH,
                        COL_TPI,
                        COL_USAGE,
                        COL_GRADE,
                        COL_NOTES,
                        COL_THREAD_TYPE
                },
                COL_IMP_DIAMETER + " BETWEEN " + Threadfinder_Imperial_List.minDiameter + " AND " + Threadfinder_Imperial_List.maxDiameter,
                null,
                null,
                null,
                null,
                null
        );

        if (cursor != null) {

            // moveToFirst returns false when nothing falls in the range, and the empty cursor is
            // still returned.
            cursor.moveToFirst();

        }

        return cursor;

    }

    // Opens the database for reading and returns this object.
    public ParallelThreadQueries open() {

        NimrodDatabaseHelper databaseHelper = new NimrodDatabaseHelper(context);
        // The connection goes into the static field that both range queries read.
        // The connection this one replaces is closed first.
        if (database != null) database.close();
        database = databaseHelper.getReadableDatabase();

        return this;

    }

}
