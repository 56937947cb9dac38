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
 * Lists ISO metric thread sizes with a live text filter; tapping a row forwards its diameter and
 * pitch to Ext_Int_Select.
 */
public class ISOM_Std_List extends AppCompatActivity {
    private double coat;
    private double metImp;
    private int threadType;
    private int extInt;
    private SimpleCursorAdapter adapter;

    /**
     * Returns the cursor adapter of the given activity
     * @return the cursor adapter for this
     */
    private static SimpleCursorAdapter getAdapter(ISOM_Std_List act) {
        return act.adapter;
    }

    /**
     * Opens ISO metric thread data from XML cursor adapter list onto screen list
     */
    private void setupList() {
        Cursor cursor = MetricIsoThreadQueries.queryAll();                                                 // Creates a new Cursor
        String[] fromFieldNames = {                             // Map Cursor columns to views in list layout
                "diameter",
                "pitch",
                "designation",
                "impdiameter",
                "impitch"};
        int[] toViewIDs = { R.id.metdiameterTV,
                R.id.pitchTV,
                R.id.designationTV,
                R.id.impdiameterTV,
                R.id.impitchTV };
        // Flags 0 means no content observer is registered, so the list only changes when the
        // filter swaps in a new cursor.
        adapter = new SimpleCursorAdapter(this, R.layout.activity_isom_list_lines, cursor, fromFieldNames, toViewIDs, 0);

        ListView threadList = findViewById(R.id.ISOM_Std_List);                                            // Set the Adapter to display the list of threads
        threadList.setAdapter(adapter);

        threadList.setOnItemClickListener(this::openItem);

        EditText myFilter = findViewById(R.id.myFilter);                                         // Define EditText

        myFilter.addTextChangedListener(new TextWatcher() {                                     // Capture the text in the EditText Callback as user types in filtering information
            @Override
            public void afterTextChanged(Editable s) {

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke; Filter runs the query on a worker thread and the
                // adapter swaps in the new cursor, closing the old one.
                getAdapter(ISOM_Std_List.this).getFilter().filter(s.toString());
            }
        });

        // Without a provider the adapter's filter returns the current cursor, so typing would
        // leave the list unchanged.
        adapter.setFilterQueryProvider(ISOM_Std_List::queryCursor);                        // Generate the filtered list based on the user's query and return in a Cursor so the list can be updated
    }

    private void openItem(AdapterView<?> parent, View view, int position, long id) {
        // This is the adapter's own cursor moved to the tapped row, so the values must be read
        // before anything else moves it.
        Cursor row = (Cursor) parent.getItemAtPosition(position);        // Get the cursor, positioned to the corresponding row in the result set
        // getColumnIndexOrThrow throws IllegalArgumentException if the query has no such column.
        double diameter_dbl = row.getDouble(row.getColumnIndexOrThrow("diameter"));    // Get the diameter of the thread to use it in calculations
        double pitch_dbl = row.getDouble(row.getColumnIndexOrThrow("pitch"));          // Get the pitch of the thread to use it in calculations

        Intent intent = new Intent(this, Ext_Int_Select.class);  //  Intent object to start second activity
        intent.putExtra("diameter", diameter_dbl);                                                  // Send diameter details
        intent.putExtra("pitch", pitch_dbl);                                                        // Send pitch details
        // Only diameter and pitch come from the row; the other extras pass on unchanged from the
        // intent that opened this list, defaulting to 0 if they were missing.
        intent.putExtra("thread_type", threadType);                                                 // Send thread type details
        intent.putExtra("coat", coat);                                                              // Send coat details
        intent.putExtra("met_imp", metImp);                                                         // Send metric or imperial details
        intent.putExtra("ext_int", extInt);                                                         // Send if external or internal details
        startActivity(intent);                                                                      // Start second activity AKA Ext_Int_Select
    }

    /**
     * Returns the thread rows matching the filter text
     * @param constraint this is the text use by the user for name centric searches
     * @return the specific cursor the constraint describes
     */
    private static Cursor queryCursor(CharSequence constraint) {
        // Runs on the filter's worker thread; constraint is the whole filter text, never null here
        // since onTextChanged always passes a String.
        return MetricIsoThreadQueries.queryFiltered(constraint.toString());
    }

    /**
     * adopted override method
     * @param savedInstanceState information about the state of the activity when it was last closed
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isom_std_list);

        Intent i = getIntent();                                                 //  Receive Thread Data From Activity
        coat = i.getDoubleExtra("coat", 0.00);           //  Receive coat details
        metImp = i.getDoubleExtra("met_imp", 0.00);      //  Receive metric or imperial details
        threadType = i.getIntExtra("thread_type", 0);           //  Receive thread type details
        extInt = i.getIntExtra("ext_int", 0);                   //  Receive thread externality type details

        // The query object is opened but not kept; setupList() reaches the data through
        // MetricIsoThreadQueries' static methods after this open.
        MetricIsoThreadQueries metricQuery = new MetricIsoThreadQueries(this);// Open the ISO metric thread data
        metricQuery.open();
        setupList();
    }

    /**
     * Inflates the help, review and disclaimer menu
     * @param menu the options menu in which you place your items.
     * @return true for the menu to be displayed
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help_rr_disclaimer, menu);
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
        Intent startDataScroll = null;
        switch (item.getItemId()){
            case R.id.action_help:
                startDataScroll = new Intent(this, Menu_Bar_Help_Data_Scroll.class);
                break;
            case R.id.action_disclaimer:
                startDataScroll = new Intent(this, Menu_Bar_Help_Disclaimer.class);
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
