/*
 * Shows the rows returned by RpThreadQueries as a list that narrows with the text typed into the
 * filter box. A tapped row is sent to Ext_Int_Select together with the thread type and coating
 * allowance received from the previous screen. onCreate stores those two values, opens the query
 * helper and builds the list. The adapter holds the current cursor: each filter change replaces
 * it, and onDestroy releases the last. The title bar menu opens the help, disclaimer and review
 * screens.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

public class Rp_Std_List extends androidx.appcompat.app.AppCompatActivity {
    private SimpleCursorAdapter adapter;
    // thread type passed on to the next screen
    private int threadType;
    /**
     * Coating allowance read once in onCreate (0.0 when the extra is absent) and only forwarded
     * when a row is tapped.
     */
    private double coat;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rp_std_list);

        Intent intent = getIntent();
        // coat : coating allowance
        coat = intent.getDoubleExtra("coat", 0.0);
        // thread type codes
        threadType = intent.getIntExtra("thread_type", 0);

        // The helper is opened before initList runs, so the static queries there are only made
        // after open() has been called.
        new RpThreadQueries(this).open();
        initList();
    }

    private void initList() {

        // queryAll fills the list before anything is typed; later requests, including an emptied
        // filter box, go through queryFiltered.
        Cursor cursor = RpThreadQueries.queryAll();

        // The arrays pair up by index, so diameter goes to metdiameterTV and metdia to metdiaTV;
        // both must keep the same order and length, and as a CursorAdapter source the cursor also
        // needs an _id column.
        String fieldToUse[] = new String[]{ "diameter", "metdia", "tpi", "designation"};
        int screenSet[] = new int[] { R.id.metdiameterTV, R.id.metdiaTV, R.id.tpiTV, R.id.designationTV};

        // Flag 0 registers no content observer, so the rows change only when the filter supplies a
        // new cursor.
        adapter = new SimpleCursorAdapter(this, R.layout.activity_pipe_thread_list_lines, cursor, fieldToUse, screenSet, 0);

        ListView listView = findViewById(R.id.Rp_Std_List);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onListItemClicked(parent, view, position, id));

        EditText filterText = findViewById(R.id.myFilter);
        filterText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change of text starts an asynchronous filter; the provider below builds the
                // new cursor off the main thread, and the adapter swaps it in and closes the old
                // one.
                adapter.getFilter().filter(s.toString());
            }
        });

        // Without this provider, the adapter's filter would return the current cursor and the list
        // would not narrow.
        adapter.setFilterQueryProvider((CharSequence constraint) -> {
            return filterCursor(constraint);
        });
    }

    private void onListItemClicked(AdapterView adapterView, View view,  int position, long id) {
        // getItemAtPosition returns the adapter's cursor moved to the tapped row;
        // getColumnIndexOrThrow throws if the query lacks a column.
        Cursor cursor = (Cursor) adapterView.getItemAtPosition(position);
        double diameterSelected = cursor.getDouble(cursor.getColumnIndexOrThrow("diameter"));
        double tpiSelected = cursor.getDouble(cursor.getColumnIndexOrThrow("tpi"));
        String designationSelected = cursor.getString(cursor.getColumnIndexOrThrow("designation"));

        // coat is forwarded with the row, but met_imp is neither read nor passed on by this
        // screen.
        Intent intent = new Intent((Rp_Std_List.this), Ext_Int_Select.class);
        // Pass the selected thread on to the external / internal selection screen
        intent.putExtra("designation", designationSelected);
        intent.putExtra("diameter", diameterSelected );
        intent.putExtra("tpi", tpiSelected);
        intent.putExtra("thread_type", threadType);
        intent.putExtra("coat", coat);
        startActivity(intent);
    }

    private static Cursor filterCursor(CharSequence constraint) {
        return RpThreadQueries.queryFiltered(constraint.toString());
    }

    // This controls the appearance of the 3 dots menu in the titlebar and the activities called.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_help_rr_disclaimer, menu);
        return true;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Each handled id starts its screen and returns true; any other item goes to the
        // superclass.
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
        adapter.changeCursor(null);
        super.onDestroy();
    }
}
