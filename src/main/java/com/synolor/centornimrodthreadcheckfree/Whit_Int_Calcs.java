/*
 * Turns a Whitworth-form internal thread's diameter in inches, threads per inch, grade and coating
 * allowance into millimetre limits for the effective and minor diameters, measuring-wire sizes and
 * a tapping drill size, and hands them to Calc_Results_Parallel_Int. onCreate reads the extras
 * sent by Whit_Int_Class_Select and looks the exact diameter/TPI pair up in a long if/else chain.
 * That lookup picks a BSW, BSF or BSPP designation and the metricImperial value used by the
 * tolerance formula, and falls back to a generic designation for any other pair. A pair that
 * matches a pipe size shows a repeated warning toast, but the calculation still runs. The grade
 * chooses one of three multipliers on a base tolerance, and the coating adds fixed multiples of
 * the coat value. No layout is set: the activity starts the results screen and finishes itself
 * inside onCreate.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AlignmentSpan;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The three mutable fields are written by the size lookup or the later branches of onCreate and
 * read further down that same method; no other method touches them, so each new instance starts
 * from their declared defaults.
 */
public class Whit_Int_Calcs extends AppCompatActivity {
    /**
     * Each listed Whitworth or BSF size sets this to its nominal diameter in inches. Pipe sizes
     * and unlisted combinations set it to 10 × pitch instead. It only feeds the square-root term
     * of baseTolerance.
     */
    private double metricImperial; //used for the pitch diameter allowance calculation
    /**
     * Pitch diameter allowance in millimetres, set only by the grade switch. If grade is none of
     * "Close", "Medium" or "Free", it stays 0.0, and the maximum effective diameter then equals
     * the basic one.
     */
    private double pitchDiameter;
    /**
     * Maximum crest allowance in millimetres. The three tpi ranges below cover every non-NaN tpi,
     * so one of them always sets it before maxMinor is computed.
     */
    private double crestAllowance;
    /**
     * Standard Whitworth and BSF branches never assign this, so for them it keeps its initial 0
     * and neither flag branch after the lookup runs.
     */
    private int pipeThreadFlag = 0; //0 standard thread, 1 pipe thread, 2 non-standard thread

    /**
     * Order matters inside onCreate. The lookup must set metricImperial and pipeThreadFlag before
     * baseTolerance is computed, the grade switch must set pitchDiameter before maxEff, and
     * crestAllowance must be set before maxMinor. All results are put into one intent before the
     * single startActivity call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No setContentView follows, because this screen only computes and forwards; nothing from
        // it is drawn except the optional toast.
        super.onCreate(savedInstanceState);

        // Every branch of the lookup chain, including the final else, assigns both strings, so
        // they are definitely assigned before the designation is extended with the grade.
        String size, designation;

        //obtain intent
        Intent intent = getIntent();

        // Defaults to 0 when the extra is missing. It is used only as the divisor for the three
        // wire diameters and is forwarded unchanged. A value of 0 makes those divisions yield
        // Infinity rather than throw, because they are double arithmetic.
        double metIm = intent.getDoubleExtra("met_imp", 0);
        // Diameter in inches; it is compared against inch fractions and multiplied by 25.4 below.
        // A missing extra gives 0, which matches no listed size and lands in the generic branch.
        double diameter = intent.getDoubleExtra("diameter", 0);
        // Double.toString always prints a decimal part, so 1.0 becomes "1.0". The regex then
        // strips only a trailing ".0", giving "1", while "0.1875" is left as it is.
        String diameterMetIm = Double.toString(diameter);
        diameterMetIm = diameterMetIm.replaceAll("\\.0$","");

        // A missing tpi extra gives 0, and the next line then makes pitch Infinity instead of
        // throwing.
        double tpi = intent.getDoubleExtra("tpi", 0);
        // Pitch in inches per thread; for example, 12 tpi gives 0.083333.
        double pitch = 1 / tpi;
        // Pitch in millimetres; 0.083333 × 25.4 = 2.116667 for 12 tpi. Depth and the wire sizes
        // are derived from this.
        double pitchMetric = pitch * 25.4;
        // Same formatting as the diameter: 12.0 prints as "12", but fractional counts such as 4.5
        // or 2.875 keep their decimals.
        String tpiMetIm = Double.toString(tpi);
        tpiMetIm = tpiMetIm.replaceAll("\\.0$","");

        // For a 1/2" diameter, this is 12.7 mm, the starting point for the effective and minor
        // diameters.
        double diameterMetric = diameter * 25.4;

        // A missing coat extra gives 0, which makes every coating term below vanish.
        double coat = intent.getDoubleExtra("coat", 0);
        // coat is treated as millimetres. coatInches is its value in inches, so it can be
        // added to the inch terms below before each result is multiplied back by 25.4.
        double coatInches = coat / 25.4;

        // The switch on grade throws NullPointerException if this extra is absent, so callers must
        // send it. The text is matched exactly against "Close", "Medium" and "Free", and it is
        // also appended to the designation.
        String grade = intent.getStringExtra("grade");

        // Not used in any calculation here; it is read only to be passed on to the results screen.
        int threadType = intent.getIntExtra("thread_type", 0);

        //theoretical thread depth, mm
        double depth = pitchMetric * 0.640327;

        //best wire diameter
        double bestWire = 0.56368 * pitchMetric / metIm;

        //maximum wire diameter
        double maxWire = 0.76 * pitchMetric / metIm;

        //minimum wire diameter
        double minWire = 0.54 * pitchMetric / metIm;


        //specific model designations

        //size designations
        if (diameter == 0.125 && tpi == 40){
            // All branches build the same size text; for 0.5 and 12, this gives 0.5" Diameter x 12
            // TPI with a trailing space. Matching uses exact double equality, so the diameter must
            // carry exactly the listed value; 0.18750001, for instance, drops through to the
            // generic branch.
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            // The grade is appended after the chain, so this becomes, for example, 1/8" BSW -
            // Close Fit.
            designation = "1/8\" BSW"; //designation
            // For listed Whitworth and BSF sizes, metricImperial is the exact nominal fraction,
            // here 0.125.
            metricImperial = 1 / 8.0;
        }
        else if (diameter == 0.1875 && tpi == 24){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "3/16\" BSW"; //designation
            metricImperial = 3 / 16.0;
        }
        else if (diameter == 0.1875 && tpi == 32){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "3/16\" BSF"; //designation
            metricImperial = 3 / 16.0;
        }
        else if (diameter == 0.2187 && tpi == 28 || diameter == 0.2188 && tpi == 28){
            // Either rounding of 7/32, 0.2187 or 0.2188, is accepted as this size.
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "7/32\" BSF"; //designation
            // Unlike most branches, this assigns the incoming diameter itself, so metricImperial
            // is 0.2187 or 0.2188 depending on which value was sent.
            metricImperial = diameter;
        }
        else if (diameter == 0.25 && tpi == 20){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "1/4\" BSW"; //designation
            metricImperial = 1 / 4.0;
        }
        else if (diameter == 0.25 && tpi == 26){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "1/4\" BSF"; //designation
            metricImperial = 1 / 4.0;
        }
        else if (diameter == 0.2812 && tpi == 26 || diameter == 0.2813 && tpi == 26){
            // As with 7/32, both 0.2812 and 0.2813 are accepted for 9/32.
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "9/32\" BSF"; //designation
            // metricImperial takes whichever of the two accepted diameters arrived.
            metricImperial = diameter;
        }
        else if (diameter == 0.3125 && tpi == 18){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "5/16\" BSW"; //designation
            metricImperial = 5 / 16.0;
        }
        else if (diameter == 0.3125 && tpi == 22){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "5/16\" BSF"; //designation
            metricImperial = 5 / 16.0;
        }
        else if (diameter == 0.375 && tpi == 16){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "3/8\" BSW"; //designation
            metricImperial = 3 / 8.0;
        }
        else if (diameter == 0.375 && tpi == 20){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "3/8\" BSF"; //designation
            metricImperial = 3 / 8.0;
        }
        else if (diameter == 0.4375 && tpi == 14){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "7/16\" BSW"; //designation
            metricImperial = 7 / 16.0;
        }
        else if (diameter == 0.4375 && tpi == 18){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "7/16\" BSF"; //designation
            metricImperial = 7 / 16.0;
        }
        else if (diameter == 0.5 && tpi == 12){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "1/2\" BSW"; //designation
            metricImperial = 1 / 2.0;
        }
        else if (diameter == 0.5 && tpi == 16){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "1/2\" BSF"; //designation
            metricImperial = 1 / 2.0;
        }
        else if (diameter == 0.5625 && tpi == 12){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "9/16\" BSW"; //designation
            metricImperial = 9 / 16.0;
        }
        else if (diameter == 0.5625 && tpi == 16){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "9/16\" BSF"; //designation
            metricImperial = 9 / 16.0;
        }
        else if (diameter == 0.625 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "5/8\" BSW"; //designation
            metricImperial = 5 / 8.0;
        }
        else if (diameter == 0.625 && tpi == 14){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "5/8\" BSF"; //designation
            metricImperial = 5 / 8.0;
        }
        else if (diameter == 0.6875 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "11/16\" BSW"; //designation
            metricImperial = 11 / 16.0;
        }
        else if (diameter == 0.6875 && tpi == 14){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "11/16\" BSF"; //designation
            metricImperial = 11 / 16.0;
        }
        else if (diameter == 0.75 && tpi == 10){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "3/4\" BSW"; //designation
            metricImperial = 3 / 4.0;
        }
        else if (diameter == 0.75 && tpi == 12){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "3/4\" BSF"; //designation
            metricImperial = 3 / 4.0;
        }
        else if (diameter == 0.875 && tpi == 9){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "7/8\" BSW"; //designation
            metricImperial = 7 / 8.0;
        }
        else if (diameter == 0.875 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "7/8\" BSF"; //designation
            metricImperial = 7 / 8.0;
        }
        else if (diameter == 1 && tpi == 8){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "1\" BSW"; //designation
            metricImperial = 1;
        }
        else if (diameter == 1 && tpi == 10){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "1\" BSF"; //designation
            metricImperial = 1;
        }
        else if (diameter == 1.125 && tpi == 7){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "1-1/8\" BSW"; //designation
            metricImperial = 1.125;
        }
        else if (diameter == 1.125 && tpi == 9){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "1-1/8\" BSF"; //designation
            metricImperial = 1.125;
        }
        else if (diameter == 1.25 && tpi == 7){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "1-1/4\" BSW"; //designation
            metricImperial = 1.25;
        }
        else if (diameter == 1.25 && tpi == 9){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "1-1/4\" BSF"; //designation
            metricImperial = 1.25;
        }
        else if (diameter == 1.375 && tpi == 8){
            // Only the 8 tpi pairing is listed for 1.375; any other tpi with this diameter falls
            // to the generic branch.
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "1-3/8\" BSF"; //designation
            metricImperial = 1.375;
        }
        else if (diameter == 1.5 && tpi == 6){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "1-1/2\" BSW"; //designation
            metricImperial = 1.5;
        }
        else if (diameter == 1.5 && tpi == 8){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "1-1/2\" BSF"; //designation
            metricImperial = 1.5;
        }
        else if (diameter == 1.625 && tpi == 8){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "1-5/8\" BSF"; //designation
            metricImperial = 1.625;
        }
        else if (diameter == 1.75 && tpi == 5){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "1-3/4\" BSW"; //designation
            metricImperial = 1.75;
        }
        else if (diameter == 1.75 && tpi == 7){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "1-3/4\" BSF"; //designation
            metricImperial = 1.75;
        }
        else if (diameter == 2 && tpi == 4.5){
            // Fractional thread counts such as 4.5 are matched exactly, and the size text shows
            // them as "4.5".
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "2\" BSW"; //designation
            metricImperial = 2;
        }
        else if (diameter == 2 && tpi == 7){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "2\" BSF"; //designation
            metricImperial = 2;
        }
        else if (diameter == 2.25 && tpi == 4){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "2-1/4\" BSW"; //designation
            metricImperial = 2.25;
        }
        else if (diameter == 2.25 && tpi == 6){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "2-1/4\" BSF"; //designation
            metricImperial = 2.25;
        }
        else if (diameter == 2.5 && tpi == 4){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "2-1/2\" BSW"; //designation
            metricImperial = 2.5;
        }
        else if (diameter == 2.5 && tpi == 6){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "2-1/2\" BSF"; //designation
            metricImperial = 2.5;
        }
        else if (diameter == 2.75 && tpi == 3.5){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "2-3/4\" BSW"; //designation
            metricImperial = 2.75;
        }
        else if (diameter == 2.75 && tpi == 6){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "2-3/4\" BSF"; //designation
            metricImperial = 2.75;
        }
        else if (diameter == 3 && tpi == 3.5){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "3\" BSW"; //designation
            metricImperial = 3.0;
        }
        else if (diameter == 3 && tpi == 5){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "3\" BSF"; //designation
            metricImperial = 3.0;
        }
        else if (diameter == 3.25 && tpi == 3.25){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "3-1/4\" BSW"; //designation
            metricImperial = 3.25;
        }
        else if (diameter == 3.25 && tpi == 5){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "3-1/4\" BSF"; //designation
            metricImperial = 3.25;
        }
        else if (diameter == 3.5 && tpi == 3.25){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "3-1/2\" BSW"; //designation
            metricImperial = 3.5;
        }
        else if (diameter == 3.5 && tpi == 4.5){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "3-1/2\" BSF"; //designation
            metricImperial = 3.5;
        }
        else if (diameter == 3.75 && tpi == 3){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "3-3/4\" BSW"; //designation
            metricImperial = 3.75;
        }
        else if (diameter == 3.75 && tpi == 4.5){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "3-3/4\" BSF"; //designation
            metricImperial = 3.75;
        }
        else if (diameter == 4 && tpi == 3){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "4\" BSW"; //designation
            metricImperial = 4.0;
        }
        else if (diameter == 4 && tpi == 4.5){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "4\" BSF"; //designation
            metricImperial = 4.0;
        }
        else if (diameter == 4.25 && tpi == 4){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "4-1/4\" BSF"; //designation
            metricImperial = 4.25;
        }
        else if (diameter == 4.5 && tpi == 2.875){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "4-1/2\" BSW"; //designation
            metricImperial = 4.5;
        }
        else if (diameter == 5 && tpi == 2.75){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "5\" BSW"; //designation
            metricImperial = 5.0;
        }
        else if (diameter == 5.5 && tpi == 2.625){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "5-1/2\" BSW"; //designation
            metricImperial = 5.5;
        }
        else if (diameter == 6 && tpi ==2.5){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "6\" BSW"; //designation
            metricImperial = 6.0;
        }
        //BS pipe threads
        else if (diameter == 0.304 && tpi == 28 || diameter == 0.3041 && tpi == 28){
            // Pipe sizes start here; 0.304 and 0.3041 are both accepted for the smallest pipe
            // size.
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 1/16\" (BSPP)"; //designation
            // Flag 1 triggers the pipe warning toast after the chain; the calculation still
            // continues with this pipe designation.
            pipeThreadFlag = 1;
            // Pipe sizes feed 10 × pitch, not a diameter, into the square-root term; at 28 tpi,
            // that is 10 × 0.035714 = 0.357143.
            metricImperial = 10 * pitch;
        }
        else if (diameter == 0.383 && tpi == 28){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 1/8\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 0.518 && tpi == 19){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 1/4\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 0.656 && tpi == 19){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 3/8\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 0.825 && tpi == 14){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 1/2\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            // At 14 tpi, metricImperial is 10 × 0.071429 = 0.714286.
            metricImperial = 10 * pitch;
        }
        else if (diameter == 0.902 && tpi == 14){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 5/8\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 1.041 && tpi == 14){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 3/4\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 1.189 && tpi == 14){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 7/8\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 1.309 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 1\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 1.492 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 1-1/8\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 1.65 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 1-1/4\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 1.745 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 1-3/8\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 1.882 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 1-1/2\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 2.082 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 1-5/8\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 2.116 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 1-3/4\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 2.244 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 1-7/8\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 2.347 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 2\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 2.587 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 2-1/4\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 2.96 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 2-1/2\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 3.21 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 2-3/4\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 3.46 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 3\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 3.7 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 3-1/4\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 3.95 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 3-1/2\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 4.2 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 3-3/4\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 4.45 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 4\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 4.95 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 4-1/2\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 5.45 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 5\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 5.95 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 5-1/2\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 6.45 && tpi == 11){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 6\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 7.45 && tpi == 10){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 7\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 8.45 && tpi == 10){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 8\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 9.45 && tpi == 10){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 9\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 10.45 && tpi == 10){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 10\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 11.45 && tpi == 8){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 11\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 12.45 && tpi == 8){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 12\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 13.68 && tpi == 8){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 13\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 14.68 && tpi == 8){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 14\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 15.68 && tpi == 8){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 15\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 16.68 && tpi == 8){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 16\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 17.68 && tpi == 8){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 17\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else if (diameter == 18.68 && tpi == 8){
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "G 18\" (BSPP)"; //designation
            pipeThreadFlag = 1;
            metricImperial = 10 * pitch;
        }
        else { //not standard thread
            // Reached by any pair not matched exactly above, including a zero diameter or tpi.
            size = diameterMetIm+"\" Diameter x "+tpiMetIm+" TPI ";
            designation = "WHIT"; //designation

            // Flag 2 marks a non-standard pair: no warning is shown, and metricImperial stays at
            // 10 × pitch.
            pipeThreadFlag = 2;
            // At 20 tpi, for example, this gives 10 × 0.05 = 0.5.
            metricImperial = 10 * pitch;
        }

        //add grade to designation
        designation = designation + " - " + grade + " Fit";

        // Flag 0 skips both branches and keeps the nominal-diameter metricImperial set by the
        // lookup.
        if (pipeThreadFlag == 2){
            metricImperial = 10 * pitch;
        }
        else if (pipeThreadFlag == 1){
            //create a message explaining a pipe thread is required and that user should return to main menu
            //and select 'BRITISH STANDARD PIPE' category if a pipe thread is required

            SpannableString messageBox = new SpannableString("DIAMETER/TPI COMBINATION\nSELECTED IS FOR A BS PIPE THREAD.\nIF A PIPE THREAD IS REQUIRED\nGO BACK TO MAIN MENU AND\nSELECT 'BRITISH STANDARD PIPE' CATEGORY");
            //change alignment of message box
            messageBox.setSpan(
                    new AlignmentSpan.Standard(
                            Layout.Alignment.ALIGN_CENTER
                    ), 0, 151,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );

            //show message box
            for (int i = 0; i < 3; i++) {
                // The activity calls finish() at the end of this same method, so the toasts are
                // created from the application context rather than from this activity.
                Toast toast = Toast.makeText(getApplicationContext(), messageBox, Toast.LENGTH_LONG);
                // Places each toast at the top, centred horizontally and offset 200 pixels down.
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                // The loop shows the same long toast three times in turn.
                toast.show();
            }
        }

        //constants used for British Standard thread calculations, i.e. Whitworth form and pipe threads
        double maj_constant = 0.002;
        // Weights the square root of metricImperial in baseTolerance.
        double min_constant = 0.003;
        // Weights the square root of the pitch in inches in baseTolerance.
        double pitch_constant = 0.005;
        // The Close grade uses about two thirds of the base tolerance.
        double tol_close_constant = 0.66667;
        // The Free grade uses one and a half times the base tolerance; Medium uses it unscaled.
        double tol_free_constant = 1.5;
        // Despite its name, this coating multiplier is added in all three grade cases, not only
        // for Medium.
        double tol_med_constant = 2.1665;
        // Exactly twice tol_med_constant (2 × 2.1665 = 4.333); it gives the doubly coated
        // allowance used for the minimum effective diameter.
        double tol_med_double_coat_constant = 4.333;

        // Computed in inches. For 1/2" BSW (diameter 0.5, metricImperial 0.5, pitch 0.083333),
        // this is 0.002 × 0.793701 + 0.003 × 0.707107 + 0.005 × 0.288675 = 0.0015874 + 0.0021213 +
        // 0.0014434 = 0.0051521.
        double baseTolerance = (maj_constant * Math.cbrt(diameter))
                +(min_constant * Math.sqrt(metricImperial))
                +(pitch_constant * Math.sqrt(pitch));

        //determine pitch diameter allowance based on quality
        switch (grade)
        {
            // For the 1/2" BSW example with no coating, this gives 0.0051521 × 0.66667 × 25.4 =
            // 0.087243 mm.
            case "Close":
                // Because coatInches × 25.4 equals coat, the coating term adds 2.1665 × coat in
                // millimetres; a coat of 0.01 adds 0.021665 mm.
                pitchDiameter = (baseTolerance * tol_close_constant)+(tol_med_constant * coatInches);
                // The tolerance terms are summed in inches and converted to millimetres only here,
                // after the coating term is added.
                pitchDiameter = pitchDiameter * 25.4;
                break;
            // For the 1/2" BSW example with no coating, this gives 0.0051521 × 25.4 = 0.130863 mm.
            case "Medium":
                pitchDiameter = baseTolerance+(tol_med_constant * coatInches);
                pitchDiameter = pitchDiameter * 25.4;
                break;
            // For the 1/2" BSW example with no coating, this gives 0.0051521 × 1.5 × 25.4 =
            // 0.196296 mm.
            case "Free":
                pitchDiameter = (baseTolerance * tol_free_constant)+(tol_med_constant * coatInches);
                pitchDiameter = pitchDiameter * 25.4;
                break;
        }

        //doubly coated pitch diameter
        double double_coat_pitch_diameter = tol_med_double_coat_constant * coatInches * 25.4;

        //effective diameters
        //effective = major diameter - thread depth + pitch diameter allowance

        //basic effective diameter
        double nomEff = diameterMetric - depth;

        //maximum effective diameter
        double maxEff = pitchDiameter + nomEff;

        //minimum effective diameter, doubly coated
        double minEff = double_coat_pitch_diameter + nomEff;

        //INTERNAL THREADS....................................

        //basic minor (root) diameter
        double nomMinor = nomEff - depth;

        //maximum root (crest) allowance
        if (tpi >= 26) {
            // Used for 26 tpi and finer. At 1/4" BSF, 26 tpi: (0.004 + 0.2 × 0.038462) × 25.4 =
            // 0.296985 mm, plus the coat value in millimetres.
            crestAllowance = (0.004 + 0.2 * pitch + coatInches) * 25.4;
        } else if ((tpi > 20) && (tpi < 26)) {
            // Covers only tpi strictly between 20 and 26. At 22 tpi: (0.005 + 0.2 × 0.045455) ×
            // 25.4 = 0.357909 mm, plus the coat value.
            crestAllowance = (0.005 + 0.2 * pitch + coatInches) * 25.4;
        } else if (tpi <= 20) {
            // Covers 20 tpi and coarser, including 20 itself. At 12 tpi: (0.007 + 0.016667) × 25.4
            // = 0.601133 mm when uncoated.
            crestAllowance = (0.007 + 0.2 * pitch + coatInches) * 25.4;
        }

        //maximum basic minor diameter
        double maxMinor = nomMinor + crestAllowance;

        //minimum basic minor diameter, doubly coated
        double minMinor = nomMinor + (2 * coatInches * 25.4);

        //double coated minor diameter allowance
        double doubleMinorAllowance = maxMinor - minMinor;

        //increase for a single coated nut
        double singleCoatedincrease = doubleMinorAllowance / 100 * 15;

        //tapping drill diameter
        double tapDrillDiam = maxMinor - singleCoatedincrease;


        //create the intent
        Intent intentResul = new Intent(this, Calc_Results_Parallel_Int.class);

        //data needed for the results
        intentResul.putExtra("size", size);
        // For example, 1/2" BSW - Medium Fit, or WHIT - Free Fit for an unlisted pair.
        intentResul.putExtra("designation", designation);
        // coat is forwarded in its original unit, not as coatInches.
        intentResul.putExtra("coat", coat);
        // Best wire size is 0.56368 × pitch in millimetres ÷ met_imp; with met_imp 1 at 12 tpi,
        // that is 1.193123.
        intentResul.putExtra("best_wire", bestWire);
        // Minimum wire size uses 0.54 in place of 0.56368 and is divided by met_imp in the same
        // way.
        intentResul.putExtra("min_wire", minWire);
        // Maximum wire size uses 0.76 and is divided by met_imp in the same way.
        intentResul.putExtra("max_wire", maxWire);
        // Forwarded as received, so the results screen sees the same divisor that was used for the
        // wire sizes.
        intentResul.putExtra("met_imp", metIm);

        //values in millimeters
        intentResul.putExtra("pitch", pitchMetric);
        // This key carries millimetres here, whereas the incoming extra with the same key held
        // inches: 0.5 comes in and 12.7 goes out.
        intentResul.putExtra("diameter", diameterMetric);

        //effective diameter data
        intentResul.putExtra("depth", depth);
        // Basic effective diameter is diameter minus depth; for 1/2" BSW, 12.7 − 1.355359 =
        // 11.344641 mm.
        intentResul.putExtra("nom_eff", nomEff);
        // Adds 4.333 × coat in millimetres to the basic effective diameter, so it equals nom_eff
        // when uncoated.
        intentResul.putExtra("min_eff", minEff);
        // Adds the grade allowance to the basic effective diameter; for 1/2" BSW Medium uncoated,
        // 11.344641 + 0.130863 = 11.475504 mm.
        intentResul.putExtra("max_eff", maxEff);


        //internal thread specific data
        intentResul.putExtra("min_minor", minMinor);
        // The basic minor diameter subtracts depth a second time (11.344641 − 1.355359 = 9.989282)
        // and then adds the crest allowance: 9.989282 + 0.601133 = 10.590415 mm for 1/2" BSW.
        intentResul.putExtra("max_minor", maxMinor);
        // The tapping drill is the maximum minor diameter minus 15% of (max_minor − min_minor).
        // Uncoated 1/2" BSW gives 10.590415 − 0.15 × 0.601133 = 10.500245 mm.
        intentResul.putExtra("tap_drill", tapDrillDiam);

        // Passed through untouched from the class-select screen.
        intentResul.putExtra("thread_type", threadType);

        //start the activity
        startActivity(intentResul);
        // Finishing removes this screen from the back stack, so Back from the results does not
        // return to a blank, layout-less activity.
        finish();
    }
}
