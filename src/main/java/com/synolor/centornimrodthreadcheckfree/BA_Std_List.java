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

public class BA_Std_List extends AppCompatActivity {

    private int threadType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ba_std_list);
        //set the content view AFTER setting the super.oncreate
        threadType = getIntent().getIntExtra("thread_type", 0);
        BaThreadQueries queries = new BaThreadQueries(this);
        // Opened before setupList runs its queries.
        queries.open();// open the connection to the database.
        setupList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_help_rr_disclaimer, menu);
        return true;
    }

    /**
     * Resource ids used as switch cases raise this lint warning because they are not final in
     * library modules.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent newIntent;
        switch (item.getItemId()) {
            case R.id.action_help:
                newIntent = new Intent(this, Menu_Bar_Help_Data_Scroll.class);
                startActivity(newIntent);
                return true;
            case R.id.action_review_and_rate:
                newIntent = new Intent(this, Web_Review_Rate.class);
                startActivity(newIntent);
                return true;
            case R.id.action_disclaimer:
                newIntent = new Intent(this, Menu_Bar_Help_Disclaimer.class);
                startActivity(newIntent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Kept as a field so the TextWatcher below can still reach the adapter after setupList
     * returns.
     */
    private SimpleCursorAdapter adapter = null;

    private void setupList() {
        Cursor cursor = BaThreadQueries.queryAll();

        // map each column to views we defined in XML
        String[] columns = new String[] { "diameter",  "pitch", "designation", "impdiameter",
                                            "impitch" };
        int[] views = new int[] { R.id.metdiameterTV, R.id.pitchTV, R.id.designationTV, R.id.impdiameterTV,
                                    R.id.impitchTV};

        // create the adapter using the cursor pointing to the desired data
        //as well as the layout information
        adapter = new SimpleCursorAdapter(this, R.layout.activity_ba_list_lines, cursor, columns, views,
                0);

        ListView list = findViewById(R.id.BA_Std_List);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onItemClicked(parent, view, position, id));

        // how EditText detects input so the ListView can be filtered
        EditText myFilter = findViewById(R.id.myFilterBA);
        myFilter.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Filtering runs on a background thread, and the adapter swaps in the returned
                // cursor when it finishes.
                adapter.getFilter().filter(s.toString());
            }
        });

        //queries the database with the filter text.
        adapter.setFilterQueryProvider(constraint-> filterCursor(constraint));
    }

    //this runs after a list item is clicked, self-explanatory:

    private void onItemClicked(AdapterView parent, View view, int position,
                               long id){
        Intent newIntent = new Intent(this, Ext_Int_Select.class);

        // the cursor positioned at the clicked row.
        Cursor cursor = (Cursor) parent.getItemAtPosition(position);

        //create a single value to pass forward to the next activity
        double diameter = cursor.getDouble(cursor
                .getColumnIndexOrThrow("diameter"));

        double pitch = cursor.getDouble(cursor
                .getColumnIndexOrThrow("pitch"));

        //BA number of the thread.
        int number = cursor.getInt(cursor
                .getColumnIndexOrThrow("designation"));

        newIntent.putExtra("diameter", diameter);
        newIntent.putExtra("pitch", pitch);
        newIntent.putExtra("number", number);
        // Only diameter, pitch, number and thread type go forward from here.
        newIntent.putExtra("thread_type", threadType);

        startActivity(newIntent);
    }


    // filters the list based on the text the user entered into the search field.

    private static Cursor filterCursor(CharSequence constraint) {
        return BaThreadQueries.queryFiltered(constraint.toString());
    }

    @Override
    protected void onDestroy() {
        // The list's cursor is closed with the screen.
        adapter.changeCursor(null);
        super.onDestroy();
    }
}
