/*
 * Shows the computed results for an external taper thread and passes them on to a print screen.
 * onCreate reads every measurement as millimetres from the extras of the Intent that started it.
 * It formats each value once, into millimetre or inch text kept in fields, and writes those
 * strings into the layout's TextViews. The print button is wired last, and onPrintClicked later
 * forwards the same fields, so the printout matches the screen. The options menu opens help,
 * review-and-rate and disclaimer screens.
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

public class Calc_Results_Taper_Ext extends  AppCompatActivity {

    /**
     * Fixed marker 1 sent as "ext_int" with every print request; the internal-thread results
     * screen sends 2 under the same key.
     */
    private final int extInt = 1;
    private String designation;
    private String size;
    /**
     * onCreate fills these formatted strings and onPrintClicked forwards them. They stay null
     * until the unit branch in onCreate has run.
     */
    private String  diameterText, pitchText, printCoatText, depthText, nomEffText;
    /**
     * Raw coat thickness in millimetres, kept as a number because the plating check and the "coat"
     * print extra both need it unformatted.
     */
    private double coatThickness;
    private String threadTypeName;
    /**
     * Copied from "met_imp". Exactly 1.0 selects millimetres; any other value, including the 0
     * default when the extra is absent, selects inches.
     */
    private double unitFactor;
    /**
     * Read from "thread_type". Only 6 and 10 produce a heading, and the code is forwarded
     * unchanged to the print screen.
     */
    int threadType;
    private String gaugeLengthText, minGaugeLengthText, maxGaugeLengthText;
    /**
     * X/Z coordinate strings for the start and end of the outside-diameter and root lines,
     * formatted once in onCreate and then both shown and printed exactly as stored.
     */
    private String odXStartText, odZStartText, odXEndText, odZEndText, rootXStartText, rootZStartText, rootXEndText, rootZEndText;


    /**
     * Must run after setContentView so that findViewById can find the button; onCreate calls it
     * last, after every forwarded field has been filled.
     */
    private void bindPrintButton() {
        Button    printResultsBTN   = findViewById(R.id.btnPrintResults);

        printResultsBTN.setOnClickListener(this::onPrintClicked);
    }

    /**
     * Builds the HTMLPrint Intent from the already-formatted strings, so the printout keeps the
     * screen's units and rounding. The coat number, thread type, unit factor and ext/int marker
     * travel as raw values.
     */
    private void onPrintClicked(View view) {
        Intent printResultsIntent = new Intent(this, HTMLPrint.class);

        printResultsIntent.putExtra("designation", designation);
        printResultsIntent.putExtra("size", size);
        printResultsIntent.putExtra("diameter", diameterText);
        printResultsIntent.putExtra("pitch", pitchText);
        printResultsIntent.putExtra("print_coat", printCoatText);
        // Unlike "print_coat", this is the raw millimetre double, sent alongside the formatted
        // text.
        printResultsIntent.putExtra("coat", coatThickness);
        printResultsIntent.putExtra("depth", depthText);
        printResultsIntent.putExtra("nom_eff", nomEffText);
        printResultsIntent.putExtra("ext_int", extInt);
        printResultsIntent.putExtra("thread_type", threadType);
        // Forwards the unit factor that decided how every string above was formatted.
        printResultsIntent.putExtra("met_imp", unitFactor);
        printResultsIntent.putExtra("od_x_start", odXStartText);
        printResultsIntent.putExtra("od_z_start", odZStartText);
        printResultsIntent.putExtra("od_x_end", odXEndText);
        printResultsIntent.putExtra("od_z_end", odZEndText);
        printResultsIntent.putExtra("root_x_start", rootXStartText);
        printResultsIntent.putExtra("root_z_start", rootZStartText);
        printResultsIntent.putExtra("root_x_end", rootXEndText);
        printResultsIntent.putExtra("root_z_end", rootZEndText);
        printResultsIntent.putExtra("gauge_length", gaugeLengthText);
        printResultsIntent.putExtra("min_gauge_length", minGaugeLengthText);
        printResultsIntent.putExtra("max_gauge_length", maxGaugeLengthText);

        startActivity(printResultsIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, otherwise the lookups return null.
        setContentView(R.layout.activity_calc_taper_results_ext);

        final Intent passedInIntent = getIntent();
        double pitch = passedInIntent.getDoubleExtra("pitch",0); //set pitch to the value passed in the string "pitch" in the "passedInIntent" (the intent that started this activity) - same for others below
        double nomEff = passedInIntent.getDoubleExtra("nom_eff", 0);
        double diameter = passedInIntent.getDoubleExtra("diameter",0);
        double depth = passedInIntent.getDoubleExtra("depth", 0);
        // Kept in a field because both the plating check below and onPrintClicked use the number.
        coatThickness = passedInIntent.getDoubleExtra("coat", 0);
        unitFactor = passedInIntent.getDoubleExtra("met_imp", 0); //1.0 := metric units, anything else := imperial units
        designation = passedInIntent.getStringExtra("designation");
        size = passedInIntent.getStringExtra("size");
        threadType = passedInIntent.getIntExtra("thread_type", 0);
        // Gauge-plane distance and its minimum and maximum, all read as millimetres and converted
        // below only when inches are chosen.
        double gaugeLength = passedInIntent.getDoubleExtra("gauge_length", 0);
        double minGaugeLength = passedInIntent.getDoubleExtra("min_gauge_length", 0);
        double maxGaugeLength = passedInIntent.getDoubleExtra("max_gauge_length", 0);
        // Start and end coordinates. A missing extra silently becomes 0 and displays as, for
        // example, "X0.000 mm".
        double odXStart = passedInIntent.getDoubleExtra("od_x_start", 0);
        double odZStart = passedInIntent.getDoubleExtra("od_z_start", 0);
        double odXEnd = passedInIntent.getDoubleExtra("od_x_end", 0);
        double odZEnd = passedInIntent.getDoubleExtra("od_z_end", 0);
        double rootXStart = passedInIntent.getDoubleExtra("root_x_start", 0);
        double rootZStart = passedInIntent.getDoubleExtra("root_z_start", 0);
        double rootXEnd = passedInIntent.getDoubleExtra("root_x_end", 0);
        double rootZEnd = passedInIntent.getDoubleExtra("root_z_end", 0);


        //populate the heading based on threadType (only NPT and BSPT have one)
        switch (threadType) {
            case 6:                               //NPT
                threadTypeName = getString(R.string.NPTMenu);
                break;
            case 10:                              //BSPT
                threadTypeName = getString(R.string.BSPTMenu);
                break;
            // Any other code leaves threadTypeName null, so the heading view is later given null.
            default:                              //no thread type heading to apply
                break;
        }

        // Labels are local because they are only displayed. The matching *Text fields hold the
        // bare values needed again for printing.
        String nomEffLabel, diameterLabel, pitchLabel, depthLabel, coatLabel;
        //format results in metric (mm) or imperial (inch) units
        if (unitFactor == 1.0) { //if the unit factor indicates that Metric units (mm) are to be shown
            // Metric values are already in millimetres and get three decimals; for example, nomEff
            // 33.249 gives "Effective/Pitch Dia to be 33.249 mm". Locale.ENGLISH keeps the decimal
            // point a dot whatever the device locale.
            nomEffLabel = String.format(Locale.ENGLISH, "Effective/Pitch Dia to be %.3f mm", nomEff);
            nomEffText = String.format(Locale.ENGLISH, "%.3f mm", nomEff);
            diameterLabel = String.format(Locale.ENGLISH, "Major Diameter at Gauge Plane = %.3f mm", diameter);
            pitchLabel = String.format(Locale.ENGLISH, "Pitch = %.3f mm", pitch);
            diameterText = String.format(Locale.ENGLISH, "%.3f mm", diameter);
            pitchText = String.format(Locale.ENGLISH, "%.3f mm", pitch);
            depthLabel = String.format(Locale.ENGLISH, "Thread Depth = %.3f mm", depth);
            depthText = String.format(Locale.ENGLISH, "%.3f mm", depth);
            coatLabel = String.format(Locale.ENGLISH, "Coat/Plating Thickness = %.3f mm", coatThickness);
            printCoatText = String.format(Locale.ENGLISH, "%.3f mm", coatThickness);
            gaugeLengthText = String.format(Locale.ENGLISH, "Gauge Plane is %.3f mm from Front Face", gaugeLength);
            minGaugeLengthText = String.format(Locale.ENGLISH, "%.3f mm", minGaugeLength);
            maxGaugeLengthText = String.format(Locale.ENGLISH, "%.3f mm", maxGaugeLength);
            odXStartText = String.format(Locale.ENGLISH, "X%.3f mm", odXStart);
            // The start Z gets an explicit plus sign and only two decimals, so 2.5 becomes "Z+2.50
            // mm". The end Z keeps the value's own sign and three decimals.
            odZStartText = String.format(Locale.ENGLISH, "Z+%.2f mm", odZStart);
            odXEndText = String.format(Locale.ENGLISH, "X%.3f mm", odXEnd);
            odZEndText = String.format(Locale.ENGLISH, "Z%.3f mm", odZEnd);
            rootXStartText = String.format(Locale.ENGLISH, "X%.3f mm", rootXStart);
            rootZStartText = String.format(Locale.ENGLISH, "Z+%.2f mm", rootZStart);
            rootXEndText = String.format(Locale.ENGLISH, "X%.3f mm", rootXEnd);
            rootZEndText = String.format(Locale.ENGLISH, "Z%.3f mm", rootZEnd);
        } else {  //if imperial is to be used instead
            // The imperial branch divides each millimetre value by 25.4 and shows four decimals
            // with an inch mark; for example, 33.249 / 25.4 = 1.30902 is shown as 1.3090".
            nomEffLabel = String.format(Locale.ENGLISH, "Effective/Pitch Dia to be %.4f\"", nomEff / 25.4);
            nomEffText = String.format(Locale.ENGLISH, "%.4f\"", nomEff / 25.4);
            diameterLabel = String.format(Locale.ENGLISH, "Major Diameter at Gauge Plane = %.4f\"", diameter / 25.4);
            diameterText = String.format(Locale.ENGLISH, "%.4f\"", diameter / 25.4);
            pitchLabel = String.format(Locale.ENGLISH, "Pitch = %.4f\"", pitch / 25.4);
            pitchText = String.format(Locale.ENGLISH, "%.4f\"", pitch / 25.4);
            depthLabel = String.format(Locale.ENGLISH, "Thread Depth = %.4f\"", depth / 25.4);
            depthText = String.format(Locale.ENGLISH, "%.4f\"", depth / 25.4);
            coatLabel = String.format(Locale.ENGLISH, "Coat/Plating Thickness = %.4f\"", coatThickness / 25.4);
            printCoatText = String.format(Locale.ENGLISH, "%.4f\"", coatThickness / 25.4);
            gaugeLengthText = String.format(Locale.ENGLISH, "Gauge Plane is %.4f\" from Front Face", gaugeLength / 25.4);
            minGaugeLengthText = String.format(Locale.ENGLISH, "%.4f\"", minGaugeLength / 25.4);
            maxGaugeLengthText = String.format(Locale.ENGLISH, "%.4f\"", maxGaugeLength / 25.4);
            odXStartText = String.format(Locale.ENGLISH, "X%.4f\"", odXStart / 25.4);
            // The start Z again drops one decimal: 2.5 mm / 25.4 = 0.098425 gives "Z+0.098"".
            odZStartText = String.format(Locale.ENGLISH, "Z+%.3f\"", odZStart / 25.4);
            odXEndText = String.format(Locale.ENGLISH, "X%.4f\"", odXEnd / 25.4);
            odZEndText = String.format(Locale.ENGLISH, "Z%.4f\"", odZEnd / 25.4);
            rootXStartText = String.format(Locale.ENGLISH, "X%.4f\"", rootXStart / 25.4);
            rootZStartText = String.format(Locale.ENGLISH, "Z+%.3f\"", rootZStart / 25.4);
            rootXEndText = String.format(Locale.ENGLISH, "X%.4f\"", rootXEnd / 25.4);
            rootZEndText = String.format(Locale.ENGLISH, "Z%.4f\"", rootZEnd / 25.4);
        }

        //set labels and results
        TextView ThreadTypeTV = findViewById(R.id.ThreadTypeTV);
        // Receives null when threadType is neither 6 nor 10.
        ThreadTypeTV.setText(threadTypeName);

        TextView designationTV = findViewById(R.id.designationTV);
        designationTV.setText(designation);
        TextView SizeIntExtTV = findViewById(R.id.SizeIntExtTV);
        SizeIntExtTV.setText(size);

        // Every view ID below must exist in activity_calc_taper_results_ext; otherwise
        // findViewById returns null and the following setText throws.
        TextView odXStartTV = findViewById(R.id.od_x_start);
        odXStartTV.setText(odXStartText);
        TextView odZStartTV = findViewById(R.id.od_z_start);
        odZStartTV.setText(odZStartText);
        TextView odXEndTV = findViewById(R.id.od_x_end);
        odXEndTV.setText(odXEndText);
        TextView odZEndTV = findViewById(R.id.od_z_end);
        odZEndTV.setText(odZEndText);
        TextView rootXStartTV = findViewById(R.id.root_x_start);
        rootXStartTV.setText(rootXStartText);
        TextView rootZStartTV = findViewById(R.id.root_z_start);
        rootZStartTV.setText(rootZStartText);
        TextView rootXEndTV = findViewById(R.id.root_x_end);
        rootXEndTV.setText(rootXEndText);
        TextView rootZEndTV = findViewById(R.id.root_z_end);
        rootZEndTV.setText(rootZEndText);
        TextView minGaugeLengthTV = findViewById(R.id.min_GL);
        minGaugeLengthTV.setText(minGaugeLengthText);
        // The mean gauge-length view shows the full sentence ending "from Front Face", while the
        // min and max views show bare values.
        TextView gaugeLengthTV = findViewById(R.id.mean_GL);
        gaugeLengthTV.setText(gaugeLengthText);
        TextView maxGaugeLengthTV = findViewById(R.id.max_GL);
        maxGaugeLengthTV.setText(maxGaugeLengthText);
        TextView depthTV = findViewById(R.id.depthTV);
        depthTV.setText(depthLabel);
        TextView pitchTV = findViewById(R.id.PitchTV);
        pitchTV.setText(pitchLabel);
        TextView diameterTV = findViewById(R.id.NomDiaTV);
        diameterTV.setText(diameterLabel);
        TextView nomEffTV = findViewById(R.id.NomEffTV);
        nomEffTV.setText(nomEffLabel);

        TextView coatTV = findViewById(R.id.CoatTV);
        TextView msgNoPlatingTV = findViewById(R.id.msgNoPlatingTV);
        // Only a strictly positive coat is highlighted; zero or a negative value falls through to
        // the no-plating message.
        if (coatThickness > 0) {
            coatTV.setText(coatLabel);
            coatTV.setBackgroundColor(Color.RED); //highlight the coat thickness with bgnd RED
            coatTV.setTextColor(Color.WHITE); //set the coat thickness text WHITE
            msgNoPlatingTV.setText("");             //if thread is plated, clear the message field
        } else {
            // Blanks the coat line so that only the no-plating note is visible.
            coatTV.setText("");
            msgNoPlatingTV.setText(R.string.no_plating); //indicate that the thread values are for nominal, not for plated threads
        }

        // Bound last so that a click can only reach onPrintClicked once all formatted fields
        // exist.
        bindPrintButton();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_help_rr_disclaimer, menu);
        // Returning true makes the inflated help, review-and-rate and disclaimer items appear.
        return true;
    }

    /**
     * Sends each menu item to its screen. The lint suppression covers switching on R.id values,
     * which lint warns may not be compile-time constants.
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
                // Returning true marks the selection as handled.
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
            // Unmatched items go to the superclass, whose result is returned.
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
