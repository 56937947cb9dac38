/*
 * Shows a grade picker for an external BA thread and, when the results button is pressed, forwards
 * the thread values from its intent and the chosen grade text to BA_Ext_Calcs. The extras are
 * copied into fields in onCreate so the click handler can read them later. A Close grade on a BA
 * number above 10 gets a warning and is not forwarded, so BA_Ext_Calcs only receives Close for
 * numbers up to 10, which matches its own number < 11 branches.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AlignmentSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class BA_Ext_Class_Select extends AppCompatActivity {
    /**
     * Any missing extra defaults to 0, so a screen opened without extras forwards zeros.
     */
    private int number, extInt, threadType;
    private double diameter, pitch, coat, metImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ba_ext_class_select);
        //call back the prior intent data
        Intent callingIntent = getIntent();
        diameter = callingIntent.getDoubleExtra("diameter", 0);
        pitch = callingIntent.getDoubleExtra("pitch", 0);
        coat = callingIntent.getDoubleExtra("coat", 0);
        number = callingIntent.getIntExtra("number", 0);
        metImp = callingIntent.getDoubleExtra("met_imp", 0);
        threadType = callingIntent.getIntExtra("thread_type", 0);
        extInt = callingIntent.getIntExtra("ext_int", 0);

        //define the spinner and define the data for the spinner.
        Spinner gradeSpinner = findViewById(R.id.spinnerBAExtTols);
        // Grade labels come from the BAExtGrades array, and the click handler compares the
        // selected text with the exact string Close, so that label in the array must match it.
        ArrayAdapter<CharSequence> gradeAdapter = ArrayAdapter.createFromResource(this, R.array.BAExtGrades,
                                                android.R.layout.simple_spinner_item);
        gradeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gradeSpinner.setAdapter(gradeAdapter);
        setupResultsButton();
    }

    private void setupResultsButton() {
        Button resultsButton = findViewById(R.id.btnResults);
        resultsButton.setOnClickListener(v -> onResultsClicked(v));
    }

    private void onResultsClicked(View v) {
        Spinner spinner = findViewById(R.id.spinnerBAExtTols);
        // Example: number 11 with Close shows the warning and starts nothing, while number 10 with
        // Close, or 11 with any other grade, goes on to BA_Ext_Calcs.
        if (spinner.getSelectedItem().toString().equals("Close") && number > 10) {
            String toastText = "'CLOSE' TOLERANCE NOT RECOMMENDED FOR\nEXTERNAL THREADS OF 11BA AND OVER.";
            // Each click builds and shows the same toast twice, so it is queued two times.
            for (int i = 0; i < 2; i ++) {
                //this toast tells the user that this tolerance isn't recommended for external threads of this size.
                Spannable centeredText = new SpannableString(toastText);
                centeredText.setSpan(new AlignmentSpan.Standard( Layout.Alignment.ALIGN_CENTER ),
                        0, 71, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                Toast lofeCloseWarning = Toast.makeText(getApplicationContext(), centeredText, Toast.LENGTH_LONG);
                // The toast sits at the top, centered horizontally, offset 180 pixels down.
                lofeCloseWarning.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,0,180);
                lofeCloseWarning.show();
            }
        } else {
            // This screen is not finished, so Back from the results returns here with the
            // selection still set.
            Intent newIntent = new Intent(this, BA_Ext_Calcs.class);
            newIntent.putExtra("diameter", diameter);
            newIntent.putExtra("pitch", pitch);
            newIntent.putExtra("grade", spinner.getSelectedItem().toString());
            newIntent.putExtra("coat", coat);
            newIntent.putExtra("number", number);
            newIntent.putExtra("met_imp", metImp);
            newIntent.putExtra("thread_type", threadType);
            newIntent.putExtra("ext_int", extInt);
            startActivity(newIntent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_tols_lofe_rr, menu);
        return true;
    }
}
