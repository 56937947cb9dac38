/*
 * Lets the user pick a grade for an internal BA thread and, when the results button is pressed,
 * forwards the thread values from its intent and the selected grade text to BA_Int_Calcs. Unlike
 * the external screen, it forwards every grade without checking the BA number.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

public class BA_Int_Class_Select extends AppCompatActivity {

    //declare variables used here and values that need to be passed forward to other activities
    private int number, threadType, extInt;
    /**
     * Set once in onCreate from the calling intent, with 0 for any missing extra, and read later
     * by the click handler.
     */
    private double coat, diameter, pitch, metImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ba_int_class_select);

        Intent callingIntent = getIntent();
        diameter = callingIntent.getDoubleExtra("diameter", 0);
        pitch = callingIntent.getDoubleExtra("pitch", 0);
        coat = callingIntent.getDoubleExtra("coat", 0);
        metImp = callingIntent.getDoubleExtra("met_imp", 0);
        number = callingIntent.getIntExtra("number", 0);
        threadType = callingIntent.getIntExtra("thread_type", 0);
        extInt = callingIntent.getIntExtra("ext_int", 0);

        Spinner gradeSpinner = findViewById(R.id.spinnerBAIntTols);
        // Grade labels come from the BAIntGrades array, and BA_Int_Calcs uses the chosen label
        // only in the designation text.
        ArrayAdapter<CharSequence> gradeAdapter = ArrayAdapter.createFromResource(this, R.array.BAIntGrades,
                android.R.layout.simple_spinner_item);
        gradeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gradeSpinner.setAdapter(gradeAdapter);
        setupResultsButton();
    }

    private void setupResultsButton() {
        Button btnBAIntResults = findViewById(R.id.btnBAIntResults);
        btnBAIntResults.setOnClickListener(v -> onResultsClicked(v));
    }

    private void onResultsClicked(View v) {
        // which tolerance is requested?
        Spinner gradeSpinner = findViewById(R.id.spinnerBAIntTols);
        Intent newIntent = new Intent(this, BA_Int_Calcs.class);
        newIntent.putExtra("diameter", diameter);
        newIntent.putExtra("pitch", pitch);
        // The grade is sent as the display text of the spinner item, not its position.
        newIntent.putExtra("grade", gradeSpinner.getSelectedItem().toString());
        newIntent.putExtra("coat", coat);
        newIntent.putExtra("number", number);
        newIntent.putExtra("met_imp", metImp);
        newIntent.putExtra("thread_type", threadType);
        newIntent.putExtra("ext_int", extInt);
        // This screen stays open, so leaving the results brings the user back here with the same
        // selection.
        startActivity(newIntent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_tols_lofe_rr, menu);
        return true;
    }
}
