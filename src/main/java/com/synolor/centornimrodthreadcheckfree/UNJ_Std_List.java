/*
 * Lists UNJ thread sizes from UnifiedJThreadQueries and narrows them as the user types in a filter
 * box. The typed text reaches the adapter's filter, which re-queries through queryByText and swaps
 * in the filtered cursor. Tapping a row sends its inch diameter and TPI, plus the coat, met_imp,
 * thread_type and ext_int values carried in from the launching intent, to Ext_Int_Select. The
 * adapter field holds whichever cursor is current, and onDestroy closes it.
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

public class UNJ_Std_List extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Created in setupList, which onCreate calls. It must exist before any text change or destroy.
     */
    private SimpleCursorAdapter adapter;
    private double coat;
    private double metOrImp;
    private int threadType;
    private int extOrInt;

    /**
     * Static accessor used by the anonymous TextWatcher to reach the adapter field.
     */
    static SimpleCursorAdapter getAdapter(UNJ_Std_List act) {
        return act.adapter;
    }

    private void setupList() {
        // Starts with every row. Filtering replaces this cursor, and the adapter closes each
        // cursor it replaces.
        Cursor cursor = UnifiedJThreadQueries.queryAll();
        String[] fieldsToMap = new String[] {
                "diameter",
                "tpi",
                "designation",
                "metdiameter"
        };
        int[] targetLayoutIDs = new int[] {
                R.id.diameterTV,
                R.id.tpiTV,
                R.id.designationTV,
                R.id.metdiameterTV
        };
        // Each row binds diameter, tpi, designation and metdiameter to the four views in the same
        // order.
        adapter = new SimpleCursorAdapter(this,
                R.layout.activity_imperial_thread_list_lines,
                cursor,
                fieldsToMap,
                targetLayoutIDs,
                0);
        ListView listView = findViewById(R.id.UNJ_Std_List);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this::onItemClicked);
        EditText filterText = findViewById(R.id.myFilter);
        filterText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) { }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke re-filters with the whole current text. Clearing the box
                // re-queries with an empty string.
                UNJ_Std_List.getAdapter(UNJ_Std_List.this).getFilter().filter(s.toString());
            }
        });
        // Set after the watcher, but both run during onCreate, so no keystroke can reach the
        // filter before the provider is in place.
        adapter.setFilterQueryProvider(UNJ_Std_List::queryByText);
    }

    private void onItemClicked(AdapterView<?> listView, View view, int position, long id) {
        Cursor cursor = (Cursor) listView.getItemAtPosition(position);
        // Reads the inch diameter and TPI of the tapped row. The metric diameter is shown in the
        // row but not forwarded.
        double impDiameter = cursor.getDouble(
                cursor.getColumnIndexOrThrow("diameter"));
        double impTPI = cursor.getDouble(
                cursor.getColumnIndexOrThrow("tpi"));
        Intent intExtChoice =
                new Intent(UNJ_Std_List.this, Ext_Int_Select.class);
        intExtChoice.putExtra("diameter", impDiameter);
        intExtChoice.putExtra("tpi",impTPI);
        intExtChoice.putExtra("thread_type", threadType);
        intExtChoice.putExtra("coat", coat);
        intExtChoice.putExtra("met_imp", metOrImp);
        // These four values pass through from this screen's launching intent unchanged.
        intExtChoice.putExtra("ext_int", extOrInt);
        startActivity(intExtChoice);
    }

    /**
     * Filter query provider. It turns the typed text into a fresh cursor from queryFiltered.
     */
    private static Cursor queryByText(CharSequence s) {
        return UnifiedJThreadQueries.queryFiltered(s.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unj_std_list);
        Intent intent = getIntent();
        coat = intent.getDoubleExtra("coat",0);
        metOrImp = intent.getDoubleExtra("met_imp",0);
        threadType = intent.getIntExtra("thread_type",0);
        extOrInt = intent.getIntExtra("ext_int",0);
        // Opens UnifiedJThreadQueries before setupList issues its first query. The instance is not
        // kept.
        new UnifiedJThreadQueries(this).open();
        setupList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu.
        getMenuInflater().inflate(R.menu.menu_help_rr_disclaimer, menu);
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent menuActivity;
        // Help here opens the data-scroll help screen. Every item that is not matched goes to the
        // default handling.
        switch (item.getItemId()) {

            case R.id.action_disclaimer:
                menuActivity = new Intent(UNJ_Std_List.this, Menu_Bar_Help_Disclaimer.class);
                break;

            case R.id.action_help:
                menuActivity = new Intent(UNJ_Std_List.this, Menu_Bar_Help_Data_Scroll.class);
                break;

            case R.id.action_review_and_rate:
                menuActivity = new Intent(UNJ_Std_List.this, Web_Review_Rate.class);
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        startActivity(menuActivity);
        return true;
    }//end onOptionsItemSelected Override

    @Override
    protected void onDestroy() {
        // The list's cursor is closed with the screen.
        adapter.changeCursor(null);
        super.onDestroy();
    }
}
