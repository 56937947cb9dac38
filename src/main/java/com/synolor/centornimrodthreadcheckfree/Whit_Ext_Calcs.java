/*
 * Turns a Whitworth-form external thread request into size limits, all in one pass of onCreate;
 * the screen has no layout of its own. It reads from the launching Intent the diameter and TPI in
 * inches, the coating in millimetres, the grade, a stainless allowance and a met_imp divisor. It
 * then labels the size by exact table lookup, works out the tolerances, hands the results to
 * Calc_Results_Parallel_Ext and finishes. The lookup sets pitchBase and bsppFlag, which feed the
 * tolerance formula. The grade then picks the depth and outside-diameter deductions. Most
 * tolerance lengths are worked in inches and turned into millimetres by ×25.4 just before they are
 * used.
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

public class Whit_Ext_Calcs extends AppCompatActivity {

    /**
     * Second input of the middle square-root term of the tolerance formula: the diameter for a
     * named BSW/BSF entry, otherwise ten times the pitch in inches.
     */
    private double pitchBase;
    /**
     * Millimetres taken off the nominal effective diameter to give the minimum effective diameter;
     * it keeps its default 0 unless the grade is Free, Medium or Close.
     */
    private double toleranceDepth;
    /**
     * Only the pipe-thread table entries set this to 1; otherwise it keeps the field default 0 and
     * no pipe warning is shown.
     */
    private int bsppFlag;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get the information from previous intent
        Intent intent_new = getIntent();
        // met_imp is used only as the divisor of the three wire sizes, so the default 0 makes them
        // infinite.
        double metric_imperial = intent_new.getDoubleExtra("met_imp", 0);
        double diameter = intent_new.getDoubleExtra("diameter", 0);
        String diameter_stripped = Double.toString(diameter);
        // Strips a trailing .0 so that whole sizes read as 1 rather than 1.0; a value such as 0.25
        // is left unchanged.
        diameter_stripped = diameter_stripped.replaceAll("\\.0$", "");
        double pitch_imperial = intent_new.getDoubleExtra("tpi", 0);
        // Double division, so a missing tpi (0) gives Infinity rather than an exception. Example:
        // 20 TPI gives 0.05 in, and 1.27 mm below.
        double pitch_inches = 1 / pitch_imperial;
        double pitch_metric = pitch_inches * 25.4;
        String pitch_stripped = Double.toString(pitch_imperial);
        pitch_stripped = pitch_stripped.replaceAll("\\.0$", "");
        double dia_metric = diameter * 25.4;
        double coat = intent_new.getDoubleExtra("coat", 0);
        // The coating extra is taken as millimetres; the coating terms in the tolerance formulas
        // below work in inches.
        double coat_inches = coat / 25.4;
        String grade = intent_new.getStringExtra("grade");
        int threadType = intent_new.getIntExtra("thread_type", 0);
        double stainless = intent_new.getDoubleExtra("stainless", 0);


        // Example: 0.25 and 20 give 0.25" Diameter x 20 TPI, with a trailing space.
        String sizeText = diameter_stripped + "\" Diameter x " + pitch_stripped + " TPI ";
        // Thread depth in mm from the pitch; a 1.27 mm pitch gives 1.27 × 0.640327 = 0.81322 mm.
        double threadDepth = pitch_metric * 0.640327;
        // The three wire sizes scale with the pitch and are divided by met_imp; with met_imp 1 and
        // a 1.27 mm pitch the best wire is 0.71587.
        double bestWire = 0.56368 * pitch_metric / metric_imperial;
        double maxWire = 0.76 * pitch_metric / metric_imperial;
        double minWire = 0.54 * pitch_metric / metric_imperial;
        // Stays 1 only when a named BSW or BSF entry matches. The pipe entries and the fallback
        // set it to 2, which switches pitchBase to the pitch-based value.
        int unc_unf_flag = 1;

        String standard;

        // Exact double equality on both diameter and TPI, tried from top to bottom, with the first
        // match winning. A value even slightly off a table entry drops to the generic WHIT label.
        // For example, 0.25 with 20 gives 1/4" BSW, while 0.25 with 24 matches nothing.
        if (diameter == 0.125 && pitch_imperial == 40) {
            standard = "1/8\" BSW";

        } else

        if (diameter == 0.1875 && pitch_imperial == 24) {
            standard = "3/16\" BSW";

        } else

        if (diameter == 0.1875 && pitch_imperial == 32) {
            standard = "3/16\" BSF";

        } else

        if ((diameter == 0.2187 || diameter == 0.2188) && pitch_imperial == 28) {
            // Both 0.2187 and 0.2188 are accepted as 7/32 (0.21875) rounded to four places,
            // because the test is exact.
            standard = "7/32\" BSF";

        } else

        if (diameter == 0.25 && pitch_imperial == 20) {
            standard = "1/4\" BSW";

        } else

        if (diameter == 0.25 && pitch_imperial == 26) {
            standard = "1/4\" BSF";

        } else

        if ((diameter == 0.2812 || diameter == 0.2813) && pitch_imperial == 26) {
            // Same two-rounding rule as 7/32, here for 9/32 (0.28125).
            standard = "9/32\" BSF";

        } else

        if (diameter == 0.3125 && pitch_imperial == 18) {
            standard = "5/16\" BSW";

        } else

        if (diameter == 0.3125 && pitch_imperial == 22) {
            standard = "5/16\" BSF";

        } else

        if (diameter == 0.375 && pitch_imperial == 16) {
            standard = "3/8\" BSW";

        } else

        if (diameter == 0.375 && pitch_imperial == 20) {
            standard = "3/8\" BSF";

        } else

        if (diameter == 0.4375 && pitch_imperial == 14) {
            standard = "7/16\" BSW";

        } else

        if (diameter == 0.4375 && pitch_imperial == 18) {
            standard = "7/16\" BSF";

        } else

        if (diameter == 0.500 && pitch_imperial == 12) {
            standard = "1/2\" BSW";

        } else

        if (diameter == 0.5 && pitch_imperial == 16) {
            standard = "1/2\" BSF";

        } else

        if (diameter == 0.5625 && pitch_imperial == 12) {
            standard = "9/16\" BSW";

        } else

        if (diameter == 0.5625 && pitch_imperial == 16) {
            standard = "9/16\" BSF";

        } else

        if (diameter == 0.625 && pitch_imperial == 11) {
            standard = "5/8\" BSW";

        } else

        if (diameter == 0.625 && pitch_imperial == 14) {
            standard = "5/8\" BSF";

        } else

        if (diameter == 0.6875 && pitch_imperial == 11) {
            standard = "11/16\" BSW";

        } else

        if (diameter == 0.6875 && pitch_imperial == 14) {
            standard = "11/16\" BSF";

        } else

        if (diameter == 0.75 && pitch_imperial == 10) {
            standard = "3/4\" BSW";

        } else

        if (diameter == 0.75 && pitch_imperial == 12) {
            standard = "3/4\" BSF";

        } else

        if (diameter == 0.875 && pitch_imperial == 9) {
            standard = "7/8\" BSW";

        } else

        if (diameter == 0.875 && pitch_imperial == 11) {
            standard = "7/8\" BSF";

        } else

        if (diameter == 1 && pitch_imperial == 8) {
            standard = "1\" BSW";

        } else

        if (diameter == 1 && pitch_imperial == 10) {
            standard = "1\" BSF";

        } else

        if (diameter == 1.125 && pitch_imperial == 7) {
            standard = "1-1/8\" BSW";

        } else

        if (diameter == 1.125 && pitch_imperial == 9) {
            standard = "1-1/8\" BSF";

        } else

        if (diameter == 1.250 && pitch_imperial == 7) {
            standard = "1-1/4\" BSW";

        } else

        if (diameter == 1.250 && pitch_imperial == 9) {
            standard = "1-1/4\" BSF";

        } else

        if (diameter == 1.375 && pitch_imperial == 8) {
            standard = "1-3/8\" BSF";

        } else

        if (diameter == 1.500 && pitch_imperial == 6) {
            standard = "1-1/2\" BSW";

        } else

        if (diameter == 1.500 && pitch_imperial == 8) {
            standard = "1-1/2\" BSF";

        } else

        if (diameter == 1.625 && pitch_imperial == 8) {
            standard = "1-5/8\" BSF";

        } else

        if (diameter == 1.750 && pitch_imperial == 5) {
            standard = "1-3/4\" BSW";

        } else

        if (diameter == 1.750 && pitch_imperial == 7) {
            standard = "1-3/4\" BSF";

        } else

        if (diameter == 2 && pitch_imperial == 4.5) {
            standard = "2\" BSW";

        } else

        if (diameter == 2 && pitch_imperial == 7) {
            standard = "2\" BSF";

        } else

        if (diameter == 2.250 && pitch_imperial == 4) {
            standard = "2-1/4\" BSW";

        } else

        if (diameter == 2.250 && pitch_imperial == 6) {
            standard = "2-1/4\" BSF";

        } else

        if (diameter == 2.500 && pitch_imperial == 4) {
            standard = "2-1/2\" BSW";

        } else

        if (diameter == 2.500 && pitch_imperial == 6) {
            standard = "2-1/2\" BSF";

        } else

        if (diameter == 2.750 && pitch_imperial == 3.5) {
            standard = "2-3/4\" BSW";

        } else

        if (diameter == 2.750 && pitch_imperial == 6) {
            standard = "2-3/4\" BSF";

        } else

        if (diameter == 3 && pitch_imperial == 3.5) {
            standard = "3\" BSW";

        } else

        if (diameter == 3 && pitch_imperial == 5) {
            standard = "3\" BSF";

        } else

        if (diameter == 3.25 && pitch_imperial == 3.25) {
            standard = "3-1/4\" BSW";

        } else

        if (diameter == 3.25 && pitch_imperial == 5) {
            standard = "3-1/4\" BSF";

        } else

        if (diameter == 3.5 && pitch_imperial == 3.25) {
            standard = "3-1/2\" BSW";

        } else

        if (diameter == 3.5 && pitch_imperial == 4.5) {
            standard = "3-1/2\" BSF";

        } else

        if (diameter == 3.75 && pitch_imperial == 3) {
            standard = "3-3/4\" BSW";

        } else

        if (diameter == 3.75 && pitch_imperial == 4.5) {
            standard = "3-3/4\" BSF";

        } else

        if (diameter == 4 && pitch_imperial == 3) {
            standard = "4\" BSW";

        } else

        if (diameter == 4 && pitch_imperial == 4.5) {
            standard = "4\" BSF";

        } else

        if (diameter == 4.250 && pitch_imperial == 4) {
            standard = "4-1/4\" BSF";

        } else

        if (diameter == 4.500 && pitch_imperial == 2.875) {
            standard = "4-1/2\" BSW";

        } else

        if (diameter == 5 && pitch_imperial == 2.75) {
            standard = "5\" BSW";

        } else

        if (diameter == 5.500 && pitch_imperial == 2.625) {
            standard = "5-1/2\" BSW";

        } else

        if (diameter == 6 && pitch_imperial == 2.5) {
            standard = "6\" BSW";

        } else

        if ((diameter == 0.304 || diameter == 0.3041) && pitch_imperial == 28) {
            // british standard pipe
            standard = "G 1/16\" (BSPP)";
            // Pipe sizes still get a label and full results. Flag 2 moves pitchBase to the pitch
            // form, and bsppFlag triggers the warning toasts further down.
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 0.383 && pitch_imperial == 28) {
            // british standard pipe
            standard = "G 1/8\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 0.518 && pitch_imperial == 19) {
            // british standard pipe
            standard = "G 1/4\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 0.656 && pitch_imperial == 19) {
            // british standard pipe
            standard = "G 3/8\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 0.825 && pitch_imperial == 14) {
            // british standard pipe
            standard = "G 1/2\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 0.902 && pitch_imperial == 14) {
            // british standard pipe
            standard = "G 5/8\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 1.041 && pitch_imperial == 14) {
            // british standard pipe
            standard = "G 3/4\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 1.189 && pitch_imperial == 14) {
            // british standard pipe
            standard = "G 7/8\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 1.309 && pitch_imperial == 11) {
            // british standard pipe
            standard = "G 1\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 1.492 && pitch_imperial == 11) {
            // british standard pipe
            standard = "G 1-1/8\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 1.65 && pitch_imperial == 11) {
            // british standard pipe
            standard = "G 1-1/4\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 1.745 && pitch_imperial == 11) {
            // british standard pipe
            standard = "G 1-3/8\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 1.882 && pitch_imperial == 11) {
            // british standard pipe
            standard = "G 1-1/2\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 2.082 && pitch_imperial == 11) {
            // british standard pipe
            standard = "G 1-5/8\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 2.116 && pitch_imperial == 11) {
            // british standard pipe
            standard = "G 1-3/4\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 2.244 && pitch_imperial == 11) {
            // british standard pipe
            standard = "G 1-7/8\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 2.347 && pitch_imperial == 11) {
            // british standard pipe
            standard = "G 2\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 2.587 && pitch_imperial == 11) {
            // british standard pipe
            standard = "G 2-1/4\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 2.96 && pitch_imperial == 11) {
            // british standard pipe
            standard = "G 2-1/2\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 3.21 && pitch_imperial == 11) {
            // british standard pipe
            standard = "G 2-3/4\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 3.46 && pitch_imperial == 11) {
            // british standard pipe
            standard = "G 3\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 3.7 && pitch_imperial == 11) {
            // british standard pipe
            standard = "G 3-1/4\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 3.95 && pitch_imperial == 11) {
            // british standard pipe
            standard = "G 3-1/2\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 4.2 && pitch_imperial == 11) {
            // british standard pipe
            standard = "G 3-3/4\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 4.45 && pitch_imperial == 11) {
            // british standard pipe
            standard = "G 4\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 4.950 && pitch_imperial == 11) {
            // british standard pipe
            standard = "G 4-1/2\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 5.450 && pitch_imperial == 11) {
            // british standard pipe
            standard = "G 5\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 5.950 && pitch_imperial == 11) {
            // british standard pipe
            standard = "G 5-1/2\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 6.450 && pitch_imperial == 11) {
            // british standard pipe
            standard = "G 6\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 7.450 && pitch_imperial == 10) {
            // british standard pipe
            standard = "G 7\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 8.450 && pitch_imperial == 10) {
            // british standard pipe
            standard = "G 8\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 9.450 && pitch_imperial == 10) {
            // british standard pipe
            standard = "G 9\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 10.450 && pitch_imperial == 10) {
            // british standard pipe
            standard = "G 10\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 11.450 && pitch_imperial == 8) {
            // british standard pipe
            standard = "G 11\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 12.450 && pitch_imperial == 8) {
            // british standard pipe
            standard = "G 12\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 13.68 && pitch_imperial == 8) {
            // british standard pipe
            standard = "G 13\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 14.68 && pitch_imperial == 8) {
            // british standard pipe
            standard = "G 14\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 15.68 && pitch_imperial == 8) {
            // british standard pipe
            standard = "G 15\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 16.68 && pitch_imperial == 8) {
            // british standard pipe
            standard = "G 16\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 17.68 && pitch_imperial == 8) {
            // british standard pipe
            standard = "G 17\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else

        if (diameter == 18.68 && pitch_imperial == 8) {
            // british standard pipe
            standard = "G 18\" (BSPP)";
            unc_unf_flag = 2;
            bsppFlag = 1;

        } else {

            // No table match: a generic label and a pitch-based pitchBase. There is no pipe
            // warning, because bsppFlag keeps its default 0.
            standard = "WHIT";
            unc_unf_flag = 2;
        }

        // Example: 1/4" BSW - Medium Fit.
        String standard_and_grade = standard + " - " + grade + " Fit";

        // Only the values 1 and 2 are ever set, so pitchBase is always assigned before use. For
        // 1/4" BSW it is 0.25; for the fallback at 20 TPI it is 0.05 × 10 = 0.5.
        if (unc_unf_flag == 1) {
            pitchBase = diameter;
        } else if (unc_unf_flag == 2) {
            pitchBase = pitch_inches * 10;
        }

        // The warning is advisory only; the calculation and the move to the results screen go
        // ahead either way.
        if (bsppFlag == 1) {
            SpannableString message = new SpannableString
                    ("DIAMETER/TPI COMBINATION\n" +
                            "SELECTED IS FOR A BS PIPE THREAD.\n" +
                            "IF A PIPE THREAD IS REQUIRED\n" +
                            "GO BACK TO MAIN MENU AND\n" +
                            "SELECT 'BRITISH STANDARD PIPE' CATEGORY");
            // The span's end offset is a fixed character count, so the message must stay at least
            // that long or setSpan throws IndexOutOfBoundsException.
            message.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                    0, 151, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // show() is called on three separate Toast objects. They are built on the application
            // context, not on this activity, which finishes at the end of onCreate.
            for (int i = 0; i < 3; i++) {
                Toast toast = Toast.makeText(this.getApplicationContext(), message, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show();
            }
        }

        // Base tolerance in inches. For 1/4" BSW at 20 TPI (pitchBase 0.25, pitch 0.05): 0.002 ×
        // 0.62996 + 0.003 × 0.5 + 0.005 × 0.22361 = 0.0038780.
        double baseTolerance = 0.002 * Math.cbrt(diameter) + 0.003 * Math.sqrt
                (pitchBase) + 0.005 * Math.sqrt(pitch_inches);

        double tolerance = 0;

        // The grade allowance applies only to Free and Medium at diameters from 0.25 to 0.75 inch.
        // Above 0.75, and for Close, it stays 0. It uses the unscaled baseTolerance because the
        // Free ×1.5 scaling happens later, in the switch.
        if (diameter <= 0.75 && diameter >= 0.25) {
            if (grade.equals("Free") || grade.equals("Medium")) {
                tolerance = 0.3 * baseTolerance;
            }
        } else if (diameter < 0.25) {
            if (grade.equals("Free") || grade.equals("Medium")) {
                // Below a quarter inch the cube-root term is held at its 0.25 value, so small
                // sizes get the same diameter share as 1/4". The two pitch terms still use this
                // thread's own values.
                double baseToleranceAtQuarterInch = 0.002 * Math.cbrt(0.25) + 0.003 * Math.sqrt(pitchBase) + 0.005 * Math.sqrt(pitch_inches);
                tolerance = 0.3 * baseToleranceAtQuarterInch;
            }

        }

        // The stainless extra is added in inches. It then feeds tolerance_base, maxOdDeduction and
        // effective_allowance. It therefore also reaches Close, whose grade allowance stays 0.
        tolerance = tolerance + stainless;

        double tolerance_base = 0;
        double minOdDeduction = 0;
        double maxOdDeduction = 0;

        // No break after "Free": it scales baseTolerance by 1.5 and then falls through to the
        // Medium formulas. Any grade text other than Free, Medium or Close leaves toleranceDepth,
        // minOdDeduction and maxOdDeduction at 0. A null grade throws NullPointerException at the
        // first string comparison.
        switch (grade) {
            case "Free":
                // 1/4" Free: 1.5 × 0.0038780 = 0.0058169. The allowance of 0.0011634 added next
                // was already worked from the unscaled value.
                baseTolerance = 1.5 * baseTolerance;
            case "Medium":
                // 1/4" Medium: 0.0038780 + 0.0011634 = 0.0050413 in, so the uncoated
                // toleranceDepth is 0.12805 mm. The coating widens the depth tolerance by 2.1665 ×
                // coat, the minimum-OD deduction by 1 × coat and the maximum-OD deduction by 2 ×
                // coat.
                tolerance_base = baseTolerance + tolerance;
                toleranceDepth = tolerance_base + 2.1665 * coat_inches;
                toleranceDepth = toleranceDepth * 25.4;
                minOdDeduction = tolerance_base + 0.01 * Math.sqrt(pitch_inches) + coat_inches;
                minOdDeduction = minOdDeduction * 25.4;
                maxOdDeduction = tolerance + 2 * coat_inches;
                maxOdDeduction = maxOdDeduction * 25.4;
                break;

            case "Close":
                // Close scales the base tolerance by about two thirds. Here tolerance holds only
                // the stainless extra, because the grade allowance above is given just to Free and
                // Medium.
                tolerance_base = 0.66667 * baseTolerance + tolerance;
                toleranceDepth = tolerance_base + 2.1665 * coat_inches;
                toleranceDepth = toleranceDepth * 25.4;
                minOdDeduction = tolerance_base + 0.01 * Math.sqrt(pitch_inches) + coat_inches;
                minOdDeduction = minOdDeduction * 25.4;
                maxOdDeduction = tolerance + 2 * coat_inches;
                maxOdDeduction = maxOdDeduction * 25.4;
                break;
        }

        // Effective-diameter limits in mm. For 1/4" Medium, uncoated: nominal 6.35 − 0.81322 =
        // 5.5368, maximum 5.5368 − 0.02955 = 5.5072, minimum 5.5368 − 0.12805 = 5.4087.
        double nominal_effective = dia_metric - threadDepth;
        // In inches. The coating counts 4.333 times here, against 2.1665 times in toleranceDepth.
        double effective_allowance = tolerance + 4.333 * coat_inches;
        double max_effective = nominal_effective - (effective_allowance * 25.4);
        double min_effective = nominal_effective - toleranceDepth;

        // max_od deducts maxOdDeduction and min_od deducts minOdDeduction. For 1/4" Medium these
        // give 6.3204 and 6.1652 mm.
        double max_od = dia_metric - maxOdDeduction;
        double min_od = dia_metric - minOdDeduction;
        // Two thread depths come off the major diameter, then the same inch allowance as max_od,
        // then half the effective-diameter band. For 1/4" Medium, uncoated: 6.35 − 1.62643 −
        // 0.02955 − 0.04925 = 4.6448 mm.
        double minor_diameter = dia_metric - 2 * threadDepth + (-25.4 * (tolerance + 2
                * coat_inches)) - (max_effective - min_effective) / 2;

        // send results over to new output activity
        Intent results = new Intent(this, Calc_Results_Parallel_Ext.class);
        // The diameter, pitch, depth and limits are sent in mm. The wire sizes carry the met_imp
        // division. Coat, stainless and met_imp pass through as received.
        results.putExtra("size", sizeText);
        results.putExtra("designation", standard_and_grade);
        results.putExtra("coat", coat);
        results.putExtra("stainless", stainless);
        results.putExtra("best_wire", bestWire);
        results.putExtra("min_wire", minWire);
        results.putExtra("max_wire", maxWire);
        results.putExtra("met_imp", metric_imperial);
        results.putExtra("pitch", pitch_metric);
        results.putExtra("diameter", dia_metric);
        results.putExtra("depth", threadDepth);
        results.putExtra("nom_eff", nominal_effective);
        results.putExtra("min_eff", min_effective);
        results.putExtra("max_eff", max_effective);
        results.putExtra("min_od", min_od);
        results.putExtra("max_od", max_od);
        results.putExtra("thread_type", threadType);
        results.putExtra("root_dia", minor_diameter);
        startActivity(results);
        // Removes this screen from the back stack, so going back from the results does not run the
        // calculation again.
        finish();
    }
}
