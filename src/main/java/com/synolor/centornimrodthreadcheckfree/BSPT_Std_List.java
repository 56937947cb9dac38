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

public class BSPT_Std_List extends AppCompatActivity {

    private SimpleCursorAdapter listAdapter;
    private int threadType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bspt_std_list);

        Intent intent = getIntent();
        threadType = intent.getIntExtra("thread_type", 0);

        //  Initialize the database adapter.
        BsptThreadQueries dbConnector = new BsptThreadQueries(this);
        // The connector is opened before setupList so the static queries below run after open().
        dbConnector.open();

        //set up the list.
        setupList();
    }

    private void setupList(){

        //pull the cursor with all threads from the database.
        Cursor cur = BsptThreadQueries.queryAll();

        //names of columns you're using.
        String[] from = new String[]{"diameter", "metdia", "tpi", "designation"};
        //View objects to put the columns in.
        int[] to = new int[]{R.id.metdiameterTV, R.id.metdiaTV, R.id.tpiTV, R.id.designationTV};
        //set up the adapter using the defined arrays.
        listAdapter = new SimpleCursorAdapter (
                this, R.layout.activity_pipe_thread_list_lines,
                cur, from, to, 0 );
        //set the adapter to the ListView object.
        ListView list = this.findViewById(R.id.BSPT_Std_List);
        list.setAdapter(listAdapter);
        //set the possible listeners to the listview.
        list.setOnItemClickListener(this::onListItemClick);

        EditText filterText = findViewById(R.id.myFilter);
        //filter the list whenever the search text changes.
        filterText.addTextChangedListener (new TextWatcher() {

            public void afterTextChanged(Editable s)   {
            }

            public void  beforeTextChanged(CharSequence s, int start,int count,int after){
            }
            public void  onTextChanged(CharSequence s, int start, int before, int count){
                // Filtering runs off the UI thread through the provider set below, and the new
                // cursor replaces the current one.
                getListAdapter(BSPT_Std_List.this).getFilter().filter(s.toString());

            }
        });
        //set the filterQueryProvider to the SimpleCursorAdapter for background searching.
        listAdapter.setFilterQueryProvider(constraint -> queryThreads(constraint));
    }

    /**
     * This static accessor lets the anonymous TextWatcher reach the adapter field.
     */
    static SimpleCursorAdapter getListAdapter (BSPT_Std_List instance) {
        return instance.listAdapter;
    }
    //define the listener to react to user touches.
    private void onListItemClick(AdapterView parent, View view, int position, long row){
        //the cursor of the clicked row.
        Cursor cursor = (Cursor)parent.getItemAtPosition(position);
        //get information from database from the appropriate columns
        double diameter = cursor.getDouble(cursor.getColumnIndexOrThrow("diameter"));
        // Only the diameter, tpi and thread type are sent. No designation is sent, so a
        // getStringExtra("designation") on the next screen returns null.
        double tpi = cursor.getDouble(cursor.getColumnIndexOrThrow("tpi"));
        // send the values in an intent to the next screen
        Intent intent = new Intent(BSPT_Std_List.this, Ext_Int_Select.class);
        intent.putExtra("diameter", diameter);
        intent.putExtra("tpi", tpi);
        // threadType is the value from the opening intent, or 0 if none was sent.
        intent.putExtra("thread_type", threadType);
        //go to next activity.
        startActivity(intent);
    }

    /**
     * The watcher passes s.toString(), which is never null. A null constraint would throw here.
     */
    private static Cursor queryThreads(CharSequence constraint){
        return BsptThreadQueries.queryFiltered(constraint.toString());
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
        // A switch on R ids needs the NonConstantResourceId suppression because the ids may not be
        // compile-time constants.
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
