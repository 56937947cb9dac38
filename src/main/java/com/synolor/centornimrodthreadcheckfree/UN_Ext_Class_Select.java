/*
 * Shows a grade spinner for an external UN thread and, when the results button is pressed, opens
 * UN_Ext_Calcs with the chosen grade. The diameter, tpi, coat, met_imp and thread_type values come
 * in on the launching intent in onCreate and are kept in fields. openCalc sends them on unchanged
 * under the same keys. The button is wired only after the layout is set, because it is looked up
 * in that layout.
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

// Lets the user pick a grade and passes it, together with the thread data, to the UN external calculator.

public class UN_Ext_Class_Select extends AppCompatActivity {



    /**
     * Held only so openCalc can forward them; they are set once in onCreate.
     */
    private double diameter;
    private double tpi;
    private double coat;
    private double metImp;
    private int threadType;


    /**
     * The spinner is read at click time, so whatever grade is selected then is sent, as the item's
     * text rather than its position.
     */
    private void openCalc(View view) {
        Spinner spinnerView = findViewById(R.id.spinnerUNExtTols);
        Intent intent = new Intent(this, UN_Ext_Calcs.class);
        intent.putExtra("diameter", diameter);
        intent.putExtra("tpi", tpi);
        intent.putExtra("grade", spinnerView.getSelectedItem().toString());
        intent.putExtra("coat",coat);
        intent.putExtra( "met_imp",metImp);
        intent.putExtra( "thread_type",threadType);
        startActivity(intent);
    }

    private void setupResultsButton() {
        Button btnOpenResults = findViewById(R.id.btnResults);
        btnOpenResults.setOnClickListener(this::openCalc);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_ext_class_select);
        Intent intent = getIntent();

        // A key missing from the intent yields the default 0 instead of an error.
        diameter = intent.getDoubleExtra("diameter", 0);
        tpi = intent.getDoubleExtra("tpi", 0);
        coat = intent.getDoubleExtra("coat", 0);
        metImp = intent.getDoubleExtra("met_imp",0);
        threadType = intent.getIntExtra("thread_type",0);


        //assigning the Spinner for Grades and assigning it a string array
        Spinner spinner = findViewById(R.id.spinnerUNExtTols);
        // The choices come from the UNExtGrades string array; the two layouts style the closed
        // spinner and its open dropdown.
        ArrayAdapter<CharSequence> gradeAdapter = ArrayAdapter.createFromResource(this, R.array.UNExtGrades, android.R.layout.simple_spinner_item);
        gradeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(gradeAdapter);

        // This must come after setContentView, or findViewById would not find the button.
        setupResultsButton();



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tols_lofe_rr, menu);
        return true;
    }


}
