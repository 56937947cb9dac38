/*
 * Shows the computed results for an internal taper thread and passes them on to a print screen.
 * onCreate reads millimetre values from the starting Intent's extras and formats each one into
 * millimetre or inch text held in fields. It puts that text into the layout's views and then binds
 * the print button. onPrintClicked forwards those same fields to HTMLPrint, so the printout
 * repeats the screen's units and rounding. The options menu opens help, review-and-rate and
 * disclaimer screens.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class Calc_Results_Taper_Int extends  AppCompatActivity {

    /**
     * Fixed marker 2 sent as "ext_int"; the external-thread results screen sends 1 under the same
     * key.
     */
    private final int extInt = 2;
    private String designation;
    private String size;
    /**
     * These formatted strings are written once in onCreate and read again by onPrintClicked, so
     * they are null before onCreate's unit branch.
     */
    private String  minorDiameterText, pitchText, printCoatText, depthText, nomEffText;
    /**
     * Raw millimetre coat thickness, needed both for the plating test and as the numeric "coat"
     * print extra.
     */
    private double coatThickness;
    private String threadTypeName;
    /**
     * Taken from "met_imp". Only exactly 1.0 means millimetres; the 0 default from a missing extra
     * means inches.
     */
    private double unitFactor;
    /**
     * Only 6 and 10 set a heading; the code is also forwarded unchanged when printing.
     */
    int threadType;
    /**
     * The only gauge-length output on this screen: a tolerance sentence, with no separate min,
     * mean and max values.
     */
    private String gaugeLengthTolText;
    /**
     * X/Z strings for the start and end of the inside-diameter line, formatted in onCreate.
     */
    private String idXStartText, idZStartText, idXEndText, idZEndText;
    /**
     * X/Z strings for the start and end of the thread major-diameter line, also formatted in
     * onCreate.
     */
    private String threadMajorXStartText, threadMajorZStartText, threadMajorXEndText, threadMajorZEndText;

    /**
     * Needs the layout already set; onCreate calls it after all forwarded fields are filled.
     */
    private void bindPrintButton() {
        Button    printResultsBTN   = findViewById(R.id.btnPrintResults);

        printResultsBTN.setOnClickListener(this::onPrintClicked);
    }

    /**
     * Packs the formatted strings, raw coat, thread type, unit factor and ext/int marker into an
     * Intent for HTMLPrint.
     */
    private void onPrintClicked(View view) {
        Intent printResultsIntent = new Intent(this, HTMLPrint.class);

        printResultsIntent.putExtra("designation", designation);
        printResultsIntent.putExtra("size", size);
        // The formatted minor diameter goes out under "minor_dia", while onCreate reads the raw
        // value from "minor_diameter".
        printResultsIntent.putExtra("minor_dia", minorDiameterText);
        printResultsIntent.putExtra("pitch", pitchText);
        printResultsIntent.putExtra("print_coat", printCoatText);
        // The raw millimetre double, separate from the formatted "print_coat" text.
        printResultsIntent.putExtra("coat", coatThickness);
        printResultsIntent.putExtra("depth", depthText);
        printResultsIntent.putExtra("nom_eff", nomEffText);
        printResultsIntent.putExtra("ext_int", extInt);
        printResultsIntent.putExtra("thread_type", threadType);
        printResultsIntent.putExtra("met_imp", unitFactor);
        printResultsIntent.putExtra("id_x_start", idXStartText);
        printResultsIntent.putExtra("id_z_start", idZStartText);
        printResultsIntent.putExtra("id_x_end", idXEndText);
        printResultsIntent.putExtra("id_z_end", idZEndText);
        printResultsIntent.putExtra("thread_major_x_start", threadMajorXStartText);
        printResultsIntent.putExtra("thread_major_z_start", threadMajorZStartText);
        printResultsIntent.putExtra("thread_major_x_end", threadMajorXEndText);
        printResultsIntent.putExtra("thread_major_z_end", threadMajorZEndText);
        // Sent as the full sentence "within +/- ... from Front Face", not as a bare number.
        printResultsIntent.putExtra("gauge_length_tol", gaugeLengthTolText);

        startActivity(printResultsIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below.
        setContentView(R.layout.activity_calc_taper_results_int);

        final Intent passedInIntent = getIntent();
        double pitch = passedInIntent.getDoubleExtra("pitch",0); //set pitch to the value passed in the string "pitch" in the "passedInIntent" (the intent that started this activity) - same for others below
        double nomEff = passedInIntent.getDoubleExtra("nom_eff", 0);
        // The key here is "minor_diameter"; an absent extra gives 0, which displays as 0.000 mm.
        double minorDiameter = passedInIntent.getDoubleExtra("minor_diameter",0);
        double depth = passedInIntent.getDoubleExtra("depth", 0);
        // Stored in a field for the plating check and for onPrintClicked.
        coatThickness = passedInIntent.getDoubleExtra("coat", 0);
        unitFactor = passedInIntent.getDoubleExtra("met_imp", 0); //1.0 := metric units, anything else := imperial units
        designation = passedInIntent.getStringExtra("designation");
        size = passedInIntent.getStringExtra("size");
        threadType = passedInIntent.getIntExtra("thread_type", 0);
        // Plus-or-minus tolerance on the gauge plane in millimetres.
        double gaugeLengthTol = passedInIntent.getDoubleExtra("gauge_length_tol", 0);
        // Start and end coordinates; each defaults to 0 when its extra is missing.
        double idXStart = passedInIntent.getDoubleExtra("id_x_start", 0);
        double idZStart = passedInIntent.getDoubleExtra("id_z_start", 0);
        double idXEnd = passedInIntent.getDoubleExtra("id_x_end", 0);
        double idZEnd = passedInIntent.getDoubleExtra("id_z_end", 0);
        double threadMajorXStart = passedInIntent.getDoubleExtra("thread_major_x_start", 0);
        double threadMajorZStart = passedInIntent.getDoubleExtra("thread_major_z_start", 0);
        double threadMajorXEnd = passedInIntent.getDoubleExtra("thread_major_x_end", 0);
        double threadMajorZEnd = passedInIntent.getDoubleExtra("thread_major_z_end", 0);


        //populate the heading based on threadType (only NPT and BSPT have one)
        switch (threadType) {
            case 6:                               //NPT
                threadTypeName = getString(R.string.NPTMenu);                   //set threadTypeName to that of the thread. i.e. NPT
                break;
            case 10:                              //BSPT
                threadTypeName = getString(R.string.BSPTMenu);                 //set threadTypeName to that of the thread. i.e. BSPT
                break;
            // Other codes leave threadTypeName null, and that null is what the heading view
            // receives.
            default:                              //no thread type heading to apply
                break;
        }

        // Display-only labels; the matching *Text fields keep bare values for printing.
        String nomEffLabel, minorDiameterLabel, pitchLabel, depthLabel, coatLabel;
        //format results in metric (mm) or imperial (inch) units
        if (unitFactor == 1.0) { //if the unit factor indicates that Metric units (mm) are to be shown
            // Metric branch, three decimals; for example, nomEff 33.249 gives "Eff/Pitch Dia must
            // measure 33.249 mm". Locale.ENGLISH keeps a dot as the decimal separator.
            nomEffLabel = String.format(Locale.ENGLISH, "Eff/Pitch Dia must measure %.3f mm", nomEff);
            // For example, a tolerance of 1.5 gives "within +/- 1.500 mm from Front Face".
            gaugeLengthTolText = String.format(Locale.ENGLISH, "within +/- %.3f mm from Front Face", gaugeLengthTol);
            nomEffText = String.format(Locale.ENGLISH, "%.3f mm", nomEff);
            minorDiameterLabel = String.format(Locale.ENGLISH, "Minor Diameter at Gauge Plane = %.3f mm", minorDiameter);
            pitchLabel = String.format(Locale.ENGLISH, "Pitch = %.3f mm", pitch);
            minorDiameterText = String.format(Locale.ENGLISH, "%.3f mm", minorDiameter);
            pitchText = String.format(Locale.ENGLISH, "%.3f mm", pitch);
            depthLabel = String.format(Locale.ENGLISH, "Thread Depth = %.3f mm", depth);
            depthText = String.format(Locale.ENGLISH, "%.3f mm", depth);
            coatLabel = String.format(Locale.ENGLISH, "Coat/Plating Thickness = %.3f mm", coatThickness);
            printCoatText = String.format(Locale.ENGLISH, "%.3f mm", coatThickness);
            idXStartText = String.format(Locale.ENGLISH, "X%.3f mm", idXStart);
            // The start Z carries an explicit plus sign and two decimals (3 becomes "Z+3.00 mm");
            // the end Z keeps its own sign and three decimals.
            idZStartText = String.format(Locale.ENGLISH, "Z+%.2f mm", idZStart);
            idXEndText = String.format(Locale.ENGLISH, "X%.3f mm", idXEnd);
            idZEndText = String.format(Locale.ENGLISH, "Z%.3f mm", idZEnd);
            threadMajorXStartText = String.format(Locale.ENGLISH, "X%.3f mm", threadMajorXStart);
            threadMajorZStartText = String.format(Locale.ENGLISH, "Z+%.2f mm", threadMajorZStart);
            threadMajorXEndText = String.format(Locale.ENGLISH, "X%.3f mm", threadMajorXEnd);
            threadMajorZEndText = String.format(Locale.ENGLISH, "Z%.3f mm", threadMajorZEnd);
        } else {  //if imperial is to be used instead
            // Inch branch: each millimetre value is divided by 25.4 and shown to four decimals;
            // for example, 33.249 / 25.4 = 1.30902 is shown as 1.3090".
            nomEffLabel = String.format(Locale.ENGLISH, "Eff/Pitch Dia must measure %.4f\"", nomEff / 25.4);
            // For example, a 1.5 mm tolerance gives 1.5 / 25.4 = 0.059055, shown as "within +/-
            // 0.0591" from Front Face".
            gaugeLengthTolText = String.format(Locale.ENGLISH, "within +/- %.4f\" from Front Face", gaugeLengthTol / 25.4);
            nomEffText = String.format(Locale.ENGLISH, "%.4f\"", nomEff / 25.4);
            minorDiameterLabel = String.format(Locale.ENGLISH, "Minor Diameter at Gauge Plane = %.4f\"", minorDiameter / 25.4);
            minorDiameterText = String.format(Locale.ENGLISH, "%.4f\"", minorDiameter / 25.4);
            pitchLabel = String.format(Locale.ENGLISH, "Pitch = %.4f\"", pitch / 25.4);
            pitchText = String.format(Locale.ENGLISH, "%.4f\"", pitch / 25.4);
            depthLabel = String.format(Locale.ENGLISH, "Thread Depth = %.4f\"", depth / 25.4);
            depthText = String.format(Locale.ENGLISH, "%.4f\"", depth / 25.4);
            coatLabel = String.format(Locale.ENGLISH, "Coat/Plating Thickness = %.4f\"", coatThickness / 25.4);
            printCoatText = String.format(Locale.ENGLISH, "%.4f\"", coatThickness / 25.4);
            idXStartText = String.format(Locale.ENGLISH, "X%.4f\"", idXStart / 25.4);
            // The start Z keeps one decimal fewer: 3 mm / 25.4 = 0.11811 is shown as "Z+0.118"".
            idZStartText = String.format(Locale.ENGLISH, "Z+%.3f\"", idZStart / 25.4);
            idXEndText = String.format(Locale.ENGLISH, "X%.4f\"", idXEnd / 25.4);
            idZEndText = String.format(Locale.ENGLISH, "Z%.4f\"", idZEnd / 25.4);
            threadMajorXStartText = String.format(Locale.ENGLISH, "X%.4f\"", threadMajorXStart / 25.4);
            threadMajorZStartText = String.format(Locale.ENGLISH, "Z+%.3f\"", threadMajorZStart / 25.4);
            threadMajorXEndText = String.format(Locale.ENGLISH, "X%.4f\"", threadMajorXEnd / 25.4);
            threadMajorZEndText = String.format(Locale.ENGLISH, "Z%.4f\"", threadMajorZEnd / 25.4);
        }

        //set labels and results
        TextView ThreadTypeTV = findViewById(R.id.ThreadTypeTV);
        // Gets null unless threadType was 6 or 10.
        ThreadTypeTV.setText(threadTypeName);

        TextView designationTV = findViewById(R.id.designationTV);
        designationTV.setText(designation);
        TextView sizeTV = findViewById(R.id.SizeIntExtTV);
        sizeTV.setText(size);
        //
        TextView idXStartTV = findViewById(R.id.id_x_start);
        idXStartTV.setText(idXStartText);
        TextView idZStartTV = findViewById(R.id.id_z_start);
        idZStartTV.setText(idZStartText);
        TextView idXEndTV = findViewById(R.id.id_x_end);
        idXEndTV.setText(idXEndText);
        TextView idZEndTV = findViewById(R.id.id_z_end);
        idZEndTV.setText(idZEndText);
        TextView threadMajorXStartTV = findViewById(R.id.Thread_Major_x_start);
        threadMajorXStartTV.setText(threadMajorXStartText);
        TextView threadMajorZStartTV = findViewById(R.id.Thread_Major_z_start);
        threadMajorZStartTV.setText(threadMajorZStartText);
        TextView threadMajorXEndTV = findViewById(R.id.Thread_Major_x_end);
        threadMajorXEndTV.setText(threadMajorXEndText);
        TextView threadMajorZEndTV = findViewById(R.id.Thread_Major_z_end);
        threadMajorZEndTV.setText(threadMajorZEndText);
        //
        TextView GL_Tol_TV = findViewById(R.id.GL_Tol);
        // Shows the tolerance sentence built in the unit branch.
        GL_Tol_TV.setText(gaugeLengthTolText);
        TextView depthTV = findViewById(R.id.depthTV);
        depthTV.setText(depthLabel);
        TextView pitchTV = findViewById(R.id.PitchTV);
        pitchTV.setText(pitchLabel);
        TextView minorDiameterTV = findViewById(R.id.MinDiaTV);
        minorDiameterTV.setText(minorDiameterLabel);
        TextView nomEffTV = findViewById(R.id.NomEffTV);
        nomEffTV.setText(nomEffLabel);

        TextView coatTV = findViewById(R.id.CoatTV);
        TextView msgNoPlatingTV = findViewById(R.id.msgNoPlatingTV);
        // Only a coat above zero is shown and highlighted; zero or a negative value shows the
        // no-plating note instead.
        if (coatThickness > 0) {
            coatTV.setText(coatLabel);
            coatTV.setBackgroundColor(Color.RED); //highlight the coat thickness with bgnd RED
            coatTV.setTextColor(Color.WHITE); //set the coat thickness text WHITE
            msgNoPlatingTV.setText("");             //if thread is plated, clear the message field
        } else {
            // Blanks the coat line so that only the no-plating message remains.
            coatTV.setText("");
            msgNoPlatingTV.setText(R.string.no_plating); //indicate that the thread values are for nominal, not for plated threads
        }

        // Bound last so a click cannot reach onPrintClicked before the fields are formatted.
        bindPrintButton();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_help_rr_disclaimer, menu);
        // Returning true shows the inflated help, review-and-rate and disclaimer items.
        return true;
    }

    /**
     * Routes each menu item to its screen. The lint suppression covers the switch on R.id values,
     * which lint treats as possibly non-constant.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Intent helpMenuIntent;
        switch (item.getItemId()) {
            case R.id.action_help:
                //set up intent for starting main help menu activity
                helpMenuIntent = new Intent(this, Menu_Bar_Help_PrePrint_Results.class);
                //start activity
                startActivity(helpMenuIntent);
                // Returning true reports the item as handled.
                return true;
            case R.id.action_review_and_rate:
                //set up intent for starting Review & Ratings activity
                helpMenuIntent = new Intent(this, Web_Review_Rate.class);
                //start activity
                startActivity(helpMenuIntent);
                return true;
            case R.id.action_disclaimer:
                //set up intent for starting disclaimer activity
                helpMenuIntent = new Intent(this, Menu_Bar_Help_Disclaimer.class);
                //start activity
                startActivity(helpMenuIntent);
                return true;
            // Any other item is passed to the superclass, and its result is returned.
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
