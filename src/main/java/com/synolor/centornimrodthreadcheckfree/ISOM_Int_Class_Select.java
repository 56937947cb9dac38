package com.synolor.centornimrodthreadcheckfree;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Shows the length-of-engagement range for the chosen ISO metric size and lets the user pick an
 * internal tolerance class before opening ISOM_Int_Calcs.
 */
public class ISOM_Int_Class_Select extends AppCompatActivity {
    private double diameter;
    private double pitch;
    private double coat;
    private double metImp;
    private int threadType;

    /**
     * Extras are looked up by key string, so these keys must match what the receiving activity
     * reads.
     */
    private void openCalcs(View v) {
        Spinner spinnerISOMIntTols = findViewById(R.id.spinnerISOMIntTols);

        Intent intent = new Intent(this, ISOM_Int_Calcs.class);
        intent.putExtra("diameter", diameter);              //Send diameter details
        intent.putExtra("pitch", pitch);                    //Send pitch details
        // Read at click time, so the grade sent is the class selected when the button is pressed.
        intent.putExtra("grade", spinnerISOMIntTols.getSelectedItem().toString());
        intent.putExtra("coat", coat);                      //Send coat details

        intent.putExtra("met_imp", metImp);                 //Send metric or imperial details
        intent.putExtra("thread_type", threadType);         //Send thread type details
        Log.d("ISOM_Int_Class_Select","mGrade "+ spinnerISOMIntTols.getSelectedItem().toString());
        startActivity(intent);
    }

    private void setupResultsButton() {
        findViewById(R.id.btnResults).setOnClickListener(this::openCalcs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isom_int_class_select);

        // Receive Thread Data From Activity
        Intent i = getIntent();
        diameter = i.getDoubleExtra("diameter", 0.00);              //Receive diameter details
        pitch = i.getDoubleExtra("pitch", 0.00);                    //Receive pitch details
        coat = i.getDoubleExtra("coat", 0.00);                      //Receive coat details
        metImp = i.getDoubleExtra("met_imp", 0.00);                 //Receive metric or imperial details
        threadType = i.getIntExtra("thread_type", 0);               //Receive thread type details

        Spinner spinnerISOMIntTols = findViewById(R.id.spinnerISOMIntTols);         //Fill drop down box with tolerance classes
        ArrayAdapter<CharSequence> grades = ArrayAdapter.createFromResource(this, R.array.ISOMIntGrades, android.R.layout.simple_spinner_item);
        grades.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerISOMIntTols.setAdapter(grades);
        String maxTL;
        String minTL;
        // Both lengths scale with pitch × diameter^0.2, e.g. pitch 1 and diameter 6: 6^0.2 ≈
        // 1.431, so 6.7 × 1.431 ≈ 9.6 mm max and 2.24 × 1.431 ≈ 3.2 mm min when metImp is 1.
        double max_trl = (6.7 * pitch * Math.pow(diameter, 0.2)) / metImp;          //Calculate max and min thread lengths
        double min_trl = (2.24 * pitch * Math.pow(diameter, 0.2)) / metImp;         //based on pitch and diameter
        // Only an exact 1 selects mm with one decimal; any other metImp is shown to two decimals
        // with an inch mark.
        if (metImp == 1) {
            // Locale.ENGLISH keeps a dot as the decimal separator on every device.
            maxTL = String.format(Locale.ENGLISH, "%.1f mm", max_trl);     //Format max and min thread lengths for
            minTL = String.format(Locale.ENGLISH, "%.1f mm", min_trl);     //max and min text labels
        } else {
            maxTL = String.format(Locale.ENGLISH, "%.2f\"", max_trl);      //Format max and min thread lengths for
            minTL = String.format(Locale.ENGLISH, "%.2f\"", min_trl);      //max and min text labels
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
        // Each non-returning case assigns this, so startActivity never gets null.
        Intent startTolerances = null;
        switch (item.getItemId()){
            case R.id.action_tolerance:
                startTolerances = new Intent(this, Menu_Bar_Help_ISOM_Int_Tols.class);
                break;
            case R.id.action_LofE:
                startTolerances = new Intent(this, Menu_Bar_Help_ISOM_Int_LofE.class);
                break;
            case R.id.action_review_and_rate:
                startTolerances = new Intent(this, Web_Review_Rate.class);
                break;
            default:
                // Items not handled here fall back to the superclass.
                return super.onOptionsItemSelected(item);
        }
        startActivity(startTolerances);
        return true;
    }
}
