/*
 * Lets the user pick a tolerance grade and type a length of engagement for a thread whose
 * diameter, pitch, coat, thread type and met_imp factor arrive as extras from the launching
 * screen. onCreate stores those values in fields and fills the grade spinner from the MJIntGrades
 * array. It then works out a maximum length of engagement from diameter and pitch and shows it in
 * millimetres or inches. The results button hands the stored fields, the chosen grade and the
 * typed length to MJ_Int_Calcs.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Locale;

public class MJ_Int_Class_Select extends Dia_Pitch_Input {

    /**
     * Read from "met_imp". The value 1 selects the mm label and the one-decimal mm format, and any
     * other value selects the inch ones. The computed limit is also divided by it, so the default
     * 0 turns a positive limit into Infinity.
     */
    private double
            metImp;

    /**
     * threadType is passed through to MJ_Int_Calcs unchanged. lengthRule is only set in onCreate.
     */
    private int
            threadType,
            lengthRule;
    /**
     * Filled from the launching intent in onCreate and sent on unchanged by openResults.
     */
    private double
            diameter,
            pitch,
            coat;

    // to Calcs
    private void openResults(View view) {

        Spinner
                toleranceSpinner = findViewById(R.id.spinnerMJIntTols);
        // The character class removes double quotes, whitespace, '+', ASCII letters, spaces and
        // colons, leaving digits, points and minus signs. For example "0.75 inch" becomes "0.75".
        String lofeString = ((EditText) findViewById(R.id.LofEInputET))
                .getText()
                .toString()
                .replaceAll("[\"\\s+a-zA-Z :]", "");
        double
                lofe;

        // An empty field, one holding only stripped characters, or one left with no number, such
        // as a lone point, is sent as 0 instead of making parseDouble throw.
        if (lofeString.equals(""))
            lofeString = "0";

        // Text that is still not a number after stripping, such as "1.2.3" or "-", throws here and
        // is sent as 0.
        try {
            lofe = Double.parseDouble(lofeString);
        } catch (NumberFormatException e) {
            lofe = 0;
        }

        // Sends the same keys that MJ_Int_Std_List sends, except that this path adds "lofe" and
        // sends no "ext_int".
        Intent results = new Intent(this, MJ_Int_Calcs.class);
        results.putExtra("diameter", diameter);
        results.putExtra("pitch", pitch);
        results.putExtra("coat", coat);
        // The grade is the spinner's displayed text, so it must match the strings in the
        // MJIntGrades array.
        results.putExtra("grade", toleranceSpinner.getSelectedItem().toString());
        results.putExtra("lofe", lofe);
        results.putExtra("met_imp", metImp);
        results.putExtra("thread_type", threadType);
        startActivity(results);
    }

    private void setupResultsButton() {
        // openResults takes a single View, so the method reference fits View.OnClickListener.
        findViewById(R.id.btnResults).setOnClickListener(this::openResults);
    }

    /**
     * The lint suppression covers the hard-coded " Inch" label set below.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mj_int_class_select);

        Spinner
                spinnerMJIntTols;
        TextView
                maxLofEText,
                lofeTagText;
        ArrayAdapter<CharSequence>
                dropAdapter;
        Intent
                lofeData = getIntent();

        // Each getDoubleExtra and getIntExtra returns 0 when its extra is missing.
        diameter = lofeData.getDoubleExtra("diameter", 0);
        pitch = lofeData.getDoubleExtra("pitch", 0);
        coat = lofeData.getDoubleExtra("coat", 0);
        threadType = lofeData.getIntExtra("thread_type", 0);
        metImp = lofeData.getDoubleExtra("met_imp", 0);

        lofeTagText = findViewById(R.id.LofEInputTag);
        // This is an exact comparison with 1.0, so only that value chooses the millimetre label.
        if (metImp == 1)
            lofeTagText.setText(R.string.lofe_input_label_mm);
        else
            lofeTagText.setText(" Inch");

        spinnerMJIntTols = findViewById(R.id.spinnerMJIntTols);
        dropAdapter = ArrayAdapter.createFromResource(
                this,
                R.array.MJIntGrades,
                android.R.layout.simple_spinner_item);
        dropAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMJIntTols.setAdapter(dropAdapter);

        double
                maxLofE;
        String
                maxLofEString;

        // If diameter is less than 9 × pitch, the limit is 1.5 × diameter; otherwise it is 15 ×
        // pitch. For example, diameter 6 and pitch 1 give 9, while diameter 9 and pitch 1 fail the
        // test and give 15. Either result is then divided by metImp.
        if (diameter < (9 * pitch)) {
            maxLofE = (diameter * 1.5) / metImp;
            // lengthRule records which branch set the limit: 1 for the diameter rule, 2 for
            // the pitch rule.
            lengthRule = 1;
        } else {
            maxLofE = (pitch * 15) / metImp;
            lengthRule = 2;
        }
        // Locale.ENGLISH makes the decimal separator a point whatever the device locale is. With
        // metImp 1 and a limit of 9 the text is "9.0 mm".
        if (metImp == 1)
            maxLofEString = String.format(Locale.ENGLISH, "%.1f mm", maxLofE);
        else
            maxLofEString = String.format(Locale.ENGLISH, "%.2f Inch", maxLofE);
        maxLofEText = findViewById(R.id.maxLofETV);
        maxLofEText.setText(maxLofEString);

        // The click listener is attached last, after every field it reads has been set.
        setupResultsButton();

    }

    //Setup action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tols_lofe_rr, menu);
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent action_intents;

        // Any item not listed here goes to the superclass, which handles items such as the Up
        // button.
        switch (item.getItemId()) {
            case R.id.action_tolerance:
                //User chose the "Tolerances" item, show the Tolerances page
                action_intents = new Intent(this, Menu_Bar_Help_MJ_Int_Tols.class);
                startActivity(action_intents);
                return true;

            case R.id.action_LofE:
                //User chose the "Length of Engagement" item, show the Length of Engagement page
                action_intents = new Intent(this, Menu_Bar_Help_MJ_Int_LofE.class);
                startActivity(action_intents);
                return true;

            case R.id.action_review_and_rate:
                //User chose the "Review and Rate" item, show the Review and Rate page
                action_intents = new Intent(this, Web_Review_Rate.class);
                startActivity(action_intents);
                return true;

            default:
                //If we got here, the user's action was not recognised.
                //Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);
        }
    }
}
