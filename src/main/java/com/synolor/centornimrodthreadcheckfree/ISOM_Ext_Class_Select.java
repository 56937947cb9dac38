package com.synolor.centornimrodthreadcheckfree;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the length-of-engagement range for the chosen ISO metric size and lets the user pick an
 * external tolerance class before opening ISOM_Ext_Calcs.
 */
public class ISOM_Ext_Class_Select extends Dia_Pitch_Input {
    private double diameter;
    private double pitch;
    private double coat;
    private double metImp;
    private int threadType;

    /**
     * Extras are looked up by key string, so these keys must match the ones the receiving activity
     * reads.
     */
    private void openCalcs(View v) {
        Spinner spinnerISOMExtTols = findViewById(R.id.spinnerISOMExtTols);

        Intent intent = new Intent(this, ISOM_Ext_Calcs.class);
        intent.putExtra("diameter", diameter);           //Send diameter details
        intent.putExtra("pitch", pitch);                 //Send pitch details
        intent.putExtra("coat", coat);                   //Send coat details
        // The grade is read when the button is pressed, so it is whichever class is selected at
        // that moment.
        intent.putExtra("grade", spinnerISOMExtTols.getSelectedItem().toString());
        intent.putExtra("met_imp", metImp);              //Send metric or imperial details
        intent.putExtra("thread_type", threadType);            //Send thread type details
        startActivity(intent);
    }

    private void setupResultsButton() {
        findViewById(R.id.btnResults).setOnClickListener(this::openCalcs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isom_ext_class_select);

        Intent i = getIntent();                                                                     // Receive Thread Data From Activity
        diameter = i.getDoubleExtra("diameter", 0.00);                           //Receive diameter details
        pitch = i.getDoubleExtra("pitch", 0.00);                                 //Receive pitch details
        coat = i.getDoubleExtra("coat", 0.00);                                   //Receive coat details
        metImp = i.getDoubleExtra("met_imp", 0.00);                              //Receive metric or imperial details
        threadType = i.getIntExtra("thread_type", 0);                                  //Receive thread type details

        Spinner spinnerISOMExtTols = findViewById(R.id.spinnerISOMExtTols);         //Fill drop down box with tolerance classes
        ArrayAdapter<CharSequence> grades = ArrayAdapter.createFromResource(this, R.array.ISOMExtGrades, android.R.layout.simple_spinner_item);
        grades.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerISOMExtTols.setAdapter(grades);
        String maxTL;
        String minTL;
        // With metImp 1 the lengths are in mm, e.g. pitch 1.5 and diameter 10 give 6.7 × 1.5 ×
        // 10^0.2 ≈ 15.9 mm max and 2.24 × 1.5 × 1.585 ≈ 5.3 mm min; any other metImp scales both
        // by the same divisor.
        double max_trl = (6.7 * pitch * Math.pow(diameter, 0.2)) / metImp;          //Calculate max and min thread lengths
        double min_trl = (2.24 * pitch * Math.pow(diameter, 0.2)) / metImp;         //based on pitch and diameter
        // Exact double comparison, so only a metImp of exactly 1 gets the mm format; every other
        // value gets the inch mark.
        if (metImp == 1) {
            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale is.
            maxTL = String.format(Locale.ENGLISH, "%.1f mm", max_trl);              //Format max and min thread lengths for
            minTL = String.format(Locale.ENGLISH, "%.1f mm", min_trl);              //max and min text labels
        } else {
            maxTL = String.format(Locale.ENGLISH, "%.2f\"", max_trl);               //Format max and min thread lengths for
            minTL = String.format(Locale.ENGLISH, "%.2f\"", min_trl);               //max and min text labels
        }
        TextView maxLofE = findViewById(R.id.maxLofETV);
        maxLofE.setText(maxTL);
        TextView minLofE = findViewById(R.id.minLofETV);
        minLofE.setText(minTL);

        setupResultsButton();
    }

    /**
     * Override menu method
     * @param menu the options menu in which you place your items.
     * @return true for the menu to be displayed
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tols_lofe_rr, menu);
        return true;
    }

    /**
     * Opens the screen that belongs to the selected menu item
     * @param item the selected menu item
     * @return true when the item was handled
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every case that does not return assigns this, so it is never null at startActivity.
        Intent startTolerances = null;
        // Resource ids are not final in library modules, which Lint flags for a switch; the
        // suppression above covers this.
        switch (item.getItemId()){
            case R.id.action_tolerance:
                startTolerances = new Intent(this, Menu_Bar_Help_ISOM_Ext_Tols.class);
                break;
            case R.id.action_LofE:
                startTolerances = new Intent(this, Menu_Bar_Help_ISOM_Ext_LofE.class);
                break;
            case R.id.action_review_and_rate:
                startTolerances = new Intent(this, Web_Review_Rate.class);
                break;
            default:
                // Items not listed here keep the superclass handling.
                return super.onOptionsItemSelected(item);
        }
        startActivity(startTolerances);
        return true;
    }
}
