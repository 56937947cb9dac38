/*
 * Runs the inch-diameter thread search screen. A search starts from the Accept button or the
 * keyboard's Done action, and searchThreads reads the typed diameter. A zero or empty value only
 * shows a prompt. Any other value sets the shared search bounds and calls showResults, which fills
 * the list from ParallelThreadQueries. Tapping a result sends the row's thread data to
 * Ext_Int_Select, and each new search or the screen's destruction closes the previous cursor
 * through closeResults.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

public class Threadfinder_Imperial_List extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Written only by onResultClicked. Each tap overwrites it with the metric or inch value that
     * the thread-type branch selects.
     */
    public double threadDiameter;
    public double threadPitch;
    private double measuredDiameter;
    /**
     * Static, so every instance shares the latest search's bounds, and they outlive this screen.
     * They stay unset until the first non-zero search.
     */
    public static double maxDiameter;
    public static double minDiameter;

    /**
     * Validates the typed diameter, then either prompts for a value or computes the bounds and
     * loads results.
     */
    private void searchThreads() {
        String measuredDiameterString = ((EditText) findViewById(R.id.ImpThreadFinderET)).getText().toString();
        // A lone decimal point or an empty field would not parse as a number, so both are mapped
        // to "0" and fall into the prompt branch.
        if (measuredDiameterString.equals(".") || measuredDiameterString.equals("")) {
            measuredDiameterString = "0";
        }
        measuredDiameter = Double.parseDouble(measuredDiameterString);
        // Zero is the sentinel for missing input. The bounds and the list keep their previous
        // values here.
        if (measuredDiameter == 0) {
            Spannable centredText = new SpannableString("MEASURED INCH DIAMETER REQUIRED");
            centredText.setSpan(
                    new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                    0,
                    30,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );
            Toast toast = Toast.makeText(getApplicationContext(), centredText, Toast.LENGTH_LONG);
            // The toast sits centred near the top, 550 px down.
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 550);
            toast.show();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Toggles the soft keyboard back so the user can type a diameter after the Accept path
            // has hidden it.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        } else {
            // Search range: 7% above to 3.5% below the measured diameter
            maxDiameter = measuredDiameter + ((measuredDiameter/100) *7);
            // With 0.5 typed, max = 0.5 + 0.005*7 = 0.535 and min = 0.5 - 0.005*3.5 = 0.4825. The
            // bounds are set before showResults runs, so they always belong to the current search.
            minDiameter = measuredDiameter - ((measuredDiameter/100) *3.5);
            showResults();
        }
    }

    private void setupAcceptButton() {
        Button acceptButton = findViewById(R.id.btnAcceptImpSizeInput);
        acceptButton.setOnClickListener(this::onAcceptClicked);
    }

    private void setupEditorAction() {
        EditText impThreadFinderET = findViewById(R.id.ImpThreadFinderET);
        impThreadFinderET.setOnEditorActionListener(this::onEditorAction);
    }

    private void showResults() {
        // The query receives the measured diameter as a string built by concatenation, not the
        // computed bounds.
        Cursor cursor = ParallelThreadQueries.queryByImpDiameterRange(measuredDiameter + "");
        // Must stay index-aligned with targetLayoutIDs: entry i of this array fills view i of the
        // row layout.
        String[] fieldsToMap = new String[]{
                "angle",
                "designation",
                "impdiameter",
                "impitch",
                "usage",
                "grade",
                "notes",
                "tpi"
        };
        int[] targetLayoutIDs = new int[]{
                R.id.angleTV,
                R.id.designationTV,
                R.id.impdiameterTV,
                R.id.impitchTV,
                R.id.usageTV,
                R.id.gradeTV,
                R.id.notesTV,
                R.id.tpiTV
        };
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(this,
                R.layout.activity_threadfinder_imp_list_lines,
                cursor,
                fieldsToMap,
                targetLayoutIDs,
                0);
        ListView resultsList = findViewById(R.id.metric_dia_search_List);
        // The previous search's cursor is closed as its adapter is replaced.
        closeResults();
        // closeResults reads whatever adapter the list holds now. Calling it after setAdapter
        // would close the new search's cursor instead of the old one.
        resultsList.setAdapter(adapter);
        resultsList.setOnItemClickListener(this::onResultClicked);
    }

    private void onAcceptClicked(View v) {
        // Hides the keyboard before searching. The zero-input branch then toggles it back open.
        hideKeyboard(Threadfinder_Imperial_List.this);
        searchThreads();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            searchThreads();
        }
        // Returning false leaves the action unconsumed, so the widget's default handling of Done
        // still runs after the search.
        return false;
    }

    private void onResultClicked(AdapterView<?> listView, View view, int position, long id) {
        // A cursor adapter returns its cursor moved to the tapped row, so the reads below come
        // from that row.
        Cursor cursor = (Cursor) listView.getItemAtPosition(position);
        // getColumnIndexOrThrow throws if a column is absent. The query must therefore return
        // threadtype, number and the metric and inch columns, even though the row layout shows
        // only some of them.
        int threadType = cursor.getInt(
                cursor.getColumnIndexOrThrow("threadtype"));
        String sizeDesignation = cursor.getString(
                cursor.getColumnIndexOrThrow("designation"));
        String tolClass = cursor.getString(
                cursor.getColumnIndexOrThrow("grade"));
        double tpi = cursor.getDouble(
                cursor.getColumnIndexOrThrow("tpi"));
        int threadNumber = cursor.getInt(
                cursor.getColumnIndexOrThrow("number"));
        // Thread types 2, 7, 8, 9 and 13 take their diameter and pitch from the inch columns
        if (threadType != 2
                && threadType != 7
                && threadType != 8
                && threadType != 9
                && threadType != 13) {
            threadDiameter = cursor.getDouble(
                    cursor.getColumnIndexOrThrow(
                            "metdiameter"));
            threadPitch = cursor.getDouble(
                    cursor.getColumnIndexOrThrow(
                            "metpitch"));
        } else {
            threadDiameter = cursor.getDouble(
                    cursor.getColumnIndexOrThrow(
                            "impdiameter"));
            threadPitch = cursor.getDouble(
                    cursor.getColumnIndexOrThrow(
                            "impitch"));
        }
        // Diameter and pitch are sent without a unit flag. Only thread_type tells the receiver
        // which unit the branch above chose.
        Intent extIntSelect = new Intent(Threadfinder_Imperial_List.this, Ext_Int_Select.class);
        extIntSelect.putExtra("designation", sizeDesignation);
        extIntSelect.putExtra("diameter", threadDiameter);
        extIntSelect.putExtra("pitch", threadPitch);
        extIntSelect.putExtra("tpi", tpi);
        extIntSelect.putExtra("thread_type", threadType);
        extIntSelect.putExtra("number", threadNumber);
        extIntSelect.putExtra("grade", tolClass);
        startActivity(extIntSelect);
    }

    /**
     * Uses the focused view's window token to hide the keyboard. With nothing focused there is no
     * token, so it does nothing.
     */
    public void hideKeyboard(Threadfinder_Imperial_List activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusedView = activity.getCurrentFocus();
        if (null != focusedView) {
            imm.hideSoftInputFromWindow(focusedView.getApplicationWindowToken(), 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_threadfinder_imperial_list);
        // Opens ParallelThreadQueries before the listeners are wired, so no search can reach the
        // query first. The instance itself is not kept.
        new ParallelThreadQueries(this).open();
        setupAcceptButton();
        setupEditorAction();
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
        // Each of the three known items opens its screen and returns true.
        switch (item.getItemId()) {

            case R.id.action_disclaimer:
                menuActivity = new Intent(Threadfinder_Imperial_List.this, Menu_Bar_Help_Disclaimer.class);
                break;

            case R.id.action_help:
                menuActivity = new Intent(Threadfinder_Imperial_List.this, Menu_Bar_Help_Threadfinder.class);
                break;

            case R.id.action_review_and_rate:
                menuActivity = new Intent(Threadfinder_Imperial_List.this, Web_Review_Rate.class);
                break;

            default:
                // Items not matched above go to the default handling.
                return super.onOptionsItemSelected(item);
        }

        startActivity(menuActivity);
        return true;
    }//end onOptionsItemSelected Override

    private void closeResults() {
        // Detaches the current cursor, which the adapter closes. Before the first search the list
        // has no adapter, so the null check skips this.
        SimpleCursorAdapter results = (SimpleCursorAdapter) ((ListView) findViewById(R.id.metric_dia_search_List)).getAdapter();
        if (results != null) results.changeCursor(null);
    }

    @Override
    protected void onDestroy() {
        // The last search's cursor is closed with the screen.
        closeResults();
        super.onDestroy();
    }
}
