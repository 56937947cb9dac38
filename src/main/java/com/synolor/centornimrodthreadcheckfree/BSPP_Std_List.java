/*
 * Lists BSPP threads from the database in a searchable list and sends the chosen thread on to
 * Ext_Int_Select. onCreate reads the thread type from the intent and opens the query helper, then
 * setupList binds a cursor of all rows to the list. Typing in the filter box runs the adapter's
 * filter, which calls queryThreads through the FilterQueryProvider and swaps in the filtered
 * cursor. A row click reads diameter, tpi and designation from that row and forwards them with the
 * stored thread type.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AppCompatActivity;

public class BSPP_Std_List extends AppCompatActivity {

    private SimpleCursorAdapter listAdapter;
    private int threadType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bspp_std_list);

        Intent intent = getIntent();
        threadType = intent.getIntExtra("thread_type", 0);

        //  Initialize the database adapter
        BsppThreadQueries dbConnector = new BsppThreadQueries(this);
        // The connector is opened before setupList runs its queries. Only the static
        // BsppThreadQueries methods are called after this, so the local reference is not kept.
        dbConnector.open();

        //set up the list
        setupList();
    }

    private void setupList(){

        //pull the cursor with all threads from the database
        Cursor cur = BsppThreadQueries.queryAll();

        // Columns and views pair by position: diameter goes to metdiameterTV, metdia to metdiaTV,
        // and so on. The cursor must also carry an _id column, which SimpleCursorAdapter requires.
        String[] from = new String[]{"diameter", "metdia", "tpi", "designation"};
        int[] to = new int[]{R.id.metdiameterTV, R.id.metdiaTV, R.id.tpiTV, R.id.designationTV};

        // Flags of 0 register no content observer, so the list changes only when the filter swaps
        // in a new cursor.
        listAdapter = new SimpleCursorAdapter (
                this, R.layout.activity_pipe_thread_list_lines,
                cur, from, to, 0 );
        //set the adapter to the ListView
        ListView list = this.findViewById(R.id.BSP_Std_List);
        list.setAdapter(listAdapter);
        //set the possible listeners to the listview
        list.setOnItemClickListener(this::onListItemClick);
        EditText filterText = findViewById(R.id.myFilter);

        filterText.addTextChangedListener (new TextWatcher() {

            public void afterTextChanged(Editable s)   {
            }

            public void  beforeTextChanged(CharSequence s, int start,int count,int after){
            }
            public void  onTextChanged(CharSequence s, int start, int before, int count){
                // Every keystroke filters on the whole current text, and clearing the box passes
                // an empty string. The filter runs in the background and hands its result to
                // changeCursor, which closes the previous cursor.
                getListAdapter(BSPP_Std_List.this).getFilter().filter(s.toString());

            }
        });
        // Without this provider the adapter's filter returns its current cursor unchanged, so
        // typing would not narrow the list.
        listAdapter.setFilterQueryProvider(constraint -> queryThreads(constraint));
    }

    static SimpleCursorAdapter getListAdapter (BSPP_Std_List instance) {
        return instance.listAdapter;
    }

    /**
     * getItemAtPosition returns the adapter's cursor moved to the clicked row.
     * getColumnIndexOrThrow throws IllegalArgumentException if a named column is absent.
     */
    private void onListItemClick(AdapterView parent, View view, int position, long row){
        //the cursor of the clicked row
        Cursor cursor = (Cursor)parent.getItemAtPosition(position);
        //get information from database manipulate by the cursor
        double diameter = cursor.getDouble(cursor.getColumnIndexOrThrow("diameter"));
        double tpi = cursor.getDouble(cursor.getColumnIndexOrThrow("tpi"));
        String designation = cursor.getString(cursor.getColumnIndexOrThrow("designation"));


        // send the values in an intent to the next screen
        Intent intent = new Intent(BSPP_Std_List.this, Ext_Int_Select.class);
        intent.putExtra("designation", designation);
        intent.putExtra("diameter", diameter);
        intent.putExtra("tpi", tpi);
        intent.putExtra("thread_type", threadType);
        //go to next activity
        startActivity(intent);
        //debug message to show up in the log
        Log.d("BSPP_Std_List", "Designation   " + designation);
    }

    private static Cursor queryThreads(CharSequence constraint){
        return BsppThreadQueries.queryFiltered(constraint.toString());
    }

    @Override
    public boolean  onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_help_rr_disclaimer, menu);
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Intent intent;
        switch (item.getItemId()) {

            case R.id.action_help:
                intent = new Intent(this, Menu_Bar_Help_Data_Scroll.class);
                startActivity(intent);
                return true;

            case R.id.action_disclaimer:
                intent = new Intent(this, Menu_Bar_Help_Disclaimer.class);
                startActivity(intent);
                return true;

            case R.id.action_review_and_rate:
                intent = new Intent(this, Web_Review_Rate.class);
                startActivity(intent);
                return true;

            default:
                // Items other than the three listed are handled by the base class.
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
