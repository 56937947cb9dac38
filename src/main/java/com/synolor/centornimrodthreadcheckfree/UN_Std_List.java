/*
 * Lists UN standard threads from the database and lets the user narrow the list by typing.
 * onCreate stores the coat, met_imp, thread_type and ext_int extras and opens the queries helper.
 * setupList then binds queryAll's cursor to the ListView. Each keystroke runs the adapter filter,
 * which asks filterCursor for a new cursor from queryFiltered. Tapping a row sends that row's
 * diameter and tpi, plus the stored extras, to Ext_Int_Select. onDestroy releases the adapter's
 * cursor.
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

// Filterable list of UN standard threads.

public class UN_Std_List extends AppCompatActivity {

    /**
     * It owns the current cursor, which is replaced on every filter pass and released in
     * onDestroy.
     */
    private SimpleCursorAdapter adapter;

    private double coat;
    private double metImp;
    private int threadType;
    private int extInt;


    private void setupList() {
        Cursor cursor = UnifiedThreadQueries.queryAll();
        // The four column names pair by index with the four view ids below. For example,
        // designation is shown in designationTV. SimpleCursorAdapter also needs the cursor to
        // carry an _id column.
        String[] from =
                {"diameter",
                        "tpi",
                        "designation",
                        "metdiameter"};
        int[] to =
                {R.id.diameterTV,
                        R.id.tpiTV,
                        R.id.designationTV,
                        R.id.metdiameterTV};

        adapter =
                new SimpleCursorAdapter(
                        this,
                        R.layout.activity_imperial_thread_list_lines,
                        cursor,
                        from,
                        to,
                        0);

        ListView listView = findViewById(R.id.UN_Std_List);
        listView.setAdapter(adapter);
        // Rows are cursor rows, so the click handler reads values straight from the cursor.
        listView.setOnItemClickListener(this::onListItemClick);

        EditText myFilter = findViewById(R.id.myFilter);
        myFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Filtering does not test rows in memory; it hands the text to the query provider
                // set below, which builds a fresh cursor.
                adapter.getFilter().filter(s.toString());
            }
        });

        // It is set once here, before any typing can start a filter.
        adapter.setFilterQueryProvider(UN_Std_List::filterCursor);

    }


    //Passes the clicked thread on to the external/internal selection screen.
    private void onListItemClick(
            AdapterView listView,
            View view,
            int position,
            long id) {

        // This is the adapter's own cursor moved to the tapped row, so it is read but not closed.
        // Only diameter and tpi are taken; the designation and metric diameter are only shown.
        Cursor cursor = (Cursor) listView.getItemAtPosition(position);
        double diameter =
                cursor.getDouble(cursor.getColumnIndexOrThrow("diameter"));
        double tpi =
                cursor.getDouble(cursor.getColumnIndexOrThrow("tpi"));
        Intent intent =
                new Intent(UN_Std_List.this, Ext_Int_Select.class);
        intent.putExtra("diameter", diameter);
        intent.putExtra("tpi", tpi);
        intent.putExtra("thread_type", threadType);
        intent.putExtra("coat",coat);
        intent.putExtra( "met_imp",metImp);
        intent.putExtra( "ext_int",extInt);
        startActivity(intent);
    }


    /**
     * Turns the typed text into a database query; the adapter swaps in the returned cursor.
     */
    private static Cursor filterCursor(CharSequence constraint) {
        return UnifiedThreadQueries.queryFiltered(constraint.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_std_list);

        Intent intent = getIntent();
        coat = intent.getDoubleExtra("coat", 0);
        metImp = intent.getDoubleExtra("met_imp",0);
        threadType = intent.getIntExtra("thread_type",0);
        extInt = intent.getIntExtra("ext_int",0);

        // open is called before setupList, whose queryAll runs the first query.
        UnifiedThreadQueries queries = new UnifiedThreadQueries(this);
        queries.open();
        setupList();

    }

    //Menu bar with help, review and disclaimer entries
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help_rr_disclaimer, menu);
        return true;
    }

    /**
     * The lint suppression covers switching on R.id values, which the linter flags because they
     * may not be compile-time constants.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_help:
                startActivity(new Intent(this, Menu_Bar_Help_Data_Scroll.class));
                return true;
            case R.id.action_review_and_rate:
                startActivity(new Intent(this, Web_Review_Rate.class));
                return true;
            case R.id.action_disclaimer:
                startActivity(new Intent(this, Menu_Bar_Help_Disclaimer.class));
                return true;
            default:
                // Unhandled items fall back to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        // The list's cursor is closed with the screen.
        adapter.changeCursor(null);
        super.onDestroy();
    }
}
