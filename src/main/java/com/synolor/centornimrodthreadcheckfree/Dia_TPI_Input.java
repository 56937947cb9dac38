/*
 * Collects a major diameter and a TPI value for the thread types coded 7, 8 and 9, checks them,
 * and forwards them to Ext_Int_Select. onCreate reads four settings from the launching intent,
 * sets the screen label from the thread type, and wires the Send button and the keyboard's Done
 * key on the TPI field to validateAndProceed. That method parses both fields, reports missing
 * values by toast, limits the diameter to 0.375–0.5 (the inch range named in its message) and then
 * builds and starts the next screen with the inputs and the four received settings. The options
 * menu opens help, disclaimer or review screens.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AlignmentSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

// input for diameter & TPI values for UN/UNJ/Whitworth threads

public class Dia_TPI_Input extends AppCompatActivity {

    /**
     * Settings from the previous screen, read in onCreate with 0 as the default when an extra is
     * absent, and forwarded unchanged once the input passes.
     */
    private double coat, met_imp;
    private int thread_type, ext_int;
    private String thread_type_selected;
    private EditText diameterInput, tpiInput;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dia_tpi_input);
        Intent receivedIntent = getIntent();
        coat = receivedIntent.getDoubleExtra("coat", 0);
        met_imp = receivedIntent.getDoubleExtra("met_imp", 0);
        thread_type = receivedIntent.getIntExtra("thread_type", 0);
        ext_int = receivedIntent.getIntExtra("ext_int", 0);

        // Only the label depends on the code here; every code leads to the same next screen, built
        // in validateAndProceed.
        switch (thread_type) {
            case 7:
                thread_type_selected = getString(R.string.UNMenu);
                break;
            case 8:
                thread_type_selected = getString(R.string.UNJMenu);

                break;
            case 9:
                thread_type_selected = getString(R.string.WhitMenu);

                break;
        }
        TextView ThreadTypeTV = findViewById(R.id.ThreadTypeTV);
        ThreadTypeTV.setText(thread_type_selected);


        Button sendButton = findViewById(R.id.Dia_TPI_Send);
        sendButton.setOnClickListener(this::onSendClick);

        // This local shadows the tpiInput field; the field itself is set only later, when
        // validateAndProceed looks the view up again.
        final EditText tpiInput = findViewById(R.id.tpiInputET);
        tpiInput.setOnEditorActionListener(this::onTpiEditorAction);


    }

    private void onSendClick(View view) {
        validateAndProceed();
    }


    /**
     * Returning false leaves the action unconsumed, so the keyboard's own handling of Done still
     * runs after the check; any other action does nothing here.
     */
    private boolean onTpiEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {

            validateAndProceed();

        }
        return false;
    }

    private void validateAndProceed() {
        // The views are read afresh on each call, so the values checked are whatever is typed at
        // the moment Send or Done is used.
        diameterInput = findViewById(R.id.diameterInputET);
        String str = diameterInput.getText().toString();
        // An empty field becomes "0", so parseDouble gets a number and the field falls into the
        // zero checks below. A field that is no number, such as a lone point, counts as empty.
        if (str.equals("")) {
            str = "0";
        }
        double diameterValue;
        try {
            diameterValue = Double.parseDouble(str);
        } catch (NumberFormatException e) {
            diameterValue = 0;
        }


        tpiInput = findViewById(R.id.tpiInputET);
        str = tpiInput.getText().toString();
        if (str.equals("")) {
            str = "0";
        }
        double tpiValue;
        try {
            tpiValue = Double.parseDouble(str);
        } catch (NumberFormatException e) {
            tpiValue = 0;
        }


        // Both-zero is tested first so one combined message appears rather than only the TPI one;
        // each failing branch returns before any screen starts.
        if (tpiValue == 0 && diameterValue == 0) {

            Toast toast = Toast.makeText(getApplicationContext(), "DIAMETER & TPI REQUIRED", Toast.LENGTH_SHORT);
            // The last argument is a y offset from the top edge, which differs for each message.
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 250);
            toast.show();

            return;
        } else if (tpiValue == 0) {

            Toast toast = Toast.makeText(getApplicationContext(), "TPI REQUIRED", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 295);
            toast.show();

            return;
        } else if (diameterValue == 0) {

            Toast toast = Toast.makeText(getApplicationContext(), "DIAMETER REQUIRED", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 185);
            toast.show();

            return;
        } else {
            Spannable word = new SpannableString("MAJOR DIAMETER MUST BE BETWEEN 0.375\" & 0.5\" FOR TRIAL VERSION");
            word.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, 61, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // The bounds are inclusive: 0.375 and 0.5 pass, while 0.25 or 0.625 shows the message
            // and sends nothing.
            if (diameterValue < 0.375 || diameterValue > 0.5) {

                // Two identical toasts are queued, so the message is shown twice in a row.
                for (int i = 0; i < 2; i++) {

                    Toast toast = Toast.makeText(getApplicationContext(), word, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 300);
                    toast.show();
                }

                return;
            }

            // The intent is built only after every check passes; the TPI travels under the key
            // "tpi" rather than "pitch".
            Intent intent = new Intent(this, Ext_Int_Select.class);

            intent.putExtra("diameter", diameterValue);
            intent.putExtra("tpi", tpiValue);
            intent.putExtra("coat", coat);
            intent.putExtra("met_imp", met_imp);
            intent.putExtra("ext_int", ext_int);
            intent.putExtra("thread_type", thread_type);

            startActivity(intent);

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.menu_help_rr_disclaimer, menu);
        return true;
    }

    /**
     * Resource IDs may not be compile-time constants, so lint flags a switch on them; this
     * annotation silences that warning.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;
        switch (item.getItemId()) {
            case R.id.action_help:
                intent = new Intent(this, Menu_Bar_Help_Non_Std_Input.class);
                break;
            case R.id.action_disclaimer:
                intent = new Intent(this, Menu_Bar_Help_Disclaimer.class);
                break;
            case R.id.action_review_and_rate:
                intent = new Intent(this, Web_Review_Rate.class);
                break;
            default:
                // Items not handled here go to the base class, which supplies its own result.
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }
}
