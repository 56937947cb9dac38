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
 * Filterable list of MJ external thread rows; a tap opens MJ_Ext_Calcs directly with the row's
 * diameter, pitch and grade.
 */
public class MJ_Ext_Std_List extends AppCompatActivity {
    private double coat;
    private double metImp;
    private int threadType;
    private int extInt;
    private SimpleCursorAdapter adapter;

    /**
     * Returns the cursor adapter of the given activity
     * @return the cursor adapter for this
     */
    private static SimpleCursorAdapter getAdapter(MJ_Ext_Std_List act) {
        return act.adapter;
    }

    /**
     * Shows the MJ external thread data in a filterable list
     */
    private void setupList() {
        Cursor cursor = MjExternalThreadQueries.queryAll();                                                // Creates a new Cursor
        String[] fromFieldNames = {                             // Map Cursor columns to views in list layout
                "diameter",
                "pitch",
                "grade",
                "usage",
                "impdiameter",
                "impitch"};
        int[] toViewIDs = {R.id.metdiameterTV,
                R.id.pitchTV,
                R.id.gradeTV,
                R.id.usageTV,
                R.id.impdiameterTV,
                R.id.impitchTV};
        // Flags 0 registers no content observer, so the list changes only when the filter swaps in
        // a new cursor.
        adapter = new SimpleCursorAdapter(this, R.layout.activity_mj_list_lines, cursor, fromFieldNames, toViewIDs, 0);                        // create data adapter

        ListView threadList = findViewById(R.id.MJ_Ext_Std_List);                                   // Set the Adapter to display the list of threads
        threadList.setAdapter(adapter);
        threadList.setOnItemClickListener(this::openItem);

        EditText myFilter = findViewById(R.id.myFilter);                                        // Define EditText

        myFilter.addTextChangedListener(new TextWatcher() {                                     // Capture the text in the EditText Callback as user types in filtering information
            @Override
            public void afterTextChanged(Editable s) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each keystroke refilters on a worker thread; the adapter then swaps in the new
            // cursor and closes the previous one.
            getAdapter(MJ_Ext_Std_List.this).getFilter().filter(s.toString());
            }
        });

        // Without a provider the filter returns the current cursor and typing has no effect.
        adapter.setFilterQueryProvider(MJ_Ext_Std_List::queryCursor);                        // Generate the filtered list based on the user's query
    }

    /**
     * opens Thread ext Intent
     *
     * @param parent    The AdapterView where the click happened.
     * @param view        The view within the AdapterView that was clicked (this
     *                  will be a view provided by the adapter)
     * @param position    The position of the view in the adapter.
     * @param id         The row id of the item that was clicked.
     */
    private void openItem(AdapterView<?> parent, View view, int position, long id) {
            // This is the adapter's own cursor moved to the tapped row, so read the values before
            // anything else moves it.
            Cursor row = (Cursor) parent.getItemAtPosition(position);   // Get the cursor, positioned to the corresponding row in the result set
            double diameter_dbl = row.getDouble(row.getColumnIndexOrThrow("diameter"));           // Get the diameter of the thread to use it in calculations
            double pitch_dbl = row.getDouble(row.getColumnIndexOrThrow("pitch"));                 // Get the pitch of the thread to use it in calculations
            // If the row's grade is NULL, getString returns null and null is sent as the grade.
            String grade = row.getString(row.getColumnIndexOrThrow("grade"));                       // Get the grade of the thread to use it in calculations

            // This skips the class-select screen: the grade comes from the row and no lofe extra
            // is sent.
            Intent intent = new Intent(this, MJ_Ext_Calcs.class);    // Intent object to start second activity
            intent.putExtra("diameter", diameter_dbl);                                       // Send diameter details
            intent.putExtra("pitch", pitch_dbl);                                             // Send pitch details
            intent.putExtra("coat", coat);                                                   // Send coat details
            intent.putExtra("grade", grade);                                                   // Send grade details
            intent.putExtra("met_imp", metImp);                                              // Send metric or imperial details
            intent.putExtra("thread_type", threadType);                                      // Send thread type details
            intent.putExtra("ext_int", extInt);                                              // Send if external or internal details
            startActivity(intent);                                               // Start second activity AKA MJ_Ext_Calcs
    }

    /**
     * Returns the thread rows matching the filter text
     * @param constraint this is the text use by the user for name centric searches
     * @return the specific cursor the constraint describes
     */
    private static Cursor queryCursor(CharSequence constraint) {
        // Called on the filter's worker thread with the full filter text, never null since
        // onTextChanged passes a String.
        return MjExternalThreadQueries.queryFiltered(constraint.toString());
    }

    /**
     * adopted override method
     * @param savedInstanceState information about the state of the activity when it was last closed
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mj_ext_std_list);

        Intent i = getIntent();                                                 //  Receive Thread Data From Activity
        // Missing extras default to 0.
        coat = i.getDoubleExtra("coat", 0.00);                   //  Receive coat details
        metImp = i.getDoubleExtra("met_imp", 0.00);              //  Receive metric or imperial details
        threadType = i.getIntExtra("thread_type", 0);                   //  Receive thread type details
        extInt = i.getIntExtra("ext_int", 0);                           //  Receive thread externality type details

        // The helper is opened but not kept; the list is queried through MjExternalThreadQueries'
        // static methods after this open.
        NimrodDatabaseHelper dbHelper = new NimrodDatabaseHelper(this);        //  Get the MJ External thread data
        dbHelper.openDatabase();
        setupList();
    }

    /**
     * Helping with MJ external screens
     * @param menu the options menu in which you place your items.
     * @return true for the menu to be displayed
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help_tols_rr, menu);
        return true;
    }

    /**
     * Opens the screen that belongs to the selected menu item
     * @param item the selected menu item
     * @return true when the item was handled
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each non-returning case assigns this, so startActivity never gets null.
        Intent startDataScroll = null;
        switch (item.getItemId()){
            case R.id.action_help:
                startDataScroll = new Intent(this, Menu_Bar_Help_Data_Scroll.class);
                break;
            case R.id.action_tolerance:
                startDataScroll = new Intent(this, Menu_Bar_Help_MJ_Ext_Tols.class);
                break;
            case R.id.action_review_and_rate:
                startDataScroll = new Intent(this, Web_Review_Rate.class);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(startDataScroll);
        return true;
    }

    @Override
    protected void onDestroy() {
        // The list's cursor is closed with the screen.
        adapter.changeCursor(null);
        super.onDestroy();
    }
}
