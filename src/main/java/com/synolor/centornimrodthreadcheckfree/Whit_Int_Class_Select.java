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

/**
 * Lets the user pick a tolerance grade for the thread received in the intent, then forwards that
 * thread and grade to Whit_Int_Calcs. It does not finish, so back from the results returns here.
 */
public class Whit_Int_Class_Select extends AppCompatActivity {
    private double metricImperial;
    private double diameter;
    private double tpi;
    private double coat;
    private int threadType;

    //method to determine what selection has been made when button is clicked
    private void showResults(View view)
    {
        // The selected spinner text is sent as "grade". It must read exactly "Close", "Medium" or
        // "Free" for Whit_Int_Calcs to apply an allowance.
        Spinner gradeSpinner = findViewById(R.id.spinnerWhitIntTols);

        //warn when close class is selected for diameters of 3/4" and smaller
        if (diameter <= 0.75 && gradeSpinner.getSelectedItem().toString().equals("Close")){
            //create a message letting user know this tolerance class is not recommended
            SpannableString messageBox = new SpannableString("WHITWORTH FORM CLOSE CLASS\nTHREADS OF STAINLESS STEEL\nARE NOT RECOMMENDED FOR\nDIAMETERS OF 3/4\" AND SMALLER");
            //change alignment of message box
            messageBox.setSpan(
                    new AlignmentSpan.Standard(
                            Layout.Alignment.ALIGN_CENTER
                    ), 0, 106,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );

            //show message box
            for (int i = 0; i < 3; i++) {
                // The warning is advisory only. The toast is queued three times to stay up longer,
                // and the calculation starts whatever the user chose.
                Toast toast = Toast.makeText(getApplicationContext(), messageBox, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show();
            }
        }

        //create the intent
        Intent intentResult = new Intent(this, Whit_Int_Calcs.class);

        //data used on the next activity
        intentResult.putExtra("diameter", diameter);
        intentResult.putExtra("tpi", tpi);
        intentResult.putExtra("grade", gradeSpinner.getSelectedItem().toString());
        intentResult.putExtra("coat", coat);
        intentResult.putExtra("met_imp", metricImperial);
        intentResult.putExtra("thread_type", threadType);

        startActivity(intentResult);
    }

    private void bindResultsButton()
    {
        Button resultsBtn = findViewById(R.id.btnResults);
        resultsBtn.setOnClickListener(
                this::showResults
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView (R.layout.activity_whit_int_class_select);

        //obtain intent
        Intent intent = getIntent();
        // Missing extras default to 0. A diameter of 0 counts as 3/4" or smaller, so choosing
        // Close still warns.
        diameter = intent.getDoubleExtra("diameter", 0);
        tpi = intent.getDoubleExtra("tpi", 0);
        coat = intent.getDoubleExtra("coat", 0);
        metricImperial = intent.getDoubleExtra("met_imp", 0);
        threadType = intent.getIntExtra("thread_type", 0);

        //populate the spinner widget with available thread tolerances
        Spinner tolerSpinner = findViewById(R.id.spinnerWhitIntTols);

        //create an adapter to hold the thread grades array
        ArrayAdapter<CharSequence> tolsAdapt = ArrayAdapter.createFromResource(this,
                R.array.WhitIntGrades, android.R.layout.simple_spinner_item);
        //specify the layout for when the list of choices appears
        tolsAdapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //append adaptor to the spinner
        tolerSpinner.setAdapter(tolsAdapt);

        //binds the results button to the show results method
        bindResultsButton();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_tols_lofe_rr, menu);
        return true;
    }


}
