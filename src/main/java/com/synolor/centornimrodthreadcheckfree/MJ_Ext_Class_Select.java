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

/**
 * Shows the maximum length of engagement for an MJ external thread, takes a user length and a
 * tolerance class, and opens MJ_Ext_Calcs.
 */
public class MJ_Ext_Class_Select extends Dia_Pitch_Input {
    private double diameter;
    private double pitch;
    private double coat;
    private double metImp;
    private double lofeFactor;
    private double lofeBase;
    private double lofeMid;
    private double lofeMin;
    private int threadType;
    private byte lengthRule;                                // 1 = max LofE based on diameter, 2 = based on pitch

    private void openCalcs(View v) {
        EditText LofEInputET;
        Spinner spinnerMJExtTols = findViewById(R.id.spinnerMJExtTols);

        // Strip quotes, whitespace, plus signs, letters and colons from the LofE input field
        LofEInputET  = findViewById(R.id.LofEInputET);
        String LofEInputStr = LofEInputET.getText().toString().replaceAll("[\"\\s+a-zA-Z :]","");
        // Stripping can leave nothing, e.g. for a blank field or just "mm"; that is taken as a
        // length of 0, and so is what is left that is no number, such as a lone point.
        if(LofEInputStr.equals(""))
            LofEInputStr = "0";
        double LofEInput;
        try {
            LofEInput = Double.parseDouble(LofEInputStr);
        } catch (NumberFormatException e) {
            LofEInput = 0;
        }
        if(((lengthRule == 2) && (LofEInput > (pitch * 15.0)) && (LofEInput <= (pitch * 30.0)))
                || ((lengthRule == 1) && (LofEInput > (1.5 * diameter)) && (LofEInput <= (3.0 * diameter))))
            lofeFactor = 1.25;
        else
            lofeFactor = (LofEInput > (pitch * 30.0)) || (LofEInput > (3.0 * diameter)) ? 1.5 : 1.0;
        lofeBase = (0.013 * Math.cbrt(diameter) + 0.0076 * Math.sqrt(LofEInput) + 0.044 * Math.pow(pitch, (2.0 / 3.0))) * lofeFactor;
        lofeMin = 0.75 * lofeBase;
        lofeMid = lofeMin;

        Intent intent = new Intent(this, MJ_Ext_Calcs.class);   //  Intent object to start the calculations activity
        intent.putExtra("diameter", diameter);                  // Send diameter details
        intent.putExtra("pitch", pitch);                        // Send pitch details
        // Read at click time, so the grade sent is the class selected when the button is pressed.
        intent.putExtra("grade", spinnerMJExtTols.getSelectedItem().toString());
        intent.putExtra("coat", coat);                          // Send coat details
        // The length goes out as typed, not divided by metImp.
        intent.putExtra("lofe", LofEInput);                     // Send lofe details

        intent.putExtra("met_imp", metImp);                     // Send metric or imperial details
        intent.putExtra("thread_type", threadType);            // Send thread type details
        startActivity(intent);                                  // Start activity MJ_Ext_Calcs
    }

    private void setupResultsButton() {
        findViewById(R.id.btnResults).setOnClickListener(this::openCalcs);
    }

    /**
     * adopted override method
     * @param savedInstanceState information about the state of the activity when it was last closed
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mj_ext_class_select);

        // Receive Thread Data From Activity
        Intent i = getIntent();
        diameter = i.getDoubleExtra("diameter", 0.00);          //Receive diameter details
        pitch = i.getDoubleExtra("pitch", 0.00);                //Receive pitch details
        coat = i.getDoubleExtra("coat", 0.00);                  //Receive coat details
        metImp = i.getDoubleExtra("met_imp", 0.00);             //Receive metric or imperial details
        threadType = i.getIntExtra("thread_type", 0);          //Receive thread type details

        TextView lofeInputTag = findViewById(R.id.LofEInputTag);    //Define and fill Text View LofEInputTag
        // Exact comparison: only a metImp of exactly 1.0 counts as metric here and in the format
        // below.
        if (metImp == 1.0)
            lofeInputTag.setText(R.string.lofe_input_label_mm);
        else
            lofeInputTag.setText(" Inch");

        Spinner spinnerMJExtTols = findViewById(R.id.spinnerMJExtTols); //Fill drop down box
        ArrayAdapter<CharSequence> grades = ArrayAdapter.createFromResource(this, R.array.MJExtGrades, android.R.layout.simple_spinner_item);
        grades.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMJExtTols.setAdapter(grades);

        String maxTL;
        double max_trl;                                     //Calculate max Lofe
        // Diameter 10, pitch 1.5: 10 < 13.5, so 1.5 × 10 = 15 mm and lengthRule 1; diameter 24,
        // pitch 2: 24 ≥ 18, so 15 × 2 = 30 mm and lengthRule 2. This runs before the button is
        // wired up, so lengthRule is always 1 or 2 by the time openCalcs runs.
        if (diameter < (9 * pitch)) {
            max_trl = (1.5 * diameter) /metImp;             //based on diameter
            lengthRule = 1;
        } else {
            max_trl = (15 * pitch) /metImp;                 // OR based on pitch
            lengthRule = 2;
        }
        // mm is rounded to a whole number and inches to one decimal; Locale.ENGLISH keeps the dot
        // separator.
        if(metImp == 1.0)
            maxTL = String.format(Locale.ENGLISH,"%.0f mm", max_trl);
        else
            maxTL = String.format(Locale.ENGLISH,"%.1f Inch", max_trl);

        TextView maxLofE = findViewById(R.id.maxLofETV);    //Define and fill Text View maxLofETV
        maxLofE.setText(maxTL);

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
        Intent startTolerances = null;
        switch (item.getItemId()){
            case R.id.action_tolerance:
                startTolerances = new Intent(this, Menu_Bar_Help_MJ_Ext_Tols.class);
                break;
            case R.id.action_LofE:
                startTolerances = new Intent(this, Menu_Bar_Help_MJ_Ext_LofE.class);
                break;
            case R.id.action_review_and_rate:
                startTolerances = new Intent(this, Web_Review_Rate.class);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(startTolerances);
        return true;
    }
}
