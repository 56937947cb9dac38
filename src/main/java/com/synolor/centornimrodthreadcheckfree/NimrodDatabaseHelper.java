package com.synolor.centornimrodthreadcheckfree;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Copies the bundled thread database out of the app assets and opens it for use.
@SuppressWarnings({"ResultOfMethodCallIgnored", "WeakerAccess"})

class NimrodDatabaseHelper extends SQLiteOpenHelper {

    // The same name is used for the asset and for the file in the app's databases folder, so the
    // two must stay the same.
    static String databaseName = "Nimrod_Threads_Free.db";

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The cast is erased, so a checked exception escapes without being declared. Callers write
        // "throw rethrow(...)" only to satisfy the compiler; nothing is ever returned.
        throw (T) e;
    }

    // To enable cursors and other database tools to work in the rest of the app the database needs to be extracted from the app and opened.
    private SQLiteDatabase database;
    // Store a reference to the context.
    private final Context context;
    // Database version number.
    private static final int VERSION = 41;
    // Create the full database path (cannot simply use this.getDatabaseName() as it has not been set up yet).
    private final String databasePath;

    // Constructor, called by the thread query classes.
    public NimrodDatabaseHelper(Context context) {
        // VERSION goes to the base helper. Raising it makes the next getReadableDatabase call
        // onUpgrade, which copies the asset again.
        super(context, databaseName, null, VERSION);
        this.context = context;
        ApplicationInfo appInfo = context.getApplicationInfo();
        // This is built by hand because it is needed before any database has been opened. It must
        // match the folder the base helper uses for databaseName.
        databasePath = appInfo.dataDir + "/databases/";
    }

    // Checks whether the database is already installed by trying to open it.
    private boolean isDatabaseInstalled() {
        String path = databasePath + databaseName;
        SQLiteDatabase testDatabase = null;

        try {
            // Opening read-only serves as the existence test. Any SQLiteException, including one
            // from a damaged file, counts as not installed.
            testDatabase = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            // The database is not there yet.
        }

        if (testDatabase != null) {
            testDatabase.close();
        }

        return testDatabase != null;
    }

    // Copies the database from the app assets to the local databases folder.
    private void copyDatabaseFromAssets() throws IOException {
        // Open a stream to read from the database.
        InputStream inputStream = context.getAssets().open(databaseName);

        // Open a stream to write to the local database so the system can use it.
        String outputPath = databasePath + databaseName;
        // FileOutputStream truncates an existing file, so the copy replaces any previous database
        // as a whole.
        OutputStream outputStream = new FileOutputStream(outputPath);

        // Transfer the database.
        byte[] buffer = new byte[1024];
        int length;

        // read returns -1 at the end of the stream; the loop also stops on a read of 0.
        while ((length = inputStream.read(buffer)) > 0) {

            outputStream.write(buffer, 0, length);
        }

        // Ensure data is written to storage instead of just being buffered.
        outputStream.flush();
        // Then close everything.
        outputStream.close();
        inputStream.close();
    }

    // If the database is not installed it is extracted from the app assets for use.
    void prepareDatabase() throws IOException {
        // getReadableDatabase creates the databases folder and an empty file at the target path,
        // and close releases it before the copy overwrites it.
        if (!isDatabaseInstalled()) {
            // Use the following to create the database in the right place.
            this.getReadableDatabase();
            this.close();
            try {
                copyDatabaseFromAssets();
            } catch (IOException e) {
                // The IOException is wrapped, so a failed copy reaches the caller.
                throw rethrow(new IOException(e));
            }
        }
    }

    // Left empty because the tables come from the copied asset, not from SQL run here.
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The database has started from scratch.
    }

    @Override
    public synchronized void close() {
        // database is set only by openDatabase and stays null until that has been called.
        if (database != null) {
            database.close();
        }

        super.close();
    }

    // Opens the installed database for reading.
    void openDatabase() {
        // Open a connection to the database.
        // The full path to the database is required by android.
        String fullPath = databasePath + databaseName;
        // Opened read-only. The query classes get their own connection through
        // getReadableDatabase, not through this field.
        database = SQLiteDatabase.openDatabase(fullPath, null, SQLiteDatabase.OPEN_READONLY);
    }

//----------------- update db method--------------------------

    // Update the database if necessary via the follow method.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // If the new version number is greater, copy the database from the assets again.
        if (newVersion > oldVersion) {

            try {
                // This runs inside getReadableDatabase while the old file is open, and the copy
                // overwrites it in place. A failed copy ends the open and reaches its caller.
                this.copyDatabaseFromAssets();
            } catch (IOException e) {
                throw rethrow(new IOException(e));
            }
        }

        Log.d("DatabaseHelperNimrod", "Old Version = " + oldVersion);
        Log.d("DatabaseHelperNimrod", "New Version = " + newVersion);
    }

}
