/*
 * Lists internal threads from the database and lets the user narrow the list by typing. A tapped
 * row opens MJ_Int_Calcs with that row's data. onCreate keeps the coat, met_imp, thread_type and
 * ext_int extras, opens the database and builds a SimpleCursorAdapter over every row from
 * MjInternalThreadQueries.queryAll. Each edit of the filter box re-queries through
 * MjInternalThreadQueries.queryFiltered, and the adapter swaps in the cursor it gets back. The
 * adapter owns the current cursor until onDestroy detaches it.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AppCompatActivity;

public class MJ_Int_Std_List extends AppCompatActivity {
    /**
     * Both are taken from the launching intent and sent unchanged with every selected row.
     */
    private int
            threadType,
            extInt;
    private double
            coat,
            metImp;

    /**
     * This adapter is shared by setupList, the text watcher and onDestroy. It is assigned only in
     * setupList, so the other two depend on onCreate having run it.
     */
    private SimpleCursorAdapter listAdapter;

    private void setupList() {

        Cursor cursor;
        // Columns pair with toViews by index: diameter with metdiameterTV, pitch with pitchTV, and
        // so on. CursorAdapter also requires every cursor it is given to have an "_id" column.
        String[] fromColumns = {
                "diameter",
                "pitch",
                "grade",
                "usage",
                "impdiameter",
                "impitch"};

        int[] toViews = {
                R.id.metdiameterTV,
                R.id.pitchTV,
                R.id.gradeTV,
                R.id.usageTV,
                R.id.impdiameterTV,
                R.id.impitchTV};

        // Populate the Cursor with a query through Database Helper class
        cursor = MjInternalThreadQueries.queryAll();

        //This is a SimpleCursorAdapter with FilterQueryProvider
        //It is used to populate the list display
        //and filter it to the matching threads
        listAdapter = new SimpleCursorAdapter(
                this,
                R.layout.activity_mj_list_lines,
                cursor,
                fromColumns,
                toViews,
                0);

        ListView listView = findViewById(R.id.MJ_Int_Std_List);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(this::openSelectedThread);

        // Text watcher will monitor the filter text
        MJ_Int_Std_List
                .FilterTextWatcher filterWatcher =
                new MJ_Int_Std_List.FilterTextWatcher();
        ((EditText)findViewById(R.id.myFilter))
                .addTextChangedListener(filterWatcher);

        // Filter requests run this provider on a background thread. The adapter then replaces its
        // cursor with the result, and changeCursor closes the previous one.
        listAdapter.setFilterQueryProvider(MJ_Int_Std_List::queryFilter);

    }

    // to Calcs
    private void openSelectedThread(AdapterView listView, View itemView, int position, long id) {
        double
                pitch,
                diameter;
        String
                grade;
        Cursor
                cursor;

        // getItemAtPosition returns the adapter's own cursor already moved to that row, so it is
        // read here and not closed.
        cursor = (Cursor) listView.getItemAtPosition(position);
        // getColumnIndexOrThrow throws IllegalArgumentException if a query ever returns a row
        // without this column.
        diameter = cursor
                .getDouble(cursor
                        .getColumnIndexOrThrow("diameter"));
        pitch = cursor
                .getDouble(cursor
                        .getColumnIndexOrThrow("pitch"));
        grade = cursor
                .getString(cursor
                        .getColumnIndexOrThrow("grade"));

        // Unlike MJ_Int_Class_Select, this path sends "ext_int" and no "lofe" extra. The grade
        // comes straight from the row, not from a spinner.
        Intent list_intent = new Intent(this, MJ_Int_Calcs.class);
        list_intent.putExtra("diameter", diameter);
        list_intent.putExtra("pitch", pitch);
        list_intent.putExtra("coat", coat);
        list_intent.putExtra("grade", grade);
        list_intent.putExtra("met_imp", metImp);
        list_intent.putExtra("thread_type", threadType);
        list_intent.putExtra("ext_int", extInt);
        startActivity(list_intent);
    }

    // Filter query
    private static Cursor queryFilter(CharSequence filterTextIn) {
        // An empty filter box passes "" through here, as the Filter hands over the watcher's text.
        return MjInternalThreadQueries.queryFiltered(filterTextIn.toString());
    }

    /**
     * This is an inner class rather than a static one, so it can reach the outer activity's
     * listAdapter.
     */
    class FilterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each keystroke starts a new filter request with the box's whole current text.
            listAdapter.getFilter().filter(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) { }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupList looks up the ListView and the filter box.
        setContentView(R.layout.activity_mj_int_std_list);

        // Missing extras default to 0.
        Intent bothEndsIntent = getIntent();
        coat = bothEndsIntent.getDoubleExtra("coat", 0);
        metImp = bothEndsIntent.getDoubleExtra("met_imp", 0);
        threadType = bothEndsIntent.getIntExtra("thread_type", 0);
        extInt = bothEndsIntent.getIntExtra("ext_int", 0);

        // Create a new Database Helper instance
        NimrodDatabaseHelper databaseHelper = new NimrodDatabaseHelper(this);
        // Open the database
        databaseHelper.openDatabase();

        // Set up the list
        setupList();
    }

    //Setup action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help_tols_rr, menu);
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent action_intents;

        switch (item.getItemId()) {
            case R.id.action_help:
                //User chose the "Help" item, show the Help page
                action_intents = new Intent(this, Menu_Bar_Help_Data_Scroll.class);
                startActivity(action_intents);
                return true;

            case R.id.action_tolerance:
                //User chose the "Tolerances" item, show the Tolerances page
                action_intents = new Intent(this, Menu_Bar_Help_MJ_Int_Tols.class);
                startActivity(action_intents);
                return true;

            case R.id.action_review_and_rate:
                //User chose the "Review and Rate" item, show the Review and Rate page
                action_intents = new Intent(this, Web_Review_Rate.class);
                startActivity(action_intents);
                return true;

            default:
                //If we got here, the user's action was not recognised.
                //Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Passing null to changeCursor closes the current cursor and leaves the adapter empty before
     * the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        // The list's cursor is closed with the screen.
        listAdapter.changeCursor(null);
        super.onDestroy();
    }
}
