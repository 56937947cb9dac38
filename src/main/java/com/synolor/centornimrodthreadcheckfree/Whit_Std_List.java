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

//This activity displays a list of all Whitworth Threads and clicking on one will take you to the initial placement thread activity
public class Whit_Std_List extends AppCompatActivity {

    /**
     * These four values come in as extras and are handed unchanged to the next screen; a missing
     * extra reads as 0.
     */
    private double coat;
    private double metImperial;
    private int threadType;
    private int extInt;
    // Define a variable to contain a reference to the Adapter.
    private SimpleCursorAdapter mAdapter;

    /**
     * Binds the Whitworth table to the list and wires item clicks and the text filter.
     * WhitworthThreadQueries must be opened first, because queryAll reads its static database.
     */
    private void setUpList() {

        // Queries the database and returns a cursor containing all the threads.
        Cursor cursor = WhitworthThreadQueries.queryAll();

        // Creates an array to indicate where the data should be retrieved in the database.
        String[] columnNames = new String[]{
                WhitworthThreadQueries.WHITWORTH_DIAMETER,
                WhitworthThreadQueries.WHITWORTH_TPI,
                WhitworthThreadQueries.WHITWORTH_DESIGNATION,
                WhitworthThreadQueries.WHITWORTH_MET_DIA
        };

        // Creates an array to indicate where on the screen items should be displayed.
        int[] listItems = new int[]{
                R.id.diameterTV,
                R.id.tpiTV,
                R.id.designationTV,
                R.id.metdiameterTV
        };

        // Sets up a cursor adapter with all the data from the database and tells it where to put each item.
        mAdapter = new SimpleCursorAdapter(
                this,
                R.layout.activity_imperial_thread_list_lines,
                cursor,
                columnNames,
                listItems,
                0
        );

        // Populates the listView with the cursor adapter... a listener picks up if a line is clicked.
        ListView listView = findViewById(R.id.Whit_Std_List);
        // SimpleCursorAdapter needs a column named _id in the cursor, which is why queryAll
        // includes BaseColumns._ID.
        listView.setAdapter(mAdapter);

        // The row is found by position in the adapter's current cursor, so a click after filtering
        // picks the row that is shown, not the row at that position in the full table.
        listView.setOnItemClickListener((parent, view, position, id) -> openSelectedThread(parent, view, position, id));

        EditText myFilter = findViewById(R.id.myFilter);

        // This is a bit of code for an edit bar which filters on text whenever the text is changed.
        myFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a new filter run. The adapter's Filter calls the query
                // provider below off the main thread and then swaps in the cursor it returns.
                mAdapter.getFilter().filter(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        // The next bit of code connects the filter to the adapter
        mAdapter.setFilterQueryProvider(
                constraint -> {
                    // The match is on the diameter column, not the designation. An empty box
                    // brings back every thread.
                    return filterCursor(constraint);
                }
        );
    }

    //does the next activity with selected list item
    private void openSelectedThread(AdapterView parent, View v, int position, long id) {
        // Gets the click-data from the listView before opening the next activity with the selected thread.
        Cursor itemCursor = (Cursor) parent.getItemAtPosition(position);
        // Columns are looked up by name, so their order in the projection does not matter. A name
        // missing from the projection throws IllegalArgumentException.
        double useDiameter = itemCursor.getDouble(itemCursor.getColumnIndexOrThrow
                (WhitworthThreadQueries.WHITWORTH_DIAMETER));
        double useTpi = itemCursor.getDouble(itemCursor.getColumnIndexOrThrow
                (WhitworthThreadQueries.WHITWORTH_TPI));
        // The last four extras use the same keys that onCreate reads, so the values pass through
        // this screen unchanged. diameter and tpi are put as doubles.
        Intent intent = new Intent(Whit_Std_List.this, Ext_Int_Select.class);
        intent.putExtra("diameter", useDiameter);
        intent.putExtra("tpi", useTpi);
        intent.putExtra("thread_type", threadType);
        intent.putExtra("coat", coat);
        intent.putExtra("met_imp", metImperial);
        intent.putExtra("ext_int", extInt);

        startActivity(intent);
    }

    // Returns a cursor to the data that matches the word entered in the search filter
    private static Cursor filterCursor(CharSequence filterConstraint) {

        return WhitworthThreadQueries.queryFiltered(filterConstraint.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whit_std_list);

        // Get the extras so they can be passed on to the next activity.
        Intent intent = getIntent();
        coat = intent.getDoubleExtra("coat", 0);
        // met_imp is read as a double while thread_type and ext_int are ints. Each read type must
        // match the type the sender put, or the default 0 comes back.
        metImperial = intent.getDoubleExtra("met_imp", 0);
        threadType = intent.getIntExtra("thread_type", 0);
        extInt = intent.getIntExtra("ext_int", 0);

        // Opens the WhitworthThreadQueries
        WhitworthThreadQueries threadQueries = new WhitworthThreadQueries(this);
        // open must run before setUpList, because it sets the static database that queryAll uses.
        // Without it the query throws NullPointerException.
        threadQueries.open();

        // Calls the method that populates the list view.
        setUpList();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_help_rr_disclaimer, menu);
        // Returning true makes the menu show.
        return true;
    }

    /**
     * A switch on R.id values works only while resource ids are compile-time constants, and the
     * lint warning about this is suppressed.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        final int id = item.getItemId();
        Intent intent;
        switch (id) {
            case R.id.action_help:
                intent = new Intent(Whit_Std_List.this, Menu_Bar_Help_Data_Scroll.class);
                startActivity(intent);
                return true;
            case R.id.action_disclaimer:
                intent = new Intent(Whit_Std_List.this, Menu_Bar_Help_Disclaimer.class);
                startActivity(intent);
                return true;
            case R.id.action_review_and_rate:
                intent = new Intent(Whit_Std_List.this, Web_Review_Rate.class);
                startActivity(intent);
                return true;
        }
        // Ids not handled above go to the superclass, which handles items such as Up navigation.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The list's cursor is closed with the screen.
        mAdapter.changeCursor(null);
        super.onDestroy();
    }
}
