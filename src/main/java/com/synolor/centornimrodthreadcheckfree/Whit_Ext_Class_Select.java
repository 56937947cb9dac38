/*
 * Collects the fit grade and a stainless choice for a Whitworth external thread and sends them on
 * to Whit_Ext_Calcs. It also forwards the diameter, TPI, coating, met_imp and thread type it
 * received in its own Intent. onCreate stores those extras in fields, fills the grade spinner and
 * binds the results button. Each click of that button runs launchCalculator, which works out the
 * stainless allowance, may show a warning, and starts the calculation screen. This activity does
 * not finish, so the choices can be changed and sent again.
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
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Whit_Ext_Class_Select extends AppCompatActivity {

    // Whitworth Ext variables

    private double diameter;
    private double threadsPerInch;
    private double coating;
    /**
     * Worked out again on each click; Whit_Ext_Calcs adds it to its inch tolerance.
     */
    private double stainlessAllowance;
    private CheckBox stainlessCheckBox;
    private double metricImperial;
    private int threadType;

    private void bindResultsButton() {
        Button button = findViewById(R.id.btnResults);
        button.setOnClickListener(this::launchCalculator);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whit_ext_class_select);

        Intent intent = getIntent();
        diameter = intent.getDoubleExtra("diameter", 0);
        threadsPerInch = intent.getDoubleExtra("tpi", 0);
        coating = intent.getDoubleExtra("coat", 0);
        metricImperial = intent.getDoubleExtra("met_imp", 0);
        threadType = intent.getIntExtra("thread_type",0);

        // Populate spinner
        final Spinner spinner = findViewById(R.id.spinnerWhitExtTols);
        // The selected item's text is sent as the grade. Entries must read exactly Free, Medium or
        // Close, or Whit_Ext_Calcs leaves the depth and OD deductions at 0.
        final ArrayAdapter<CharSequence> spinnerArrayAdapter =
                ArrayAdapter.createFromResource(this, R.array.WhitExtGrades,
                        android.R.layout.simple_spinner_item);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);

        stainlessCheckBox = findViewById(R.id.stainlessChosen);

        // Bound after the checkbox lookup, so a click always finds stainlessCheckBox set.
        bindResultsButton();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_tols_lofe_rr, menu);
        return true;
    }

    public void stainlessChosen( View view) {

    }

    private void launchCalculator(final View view) {

        // Below 0.75 no allowance is sent, even when the box is checked. At exactly 0.75 both
        // tests pass: the allowance is applied, and a Close choice also raises the warning.
        if (stainlessCheckBox.isChecked() && diameter >= 0.75) {
            stainlessAllowance = 0.001;
        } else {
            stainlessAllowance = 0;
        }

        Spinner spinner = findViewById(R.id.spinnerWhitExtTols);

        if (stainlessCheckBox.isChecked() && diameter <= 0.75)
        {

            // The warning does not block; the intent below is still sent with Close.
            if (spinner.getSelectedItem().toString().equals("Close")) {
                // show message and state close class not recommended for <=.75 stainless
                SpannableString message = new SpannableString
                        ("WHITWORTH FORM CLOSE CLASS\n"+
                                "THREADS OF STAINLESS STEEL\n"+
                                "ARE NOT RECOMMENDED FOR\n"+
                                "DIAMETERS OF 3/4\" AND SMALLER");
                // Fixed end offset: keep the message at least that long or setSpan throws.
                message.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                        0, 106, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                for (int i = 0; i < 3; i++) {
                    Toast toast = Toast.makeText(this.getApplicationContext(), message, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                    toast.show();
                }
            }

        }

        final Intent intent = new Intent(this, Whit_Ext_Calcs.class);
        intent.putExtra("diameter", diameter);
        intent.putExtra("tpi", threadsPerInch);
        intent.putExtra("coat", coating);
        intent.putExtra("stainless", stainlessAllowance);
        intent.putExtra("grade", spinner.getSelectedItem().toString());
        intent.putExtra("met_imp", metricImperial);
        intent.putExtra("thread_type", threadType);
        startActivity(intent);
    }
}
