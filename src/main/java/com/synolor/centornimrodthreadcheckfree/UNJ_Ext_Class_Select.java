/*
 * Lets the user pick an external UNJ grade from a spinner, then starts UNJ_Ext_Calcs. Diameter,
 * TPI, coat, met_imp and thread_type arrive as extras in onCreate and are stored in fields.
 * onResultsClicked forwards them unchanged, adding the chosen grade as text. Missing extras
 * default to 0.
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

public class UNJ_Ext_Class_Select extends AppCompatActivity {


    private double diameter;
    private double tpi;
    private double coat;
    private double metOrImp;
    private int threadType;

    /**
     * Reads the spinner's selection at click time, so the grade sent is whatever is showing when
     * Results is pressed.
     */
    private void onResultsClicked(View v) {
        Spinner gradeSpinner = findViewById(R.id.spinnerUNJExtTols);
        Intent resultsWindow = new Intent(
                UNJ_Ext_Class_Select.this,
                com.synolor.centornimrodthreadcheckfree.UNJ_Ext_Calcs.class
        );
        resultsWindow.putExtra("diameter",diameter);
        resultsWindow.putExtra("tpi",tpi);
        resultsWindow.putExtra("grade",
                gradeSpinner.getSelectedItem().toString());
        resultsWindow.putExtra("coat",coat);
        resultsWindow.putExtra("met_imp",metOrImp);
        resultsWindow.putExtra("thread_type",threadType);
        startActivity(resultsWindow);
    }

    private void setupResultsButton() {
        Button clickResults = findViewById(R.id.btnUNJExtResults);
        clickResults.setOnClickListener(this::onResultsClicked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unj_ext_class_select);
        Intent intent = getIntent();
        diameter = intent.getDoubleExtra("diameter",0);
        tpi = intent.getDoubleExtra("tpi",0);
        coat = intent.getDoubleExtra("coat",0);
        // Read and forwarded as a double, so the sender must store met_imp as a double or this
        // falls back to 0.
        metOrImp = intent.getDoubleExtra("met_imp",0);
        threadType = intent.getIntExtra("thread_type",0);
        Spinner gradeSpinner = findViewById(R.id.spinnerUNJExtTols);
        // Spinner entries come from the UNJExtGrades array resource.
        ArrayAdapter<CharSequence> gradeAdapter = ArrayAdapter.createFromResource(
                this,
                R.array.UNJExtGrades,
                android.R.layout.simple_spinner_item
        );
        gradeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gradeSpinner.setAdapter(gradeAdapter);
        setupResultsButton();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu.
        getMenuInflater().inflate(R.menu.menu_tols_lofe_rr, menu);
        return true;
    }
}
