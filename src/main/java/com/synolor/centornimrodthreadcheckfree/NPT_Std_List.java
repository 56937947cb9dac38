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

/**
 * Lists threads from NptThreadQueries with a live text filter. Tapping a row opens Ext_Int_Select
 * with that row's diameter and tpi plus the incoming thread type.
 */
public class NPT_Std_List extends AppCompatActivity {
    private int threadType;

    private SimpleCursorAdapter listAdapter;

    private void setupList(){

        Cursor cursor;
        // fromColumns and toViews are parallel, so column i fills view i, and order and length
        // must match. CursorAdapter also needs an _id column in the query. Both "metdia" and
        // "diameter" are shown, but only "diameter" is sent onward.
        String
                //get values from database to set value of "fromColumns"
                fromColumns[] = {
                "designation",
                "tpi",
                "metdia",
                "diameter"};

        //there are views to fill from database as named in "toViews"
        int [] toViews = {
                R.id.designationTV,
                R.id.tpiTV,
                R.id.metdiaTV,
                R.id.metdiameterTV};

        // Populate the Cursor with a query through Database Helper class
        cursor = NptThreadQueries.queryAll();

        //This is a SimpleCursorAdapter with FilterQueryProvider
        //It is used to populate the list display
        //and filter it to the matching threads
        listAdapter = new SimpleCursorAdapter(
                this,
                R.layout.activity_pipe_thread_list_lines,
                cursor,
                fromColumns,
                toViews,
                0);

        //Find the NPT ListView
        ListView listView = findViewById(R.id.NPT_Std_List);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(this::openSelectedThread);

        // Text watcher will monitor the filter text
        NPT_Std_List.FilterTextWatcher filterWatcher =
                new NPT_Std_List.FilterTextWatcher();
        ((EditText)findViewById(R.id.myFilter))
                .addTextChangedListener(filterWatcher);

        // Each filter request runs queryFilter on a worker thread. The adapter then swaps in the
        // new cursor and closes the old one.
        listAdapter.setFilterQueryProvider(NPT_Std_List::queryFilter);

    }

    // to external or internal selection
    private void openSelectedThread(AdapterView l, View v, int position, long id){
        double
                diameter, tpi;

        //Read the selected thread's diameter and TPI from the cursor

        Cursor
                cursor;

        // Returns the adapter's cursor positioned on the tapped row. getColumnIndexOrThrow throws
        // if a column is missing from the query.
        cursor = (Cursor) l.getItemAtPosition(position);
        diameter = cursor
                .getDouble(cursor
                        .getColumnIndexOrThrow("diameter"));
        tpi = cursor
                .getDouble(cursor
                        .getColumnIndexOrThrow("tpi"));


        Intent
                intent = new Intent(this, Ext_Int_Select.class);
        intent.putExtra("diameter", diameter);
        intent.putExtra("tpi", tpi);
        intent.putExtra("thread_type", threadType);
        startActivity(intent);

    }

    // Filter query
    private static Cursor queryFilter(CharSequence filterTextIn) {
        return NptThreadQueries.queryFiltered(filterTextIn.toString());
    }

    class FilterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {listAdapter.getFilter().filter(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) { }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_npt_std_list);

        Intent intent = getIntent();
        // A missing thread_type reads as 0. The helper is opened before setupList because
        // setupList queries at once.
        threadType = intent.getIntExtra("thread_type", 0);

        // Create a new Database Helper instance
        NptThreadQueries threadQueries = new NptThreadQueries(this);
        // Open the database
        threadQueries.open();

        //Configure the list display
        setupList();


    }

    //Setup action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help_rr_disclaimer, menu);
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent action_intents;

        switch (item.getItemId()){
            case R.id.action_disclaimer:
                //User chose the "Disclaimer" item, show the disclaimer page
                action_intents = new Intent(this, Menu_Bar_Help_Disclaimer.class);
                startActivity(action_intents);
                return true;

            case R.id.action_help:
                //User chose the "Help" item, show the Help page
                action_intents = new Intent(this, Menu_Bar_Help_Data_Scroll.class);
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

    @Override
    protected void onDestroy() {
        // The list's cursor is closed with the screen.
        listAdapter.changeCursor(null);
        super.onDestroy();
    }
}
