/*
 * Collects a major diameter and a pitch for the thread types coded 3, 4 and 5, checks them, and
 * forwards them to a next screen chosen by the thread type. onCreate reads four settings from the
 * launching intent, picks the screen label and the target activity, and wires the Send button and
 * the keyboard's Done key on the pitch field to validateAndProceed. That method parses both
 * fields, reports missing values by toast, limits the diameter to 8–12 (the mm range named in its
 * message) and then starts the chosen screen with the inputs and the four received settings. The
 * options menu opens help, disclaimer or review screens.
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

// input for Set Diameter & pitch


public class Dia_Pitch_Input extends AppCompatActivity {

    /**
     * Settings from the previous screen, read in onCreate with 0 as the default when an extra is
     * absent, and passed on unchanged by validateAndProceed.
     */
    private double coat,met_imp;
    private int thread_type,ext_int;
    private String thread_type_selected;
    private EditText diameterInput, pitchInput;
    /**
     * Target screen fixed once in onCreate from thread_type; its extras are added only after the
     * input passes every check.
     */
    private Intent nextIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dia_pitch_input);
        Intent receivedIntent = getIntent();
        coat = receivedIntent.getDoubleExtra("coat", 0);
        met_imp = receivedIntent.getDoubleExtra("met_imp", 0);
        thread_type = receivedIntent.getIntExtra("thread_type", 0);
        ext_int = receivedIntent.getIntExtra("ext_int", 0);

        // Codes 4 and 5 show the same MJ label but lead to different class-select screens, while
        // code 3 leads to Ext_Int_Select.
        switch (thread_type) {
            case 3:
                thread_type_selected = getString(R.string.ISOMenu);

                nextIntent = new Intent(this, Ext_Int_Select.class);

                break;
            case 4:
                thread_type_selected = getString(R.string.MJMenu);

                nextIntent = new Intent(this, MJ_Ext_Class_Select.class);
                break;
            case 5:
                thread_type_selected = getString(R.string.MJMenu);

                nextIntent = new Intent(this, MJ_Int_Class_Select.class);

                break;
        }
        TextView ThreadTypeTV = findViewById(R.id.ThreadTypeTV);
        ThreadTypeTV.setText(thread_type_selected);

        Button sendButton = findViewById(R.id.Dia_Pitch_Send);
        sendButton.setOnClickListener(this::onSendClick);

        // This local shadows the pitchInput field; the field itself is set only later, when
        // validateAndProceed looks the view up again.
        final EditText pitchInput = findViewById(R.id.pitchInputET);
        pitchInput.setOnEditorActionListener(this::onPitchEditorAction);

    }

    private void onSendClick(View view) {

        validateAndProceed();
    }


    /**
     * Returning false leaves the action unconsumed, so the keyboard's own handling of Done still
     * runs after the check; any other action does nothing here.
     */
    private boolean onPitchEditorAction(TextView view, int actionId, KeyEvent event) {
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


        pitchInput = findViewById(R.id.pitchInputET);
        str = pitchInput.getText().toString();
        if (str.equals("")) {
            str = "0";
        }
        double pitchValue;
        try {
            pitchValue = Double.parseDouble(str);
        } catch (NumberFormatException e) {
            pitchValue = 0;
        }

        // Both-zero is tested first so one combined message appears rather than only the pitch
        // one; each failing branch returns before any screen starts.
        if (pitchValue == 0 && diameterValue == 0) {

            Toast toast = Toast.makeText(getApplicationContext(), "DIAMETER & PITCH REQUIRED", Toast.LENGTH_SHORT);
            // The last argument is a y offset from the top edge, which differs for each message.
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 250);
            toast.show();

            return;
        } else if (pitchValue == 0) {

            Toast toast = Toast.makeText(getApplicationContext(), "PITCH REQUIRED", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 295);
            toast.show();

            return;
        } else if (diameterValue == 0) {

            Toast toast = Toast.makeText(getApplicationContext(), "DIAMETER REQUIRED", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 185);
            toast.show();

            return;
        } else {

            Spannable word = new SpannableString("MAJOR DIAMETER MUST BE BETWEEN 8mm & 12mm FOR TRIAL VERSION");
            word.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, 58, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // The bounds are inclusive: a diameter of 8 or 12 passes, while 7.9 or 12.5 shows the
            // message and sends nothing.
            if (diameterValue < 8 || diameterValue > 12) {

                // Two identical toasts are queued, so the message is shown twice in a row.
                for (int i = 0; i < 2; i++) {

                    Toast toast = Toast.makeText(getApplicationContext(), word, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 300);
                    toast.show();
                }

                return;
            }

            // Only "diameter" and "pitch" are new here; the other four extras repeat the values
            // received in onCreate.
            nextIntent.putExtra("diameter", diameterValue);
            nextIntent.putExtra("pitch", pitchValue);
            nextIntent.putExtra("coat", coat);
            nextIntent.putExtra("met_imp", met_imp);
            nextIntent.putExtra("ext_int", ext_int);
            nextIntent.putExtra("thread_type", thread_type);


        }

        // Reached only through the last branch, since every other branch returns first, so the
        // intent always carries the extras put above.
        startActivity(nextIntent);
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
