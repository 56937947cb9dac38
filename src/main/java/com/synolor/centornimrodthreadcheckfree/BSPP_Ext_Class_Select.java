/*
 * Receives a thread's designation, diameter, TPI, coating, metric/imperial factor and type code
 * from the launching intent. It fills a spinner with the external grades and, when the results
 * button is pressed, sends everything on to BSPP_Ext_Calcs. onCreate stores the extras in fields
 * and binds the button last, so a click always sees them. OpenCalculations reads the grade
 * selected at that moment and adds it to the designation.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lets the user pick the grade of a BSPP external thread and passes the thread data on
 * to the calculations screen.
 */

@SuppressWarnings ({"FieldCanBeLocal", "CanBeFinal"})
public class BSPP_Ext_Class_Select extends AppCompatActivity {

    // Filled once in onCreate and forwarded unchanged; a missing number extra arrives as 0.
    private double diameter;
    private double tpi;
    private double coat;
    private double metricImperial;
    private String designation;
    private int threadType;

    private void OpenCalculations(View v) {
        Spinner spinClass;
        spinClass = findViewById(R.id.spinnerBSPExtTols);
        String threadClass = spinClass.getSelectedItem().toString();
        // For a designation D and grade A this gives "D - A". If the designation extra is missing,
        // the field is null and the concatenation writes it as the text "null".
        String designationWithGrade = designation + " - " + threadClass;
        Intent intent = new Intent(this, BSPP_Ext_Calcs.class);

        intent.putExtra("designation", designationWithGrade);
        intent.putExtra("diameter", diameter);
        intent.putExtra("tpi", tpi);
        intent.putExtra("coat", coat);
        // The grade is also sent on its own, apart from the combined designation.
        intent.putExtra("grade", threadClass);
        intent.putExtra("met_imp", metricImperial);
        intent.putExtra("thread_type", threadType);
        startActivity(intent);
    }

    private void bindResultsButton() {           // binds 'OpenCalculations' to btnResults
        Button btnResults = findViewById(R.id.btnResults);
        // The method reference passes the clicked button to OpenCalculations as v.
        btnResults.setOnClickListener(this::OpenCalculations);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bspp_ext_class_select);

        Spinner spinClass;              // variable for the spinner

        // Get the message from the intent
        Intent intent = getIntent();
        designation = intent.getStringExtra("designation");
        diameter = intent.getDoubleExtra("diameter", 0);
        tpi = intent.getDoubleExtra("tpi", 0);
        coat = intent.getDoubleExtra("coat", 0);
        metricImperial = intent.getDoubleExtra("met_imp", 0);
        threadType = intent.getIntExtra("thread_type", 0);

        // Set up the drop-down spinner
        spinClass = findViewById(R.id.spinnerBSPExtTols);
        // Entries come from the BSPExtGrades array, and the spinner starts on the first one, so a
        // grade is selected even if the user never opens the list.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.BSPExtGrades, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinClass.setAdapter(adapter);

        // Set the abbreviated thread type at the top of the screen
        String threadTypeTitle = getString(R.string.BSPPMenuLarge);
        TextView threadTypeTV = findViewById(R.id.ThreadTypeTV);
        threadTypeTV.setText(threadTypeTitle);
        bindResultsButton();

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tols_lofe_rr, menu);
        return true;
    }

}
