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
 * Activity with no layout of its own. onCreate reads the thread inputs from the intent and derives
 * wire sizes, depth, allowances, tolerances and diameter limits. It labels the size against the
 * listed combinations, then starts Calc_Results_Parallel_Int and finishes, all in one pass.
 */
public class MJ_Int_Calcs extends AppCompatActivity {
    /**
     * Stays at the field default 0.0 when no effective allowance row matches and t_n is neither 4
     * nor 6, because neither formula branch assigns it then.
     */
    private double effectiveAllowance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        //Get all information entered in Input activity
        double met_imp = intent.getDoubleExtra("met_imp", 0.00);
        // Missing numeric extras default to 0, so the results start from a zero diameter, pitch or
        // coating instead of failing.
        double diameter = intent.getDoubleExtra("diameter", 0.00);
        double pitch = intent.getDoubleExtra("pitch", 0.00);
        double coat = intent.getDoubleExtra("coat", 0.00);
        // getStringExtra returns null when the extra is absent, and grade.length() below would
        // then throw NullPointerException. The input screen must always send a grade.
        String grade = intent.getStringExtra("grade");
        // thread_type takes part in no calculation here; it is only passed on to the results
        // screen.
        int thread_type = intent.getIntExtra("thread_type", 0);
        //Start Calculations
        //Thread depth is calculated by multiplying pitch by 0.866025404 and 0.5625
        double depth = pitch * 0.866025404 * 0.5625;
        // The division by met_imp is floating point, so a met_imp of 0 (its default) gives
        // Infinity rather than an exception, and NaN if pitch is also 0. Worked: pitch 1.5 and
        // met_imp 1 give a best wire of 0.8660, a maximum of 1.35 and a minimum of 0.84.
        double best_wire = (pitch * 0.57735) / met_imp;
        double max_wire = (pitch * 0.9) / met_imp;  //Maximum wire size
        double min_wire = (pitch * 0.56) / met_imp; //Minimum acceptable wire size
        //Formulate 'TYPE' headline displayed in results before standard name
        String designation = "MJ " + Double.toString(diameter).replaceAll("\\.0$", "") + " x " + Double.toString(pitch).replaceAll("\\.0$", "") + " - " + grade;
        //Assign individual character values to grade based on length of string entered
        String thread_number;
        String thread_class1;
        String thread_class2;
        char tolerance_option;
        // With exactly four characters, the first and third are the numbers and the second and
        // fourth the letters, so "4H5H" gives number 4, class H and second number 5. Any other
        // length reads only the first two characters and reuses the first as the second number, so
        // "4H" gives t_n = t_c2 = 4. The grade needs at least two characters, or charAt throws
        // StringIndexOutOfBoundsException. The characters read as numbers must be digits, or the
        // conversions below throw NumberFormatException.
        if (grade.length() != 4) {
            thread_number = "" + grade.charAt(0);//Number is the first character
            thread_class1 = "" + grade.charAt(1);//Class is in second character
            thread_class2 = "" + grade.charAt(0);//First character is used again as second number
            tolerance_option = grade.charAt(1);
        } else {
            //4 characters provided
            thread_number = "" + grade.charAt(0);//Number is the first character
            thread_class1 = "" + grade.charAt(1);//Class is in second character
            thread_class2 = "" + grade.charAt(2);//Third character is the second number
            tolerance_option = grade.charAt(3);//Fourth character is the second class
        }
        //Convert grade numbers from string to double
        double t_n = Double.valueOf(thread_number);
        // t_c2 selects the tolerance row further down, and t_n selects the effective allowance
        // row.
        double t_c2 = Double.valueOf(thread_class2);
        //Calculate allowance
        double allowance;
        // Class H skips the pitch table entirely; any other letter takes the pitch table or the
        // formula. Formula example: the unlisted pitch 0.9 gives 0.9 × 0.011 + 0.015 = 0.0249.
        if (thread_class1.equals("H")) {//No allowance for class H
            allowance = 0.000;
        } else {
            // Every pitch, diameter and grade test in this method is an exact match: doubles use
            // ==, and grade uses case-sensitive equals. A pitch only hits a row if it is the same
            // double its literal parses to. A pitch computed as 0.1 + 0.2, for instance, is not ==
            // 0.3 and falls through to the formula.
            if (pitch == 0.2) {
                allowance = 0.017;
            } else if (pitch == 0.25 || pitch == 0.3) {
                allowance = 0.018;
            } else if (pitch == 0.35 || pitch == 0.4) {
                allowance = 0.019;
            } else if (pitch == 0.45 || pitch == 0.5) {
                allowance = 0.020;
            } else if (pitch == 0.6) {
                allowance = 0.021;
            } else if (pitch == 0.7 || pitch == 0.75) {
                allowance = 0.022;
            } else if (pitch == 0.8) {
                allowance = 0.024;
            } else if (pitch == 1.0) {
                allowance = 0.026;
            } else if (pitch == 1.25) {
                allowance = 0.028;
            } else if (pitch == 1.5) {
                allowance = 0.032;
            } else if (pitch == 1.75) {
                allowance = 0.034;
            } else if (pitch == 2.0) {
                allowance = 0.038;
            } else if (pitch == 2.5) {
                allowance = 0.042;
            } else if (pitch == 3.0) {
                allowance = 0.048;
            } else if (pitch == 3.5) {
                allowance = 0.053;
            } else if (pitch == 4.0) {
                allowance = 0.060;
            } else if (pitch == 4.5) {
                allowance = 0.063;
            } else if (pitch == 5.0) {
                allowance = 0.071;
            } else if (pitch == 5.5) {
                allowance = 0.075;
            } else if (pitch == 6.0) {
                allowance = 0.080;
            }else{
                //Unlisted pitches use the allowance formula
                allowance = (pitch * 0.011) + 0.015 ;
            }
        }
        //Calculate tolerance
        double tolerance = 0;
        // t6 is always computed, but it is only used when no tolerance row below matches. Below
        // pitch 1 it is 0.433p − 0.19p^1.22, e.g. 0.1349 for pitch 0.5. From pitch 1 up it is
        // 0.23p^0.7, e.g. 0.3055 for pitch 1.5. The two formulas do not meet at pitch 1: the first
        // would give 0.243, the second gives 0.23.
        double t6;//Formula tolerance for unlisted pitches
        /*Millimetres*/
        t6 = ((0.433*pitch)-((Math.pow(pitch, 1.22))*0.19));
        //Pitches of 1 and above
        if(pitch>=1) t6 = Math.pow(pitch, 0.7)*0.23;

        //Coarse / Fine / Special threads
        if (pitch == 0.25 && t_c2 == 5) {
            //0.25-S5
            tolerance = 0.056;
        } else if (pitch == 0.3 && t_c2 == 5) {
            //0.30-S5
            tolerance = 0.067;
        } else if (pitch == 0.35 && t_c2 == 5) {
            //0.35-S5
            tolerance = 0.080;
        } else if (pitch == 0.3 && t_c2 == 6) {
            //0.30-F6
            tolerance = 0.085;
        } else if (pitch == 0.4 && t_c2 == 5) {
            //0.40-S5
            tolerance = 0.090;
        } else if (pitch == 0.35 && t_c2 == 6 || pitch == 0.45 && t_c2 == 5) {
            //0.35-F6   0.45-S5
            tolerance = 0.100;
        } else if (pitch == 0.4 && t_c2 == 6 || pitch == 0.5 && t_c2 == 5) {
            //0.40-F6   0.50-S5
            tolerance = 0.112;
        } else if (pitch == 0.45 && t_c2 == 6 || pitch == 0.6 && t_c2 == 5) {
            //0.45-F6   0.60-S5
            tolerance = 0.125;
        } else if (pitch == 0.5 && t_c2 == 6 || pitch == 0.7 && t_c2 == 5) {
            //0.50-F6   0.70-S5
            tolerance = 0.140;
        } else if (pitch == 0.75 && t_c2 == 5) {
            //0.75-S5
            tolerance = 0.150;
        } else if (pitch == 0.6 && t_c2 == 6 || pitch == 0.8 && t_c2 == 5) {
            //0.60-F6   0.80-S5
            tolerance = 0.160;
        } else if (pitch == 0.7 && t_c2 == 6) {
            //0.70-F6
            tolerance = 0.180;
        } else if (pitch == 0.75 && t_c2 == 6 || pitch == 1.0 && t_c2 == 5) {
            //0.75-F6   1.00-S5
            tolerance = 0.190;
        } else if (pitch == 0.8 && t_c2 == 6) {
            //0.80-F6
            tolerance = 0.200;
        } else if (pitch == 1.25 && t_c2 == 5) {
            //1.25-S5
            tolerance = 0.212;
        } else if (pitch == 1.0 && t_c2 == 6 || pitch == 1.5 && t_c2 == 5) {
            //1.00-F6   1.50-S5
            tolerance = 0.236;
        } else if (pitch == 1.25 && t_c2 == 6 || pitch == 1.75 && t_c2 == 5) {
            //1.25-F6   1.75-S5
            tolerance = 0.265;
        } else if (pitch == 1.5 && t_c2 == 6 || pitch == 2.0 && t_c2 == 5) {
            //1.50-F6   2.00-S5
            tolerance = 0.300;
        } else if (pitch == 1.75 && t_c2 == 6) {
            //1.75-F6
            tolerance = 0.335;
        } else if (pitch == 2.5 && t_c2 == 5) {
            //2.50-S5
            tolerance = 0.355;
        } else if (pitch == 2.0 && t_c2 == 6) {
            //2.00-F6
            tolerance = 0.375;
        } else if (pitch == 3.0 && t_c2 == 5) {
            //3.00-S5
            tolerance = 0.400;
        } else if (pitch == 2.5 && t_c2 == 6 || pitch == 3.5 && t_c2 == 5) {
            //2.50-F6   3.50-S5
            tolerance = 0.450;
        } else if (pitch == 4.0 && t_c2 == 5) {
            //4.00-S5
            tolerance = 0.475;
        } else if (pitch == 3.0 && t_c2 == 6) {
            //3.00-F6
            tolerance = 0.500;
        } else if (pitch == 4.5 && t_c2 == 5) {
            //4.50-S5
            tolerance = 0.530;
        } else if (pitch == 3.5 && t_c2 == 6 || pitch == 5.0 && t_c2 == 5) {
            //3.50-F6   5.00-S5
            tolerance = 0.560;
        } else if ((pitch == 4.0 && t_c2 == 6) || (pitch == 5.5 && t_c2 == 5)) {
            //4.00-F6   5.50-S5
            tolerance = 0.600;
        } else if (pitch == 6.0 && t_c2 == 5) {
            //6.00-S5
            tolerance = 0.630;
        } else if (pitch == 4.5 && t_c2 == 6) {
            //4.50-F6
            tolerance = 0.670;
        } else if (pitch == 5.0 && t_c2 == 6) {
            //5.00-F6
            tolerance = 0.710;
        } else if (pitch == 5.5 && t_c2 == 6) {
            //5.50-F6
            tolerance = 0.750;
        } else if (pitch == 6.0 && t_c2 == 6) {
            //6.00-F6
            tolerance = 0.800;
        }else {
            //Unlisted pitches: class 5 tolerance is 80% of the class 6 formula tolerance
            if (t_c2 == 5) {
                // Worked: pitch 0.9 is unlisted, t6 = 0.3897 − 0.1671 = 0.2226, so class 5 gets
                // 0.1781.
                tolerance = t6 * 0.8;
            } else if (t_c2 == 6) {
                // Any t_c2 other than 5 or 6 leaves tolerance at its initial 0, for listed and
                // unlisted pitches alike.
                tolerance = t6;
            }
        }
        //Formulae applied to other variables
        //Minor diameter limits from the basic minor diameter (d - 0.9742725 * pitch) with allowance and coating
        double min_minor = (diameter - (0.9742725 * pitch)) + allowance + (coat * 2.0);//Minimum minor diameter
        //Calculate maximum minor diameter with tolerance, allowance and coating added
        double max_minor = (diameter - (0.9742725 * pitch)) + tolerance + allowance + coat;
        //Calculate effective allowance from the table, or from the formula for unlisted combinations
        double pitchFactor = 0.09 * Math.pow(pitch, 0.4);
        // pitchFactor × diameterFactor is the formula base for unlisted combinations: pitch 1.5 and
        // diameter 10 give 0.09 × 1.1761 × 1.2589 = 0.1333.
        double diameterFactor = Math.pow(diameter, 0.1);
        // Diameter bands are open below and closed above, so a diameter of exactly 1.4 falls in
        // the 1 to 1.4 band and exactly 2.8 in the 1.4 to 2.8 band. Rows exist only for number 4
        // and 6, and only for diameters above 0.99 up to 300. Anything outside goes to the formula
        // at the end. The first true branch wins and the values are not in ascending order, so a
        // new row must be checked against every earlier condition, not just its neighbours.
        if (diameter > 0.99 && diameter <= 1.4 && pitch == 0.2 && t_n == 4) {
            //Fin diameter 1 to 1.4mm Fin pitch 0.2
            effectiveAllowance = 0.040;
        } else if (diameter > 1.4 && diameter <= 2.8 && pitch == 0.2 && t_n == 4) {
            //Fin diameter 1.4 to 2.8mm Fin pitch 0.2
            effectiveAllowance = 0.042;
        } else if (diameter > 0.99 && diameter <= 1.4 && pitch == 0.25 && t_n == 4) {
            //Fin diameter 1 to 1.4mm Fin pitch 0.25
            effectiveAllowance = 0.045;
        } else if ((diameter > 0.99 && diameter <= 1.4 && pitch == 0.3 && t_n == 4) || (diameter > 1.4 && diameter <= 2.8 && pitch == 0.25 && t_n == 4)) {
            //Fin diameter 1 to 1.4mm Fin pitch 0.3
            //Fin diameter 1.4 to 2.8mm Fin pitch 0.25
            effectiveAllowance = 0.048;
        } else if ((diameter > 1.4 && diameter <= 2.8 && pitch == 0.4 && t_n == 4) || (diameter > 2.8 && diameter <= 5.6 && pitch == 0.35 && t_n == 4)) {
            //Fin diameter 1.4 to 2.8mm Fin pitch 0.4
            //Fin diameter 2.8 to 5.6mm Fin pitch 0.35
            effectiveAllowance = 0.056;
        } else if (diameter > 1.4 && diameter <= 2.8 && pitch == 0.35 && t_n == 4) {
            //Fin diameter 1.4 to 2.8mm Fin pitch 0.35
            effectiveAllowance = 0.053;
        } else if (diameter > 1.4 && diameter <= 2.8 && pitch == 0.45 && t_n == 4) {
            //Fin diameter 1.4 to 2.8mm Fin pitch 0.45
            effectiveAllowance = 0.060;
        } else if (diameter > 2.8 && diameter <= 5.6 && pitch == 0.5 && t_n == 4) {
            //Fin diameter 2.8 to 5.6mm Fin pitch 0.50
            effectiveAllowance = 0.063;
        } else if (diameter > 2.8 && diameter <= 5.6 && pitch == 0.6 && t_n == 4) {
            //Fin diameter 2.8 to 5.6mm Fin pitch 0.60
            effectiveAllowance = 0.071;
        } else if ((diameter > 0.99 && diameter <= 1.4 && pitch == 0.3 && t_n == 6) || (diameter > 2.8 && diameter <= 5.6 && (pitch == 0.7 || pitch == 0.75) && t_n == 4)) {
            //Fin diameter 1 to 1.4mm Fin pitch 0.3
            //Fin diameter 2.8 to 5.6mm Fin pitch 0.7-0.75
            effectiveAllowance = 0.075;
        } else if (diameter > 2.8 && diameter <= 5.6 && pitch == 0.8 && t_n == 4) {
            //Fin diameter 2.8 to 5.6mm Fin pitch 0.80
            effectiveAllowance = 0.080;
        } else if ((diameter > 1.4 && diameter <= 2.8 && pitch == 0.35 && t_n == 6) || (diameter > 5.6 && diameter <= 11.2 && pitch == 0.75 && t_n == 4)) {
            //Fin diameter 1.4 to 2.8mm Fin pitch 0.35
            //Fin diameter 5.6 to 11.2mm Fin pitch 0.75
            effectiveAllowance = 0.085;
        } else if ((diameter > 1.4 && diameter <= 2.8 && pitch == 0.4 && t_n == 6) || (diameter > 2.8 && diameter <= 5.6 && pitch == 0.35 && t_n == 6)) {
            //Fin diameter 1.4 to 2.8mm Fin pitch 0.40
            //Fin diameter 2.8 to 5.6mm Fin pitch 0.35
            effectiveAllowance = 0.090;
        } else if ((diameter > 1.4 && diameter <= 2.8 && pitch == 0.45 && t_n == 6) || (diameter > 5.6 && diameter <= 11.2 && pitch == 1 && t_n == 4)) {
            //Fin diameter 1.4 to 2.8mm Fin pitch 0.45
            //Fin diameter 5.6 to 11.2mm Fin pitch 1.00
            effectiveAllowance = 0.095;
        } else if ((diameter > 2.8 && diameter <= 5.6 && pitch == 0.5 && t_n == 6) || (diameter > 5.6 && diameter <= 11.2 && pitch == 1.25 && t_n == 4) || (diameter > 11.2 && diameter <= 22.4 && pitch == 1 && t_n == 4)) {
            //Fin diameter 2.8 to 5.6mm Fin pitch 0.50
            //Fin diameter 5.6 to 11.2mm Fin pitch 1.25
            //Fin diameter 11.2 to 22.4mm Fin pitch 1.00
            effectiveAllowance = 0.100;
        } else if (diameter > 22.4 && diameter <= 45 && pitch == 1 && t_n == 4) {
            //Fin diameter 22.4 to 45mm Fin pitch 1.00
            effectiveAllowance = 0.106;
        } else if ((diameter > 2.8 && diameter <= 5.6 && pitch == 0.6 && t_n == 6) || (diameter > 5.6 && diameter <= 11.2 && pitch == 1.5 && t_n == 4) || (diameter > 11.2 && diameter <= 22.4 && pitch == 1.25 && t_n == 4)) {
            //Fin diameter 2.8 to 5.6mm Fin pitch 0.60
            //Fin diameter 5.6 to 11.2mm Fin pitch 1.50
            //Fin diameter 11.2 to 22.4mm Fin pitch 1.25
            effectiveAllowance = 0.112;
        } else if ((diameter > 2.8 && diameter <= 5.6 && (pitch == 0.7 || pitch == 0.75) && t_n == 6) || (diameter > 11.2 && diameter <= 22.4 && pitch == 1.5 && t_n == 4)) {
            //Fin diameter 2.8 to 5.6mm Fin pitch 0.7-0.75
            //Fin diameter 11.2 to 22.4mm Fin pitch 1.50
            effectiveAllowance = 0.118;
        } else if ((diameter > 2.8 && diameter <= 5.6 && pitch == 0.8 && t_n == 6) || (diameter > 22.4 && diameter <= 45 && pitch == 1.5 && t_n == 4)) {
            //Fin diameter 2.8 to 5.6mm Fin pitch 0.80
            //Fin diameter 22.4 to 45mm Fin pitch 1.50
            effectiveAllowance = 0.125;
        } else if ((diameter > 5.6 && diameter <= 11.2 && pitch == 0.75 && t_n == 6) || (diameter > 11.2 && diameter <= 22.4 && pitch == 2.00 && t_n == 4) || (diameter > 45 && diameter <= 90 && pitch == 1.5 && t_n == 4)) {
            //Fin diameter 5.6 to 11.2mm Fin pitch 0.75
            //Fin diameter 11.2 to 22.4mm Fin pitch 2.00
            //Fin diameter 45 to 90mm Fin pitch 1.50
            effectiveAllowance = 0.132;
        } else if ((diameter > 11.2 && diameter <= 22.4 && pitch == 2.5 && t_n == 4) || (diameter > 22.4 && diameter <= 45 && pitch == 2 && t_n == 4)) {
            //Fin diameter 11.2 to 22.4mm Fin pitch 2.50
            //Fin diameter 22.4 to 45mm Fin pitch 2.00
            effectiveAllowance = 0.140;
        } else if ((diameter > 5.6 && diameter <= 11.2 && pitch == 1 && t_n == 6) || (diameter > 45 && diameter <= 90 && pitch == 2 && t_n == 4)) {
            //Fin diameter 5.6 to 11.2mm Fin pitch 1.00
            //Fin diameter 45 to 90mm Fin pitch 2.00
            effectiveAllowance = 0.150;
        } else if ((diameter > 5.6 && diameter <= 11.2 && pitch == 1.25 && t_n == 6) || (diameter > 11.2 && diameter <= 22.4 && pitch == 1 && t_n == 6) || (diameter > 90 && diameter <= 180 && pitch == 2 && t_n == 4)) {
            //Fin diameter 5.6 to 11.2mm Fin pitch 1.25
            //Fin diameter 11.2 to 22.4mm Fin pitch 1.00
            //Fin diameter 90 to 180mm Fin pitch 2.00
            effectiveAllowance = 0.160;
        } else if ((diameter > 22.4 && diameter <= 45 && pitch == 1 && t_n == 6) || (diameter > 22.4 && diameter <= 45 && pitch == 3 && t_n == 4)) {
            //Fin diameter 22.4 to 45mm Fin pitch 1.00
            //Fin diameter 22.4 to 45mm Fin pitch 3.00
            effectiveAllowance = 0.170;
        } else if ((diameter > 5.6 && diameter <= 11.2 && pitch == 1.5 && t_n == 6) || (diameter > 11.2 && diameter <= 22.4 && pitch == 1.25 && t_n == 6) || (diameter > 22.4 && diameter <= 45 && pitch == 3.5 && t_n == 4) || (diameter > 45 && diameter <= 90 && pitch == 3 && t_n == 4)) {
            //Fin diameter 5.6 to 11.2mm Fin pitch 1.50
            //Fin diameter 11.2 to 22.4mm Fin pitch 1.25
            //Fin diameter 22.4 to 45mm Fin pitch 3.50
            //Fin diameter 45 to 90mm Fin pitch 3.00
            effectiveAllowance = 0.180;
        } else if ((diameter > 11.2 && diameter <= 22.4 && pitch == 1.5 && t_n == 6) || (diameter > 22.4 && diameter <= 45 && pitch == 4 && t_n == 4) || (diameter > 90 && diameter <= 180 && pitch == 3 && t_n == 4)) {
            //Fin diameter 11.2 to 22.4mm Fin pitch 1.50
            //Fin diameter 22.4 to 45mm Fin pitch 4.00
            //Fin diameter 90 to 180mm Fin pitch 3.00
            effectiveAllowance = 0.190;
        } else if ((diameter > 11.2 && diameter <= 22.4 && pitch == 1.75 && t_n == 6) || (diameter > 22.4 && diameter <= 45 && pitch == 1.5 && t_n == 6) || (diameter > 22.4 && diameter <= 45 && pitch == 4.5 && t_n == 4) || (diameter > 45 && diameter <= 90 && pitch == 4 && t_n == 4)) {
            //Fin diameter 11.2 to 22.4mm Fin pitch 1.75
            //Fin diameter 22.4 to 45mm Fin pitch 1.50
            //Fin diameter 22.4 to 45mm Fin pitch 4.50
            //Fin diameter 45 to 90mm Fin pitch 4.00
            effectiveAllowance = 0.200;
        } else if ((diameter > 11.2 && diameter <= 22.4 && pitch == 2.00 && t_n == 6) || (diameter > 45 && diameter <= 90 && pitch == 1.5 && t_n == 6) || (diameter > 45 && diameter <= 90 && pitch == 5 && t_n == 4) || (diameter > 90 && diameter <= 180 && pitch == 4 && t_n == 4) || (diameter > 180 && diameter <= 300 && pitch == 3 && t_n == 4)) {
            //Fin diameter 11.2 to 22.4mm Fin pitch 2.00
            //Fin diameter 45 to 90mm Fin pitch 1.50
            //Fin diameter 45 to 90mm Fin pitch 5.00
            //Fin diameter 90 to 180mm Fin pitch 4.00
            //Fin diameter 180 to 300mm Fin pitch 3.00
            effectiveAllowance = 0.212;
        } else if ((diameter > 11.2 && diameter <= 22.4 && pitch == 2.5 && t_n == 6) || (diameter > 22.4 && diameter <= 45 && pitch == 2.00 && t_n == 6) || (diameter > 45 && diameter <= 90 && pitch == 5.5 && t_n == 4) ) {
            //Fin diameter 11.2 to 22.4mm Fin pitch 2.50
            //Fin diameter 22.4 to 45mm Fin pitch 2.00
            //Fin diameter 45 to 90mm Fin pitch 5.50
            effectiveAllowance = 0.224;
        } else if ((diameter > 45 && diameter <= 90 && pitch == 2 && t_n == 6) || (diameter > 45 && diameter <= 90 && pitch == 6 && t_n == 4) || (diameter > 180 && diameter <= 300 && pitch == 4 && t_n == 4)) {
            //Fin diameter 45 to 90mm Fin pitch 2.00
            //Fin diameter 45 to 90mm Fin pitch 6.00
            //Fin diameter 180 to 300mm Fin pitch 4.00
            effectiveAllowance = 0.236;
        } else if ((diameter > 90 && diameter <= 180 && pitch == 2 && t_n == 6) || (diameter > 90 && diameter <= 180 && pitch == 6 && t_n == 4)) {
            //Fin diameter 90 to 180mm Fin pitch 2.00
            //Fin diameter 90 to 180mm Fin pitch 6.00
            effectiveAllowance = 0.250;
        } else if ((diameter > 22.4 && diameter <= 45 && pitch == 3 && t_n == 6) || (diameter > 180 && diameter <= 300 && pitch == 6 && t_n == 4)) {
            //Fin diameter 22.4 to 45mm Fin pitch 3.00
            //Fin diameter 180 to 300mm Fin pitch 6.00
            effectiveAllowance = 0.265;
        } else if ((diameter > 22.4 && diameter <= 45 && pitch == 3.5 && t_n == 6) || (diameter > 45 && diameter <= 90 && pitch == 3 && t_n == 6)) {
            //Fin diameter 22.4 to 45mm Fin pitch 3.50
            //Fin diameter 45 to 90mm Fin pitch 3.00
            effectiveAllowance = 0.280;
        } else if ((diameter > 22.4 && diameter <= 45 && pitch == 4 && t_n == 6) || (diameter > 90 && diameter <= 180 && pitch == 3 && t_n == 6)) {
            //Fin diameter 22.4 to 45mm Fin pitch 4.00
            //Fin diameter 90 to 180mm Fin pitch 3.00
            effectiveAllowance = 0.300;
        } else if ((diameter > 22.4 && diameter <= 45 && pitch == 4.5 && t_n == 6) || (diameter > 45 && diameter <= 90 && pitch == 4 && t_n == 6)) {
            //Fin diameter 22.4 to 45mm Fin pitch 4.50
            //Fin diameter 45 to 90mm Fin pitch 4.00
            effectiveAllowance = 0.315;
        } else if ((diameter > 45 && diameter <= 90 && pitch == 5 && t_n == 6) || (diameter > 90 && diameter <= 180 && pitch == 4 && t_n == 6)|| (diameter > 180 && diameter <= 300 && pitch == 3 && t_n == 6)) {
            //Fin diameter 45 to 90mm Fin pitch 5.00
            //Fin diameter 90 to 180mm Fin pitch 4.00
            //Fin diameter 180 to 300mm Fin pitch 3.00
            effectiveAllowance = 0.335;
        } else if (diameter > 45 && diameter <= 90 && pitch == 5.5 && t_n == 6) {
            //Fin diameter 45 to 90mm Fin pitch 5.50
            effectiveAllowance = 0.355;
        } else if ((diameter > 45 && diameter <= 90 && pitch == 6 && t_n == 6) || (diameter > 180 && diameter <= 300 && pitch == 4 && t_n == 6)) {
            //Fin diameter 45 to 90mm Fin pitch 6.00
            //Fin diameter 180 to 300mm Fin pitch 4.00
            effectiveAllowance = 0.375;
        } else if (diameter > 90 && diameter <= 180 && pitch == 6 && t_n == 6) {
            //Fin diameter 90 to 180mm Fin pitch 6.00
            effectiveAllowance = 0.400;
        } else if (diameter > 180 && diameter <= 300 && pitch == 6 && t_n == 6) {
            //Fin diameter 180 to 300mm Fin pitch 6.00
            effectiveAllowance = 0.425;
        } else {
            //Unlisted combinations use the formula multiplied by 0.85 for number 4 and by 1.32 for number 6
            if(t_n == 4) {
                // For pitch 1.5 and diameter 10 this gives 0.1133, near the 0.112 table value for
                // that band.
                effectiveAllowance = (pitchFactor * diameterFactor) * 0.850;
            } else if(t_n == 6){
                // For pitch 1.5 and diameter 10 this gives 0.1759, near the 0.180 table value for
                // that band.
                effectiveAllowance = (pitchFactor * diameterFactor) * 1.320;
            }
        }
        //Messages for tolerance options '4H5H' and '4H6H' and for non-standard combinations
        Spannable usual4H5HMsg = new SpannableString("TOLERANCE OPTION '4H5H' IS\nNORMALLY\n APPLIED TO THIS COMBINATION");
        // The span end must not exceed the message length, or setSpan throws
        // IndexOutOfBoundsException. Each end index has to be rechecked whenever its message text
        // is edited.
        usual4H5HMsg.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, 63, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        Spannable specified4H5HMsg = new SpannableString("TOLERANCE OPTION '4H5H' IS\nSPECIFIED FOR THIS COMBINATION");
        specified4H5HMsg.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, 56, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        Spannable specified4H6HMsg = new SpannableString("TOLERANCE OPTION '4H6H' IS\nSPECIFIED FOR THIS COMBINATION");
        specified4H6HMsg.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, 56, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        Spannable nonStandardMsg = new SpannableString("SELECTED COMBINATION IS\n NOT FROM STANDARD LISTING");
        nonStandardMsg.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, 49, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        String size;
        // Branches run in order and the first match sets size, so a diameter and pitch pair that
        // sits in more than one list gets the earlier label. Each list comes as a pair of
        // branches. With the expected grade, size is set silently. With any other grade, size gets
        // the same label plus a warning toast. Only "4H5H" and "4H6H" as written count as
        // expected; lower case or any other grade always takes the warning branch.
        if (diameter == 11 && pitch == 1.25 && grade.equals("4H5H")) {
            //Aerospace Control Cable Fittings
            size = "Fine - Aerospace Control Cable Fittings";
        } else if (diameter == 11 && pitch == 1.25 && !grade.equals("4H5H")) {
            // The same long toast is shown twice in a row. The two are queued, so the message
            // stays on screen for two long periods. The application context is used because the
            // toasts are still showing after finish() below.
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText(getApplicationContext(), usual4H5HMsg, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show();
            }
            size = "Fine - Aerospace Control Cable Fittings";
        } else if (diameter == 14 && pitch == 1.25 && grade.equals("4H5H")) {
            //Engine Spark Plugs
            size = "Fine - Engine Spark Plugs";
        } else if (diameter == 14 && pitch == 1.25 && !grade.equals("4H5H")) {
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText(getApplicationContext(), usual4H5HMsg, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show();
            }
            size = "Fine - Engine Spark Plugs";
        } else if (((diameter == 8 && pitch == 1) || (diameter == 12 && pitch == 1.25) || ((diameter == 14 || diameter == 16 || diameter == 18 || diameter == 20 || diameter == 22) && pitch == 1.5)) && grade.equals("4H5H")) {
            //Aerospace Threads
            //Aerospace Fluid System Fittings
            size = "Aerospace Threads & Fluid System Fittings";
        } else if (((diameter == 8 && pitch == 1) || (diameter == 12 && pitch == 1.25) || ((diameter == 14 || diameter == 16 || diameter == 18 || diameter == 20 || diameter == 22) && pitch == 1.5)) && !grade.equals("4H5H")) {
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText(getApplicationContext(), specified4H5HMsg, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show();
            }
            size = "Aerospace Threads & Fluid System Fittings";
        } else if (((diameter == 10 && pitch == 1) || ((diameter == 24 || diameter == 27 || diameter == 30 || diameter == 33 || diameter == 36 || diameter == 39) && pitch == 1.5) || ((diameter == 42 || diameter == 48 || diameter == 50) && pitch == 2.00)) && grade.equals("4H5H")) {
            //Aerospace Fluid System Fittings
            size = "Aerospace Fluid System Fittings";
        } else if (((diameter == 10 && pitch == 1) || ((diameter == 24 || diameter == 27 || diameter == 30 || diameter == 33 || diameter == 36 || diameter == 39) && pitch == 1.5) || ((diameter == 42 || diameter == 48 || diameter == 50) && pitch == 2.00)) && !grade.equals("4H5H")) {
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText(getApplicationContext(), specified4H5HMsg, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show();
            }
            size = "Aerospace Fluid System Fittings";
        } else if (((diameter == 1.6 && pitch == 0.35) || (diameter == 2 && pitch == 0.4) || (diameter == 2.5 && pitch == 0.45) || (diameter == 3 && pitch == 0.5) || (diameter == 3.5 && pitch == 0.6) || (diameter == 4 && pitch == 0.7) || (diameter == 5 && pitch == 0.8)) && grade.equals("4H6H")) {
            //Coarse - Aerospace Threads
            size = "Coarse - Aerospace Threads";
        } else if (((diameter == 1.6 && pitch == 0.35) || (diameter == 2 && pitch == 0.4) || (diameter == 2.5 && pitch == 0.45) || (diameter == 3 && pitch == 0.5) || (diameter == 3.5 && pitch == 0.6) || (diameter == 4 && pitch == 0.7) || (diameter == 5 && pitch == 0.8)) && !grade.equals("4H6H")) {
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText(getApplicationContext(), specified4H6HMsg, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show();
            }
            size = "Coarse - Aerospace Threads";
        } else if ((diameter == 6 || diameter == 7) && pitch == 1 && grade.equals("4H5H")) {
            //Coarse - Aerospace Threads
            size = "Coarse - Aerospace Threads";
        } else if ((diameter == 6 || diameter == 7) && pitch == 1 && !grade.equals("4H5H")) {
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText(getApplicationContext(), specified4H5HMsg, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show();
            }
            size = "Coarse - Aerospace Threads";
        } else if (((diameter == 8 && pitch == 1.25) || (diameter == 10 && pitch == 1.5) || (diameter == 12 && pitch == 1.75) || ((diameter == 14 || diameter == 16) && pitch == 2) || ((diameter == 18 || diameter == 20 || diameter == 22) && pitch == 2.5) || ((diameter == 24 || diameter == 27) && pitch == 3) || (diameter == 30 && pitch == 3.5) || (diameter == 36 && pitch == 4) || ((diameter == 80 || diameter == 90 || diameter == 100) && pitch == 6)) && grade.equals("4H5H")) {
            //Coarse - 1st Choice
            size = "Coarse - 1st Choice";
        } else if (((diameter == 8 && pitch == 1.25) || (diameter == 10 && pitch == 1.5) || (diameter == 12 && pitch == 1.75) || ((diameter == 14 || diameter == 16) && pitch == 2) || ((diameter == 18 || diameter == 20 || diameter == 22) && pitch == 2.5) || ((diameter == 24 || diameter == 27) && pitch == 3) || (diameter == 30 && pitch == 3.5) || (diameter == 36 && pitch == 4) || ((diameter == 80 || diameter == 90 || diameter == 100) && pitch == 6)) && !grade.equals("4H5H")) {
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText(getApplicationContext(), specified4H5HMsg, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show();
            }
            size = "Coarse - 1st Choice";
        } else if (((diameter == 1.8 && pitch == 0.35) || (diameter == 2.2 && pitch == 0.45) || (diameter == 4.5 && pitch == 0.75)) && grade.equals("4H6H")) {
            //Coarse - 2nd Choice
            size = "Coarse - 2nd Choice";
        } else if (((diameter == 1.8 && pitch == 0.35) || (diameter == 2.2 && pitch == 0.45) || (diameter == 4.5 && pitch == 0.75)) && !grade.equals("4H6H")) {
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText(getApplicationContext(), specified4H6HMsg, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show();
            }
            size = "Coarse - 2nd Choice";
        } else if (((diameter == 9 && pitch == 1.25) || (diameter == 11 && pitch == 1.5) || (diameter == 42 && pitch == 4.5) || (diameter == 48 && pitch == 5) || (diameter == 56 && pitch == 5.5) || ((diameter == 64 || diameter == 72) && pitch == 6)) && grade.equals("4H5H")) {
            //Coarse - 2nd Choice
            size = "Coarse - 2nd Choice";
        } else if (((diameter == 9 && pitch == 1.25) || (diameter == 11 && pitch == 1.5) || (diameter == 42 && pitch == 4.5) || (diameter == 48 && pitch == 5) || (diameter == 56 && pitch == 5.5) || ((diameter == 64 || diameter == 72) && pitch == 6)) && !grade.equals("4H5H")) {
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText(getApplicationContext(), specified4H5HMsg, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show();
            }
            size = "Coarse - 2nd Choice";
        } else if ((((diameter == 6 || diameter == 7 || diameter == 8) && pitch == 0.75) || ((diameter == 14 || diameter == 16 || diameter == 18 || diameter == 20 || diameter == 22 || diameter == 24 || diameter == 27 || diameter == 30) && pitch == 1) || ((diameter == 12 || diameter == 85 || diameter == 90 || diameter == 95 || diameter == 100 || diameter == 105 || diameter == 110 || diameter == 120 || diameter == 130 || diameter == 140 || diameter == 150) && pitch == 1.5) || ((diameter == 18 || diameter == 20 || diameter == 22 || diameter == 45 || diameter == 55 || diameter == 60 || diameter == 65 || diameter == 70 || diameter == 75 || diameter == 80) && pitch == 2) || ((diameter == 30 || diameter == 33 || diameter == 36 || diameter == 39 || diameter == 45 || diameter == 50 || diameter == 55 || diameter == 60 || diameter == 65 || diameter == 70 || diameter == 75 || diameter == 80 || diameter == 85 || diameter == 90 || diameter == 95 || diameter == 100 || diameter == 105 || diameter == 110 || diameter == 120 || diameter == 130 || diameter == 140 || diameter == 150) && pitch == 3)) && grade.equals("4H5H")) {
            //Fine - 1st Choice
            size = "Fine - 1st Choice";
        } else if ((((diameter == 6 || diameter == 7 || diameter == 8) && pitch == 0.75) || ((diameter == 14 || diameter == 16 || diameter == 18 || diameter == 20 || diameter == 22 || diameter == 24 || diameter == 27 || diameter == 30) && pitch == 1) || ((diameter == 12 || diameter == 85 || diameter == 90 || diameter == 95 || diameter == 100 || diameter == 105 || diameter == 110 || diameter == 120 || diameter == 130 || diameter == 140 || diameter == 150) && pitch == 1.5) || ((diameter == 18 || diameter == 20 || diameter == 22 || diameter == 45 || diameter == 55 || diameter == 60 || diameter == 65 || diameter == 70 || diameter == 75 || diameter == 80) && pitch == 2) || ((diameter == 30 || diameter == 33 || diameter == 36 || diameter == 39 || diameter == 45 || diameter == 50 || diameter == 55 || diameter == 60 || diameter == 65 || diameter == 70 || diameter == 75 || diameter == 80 || diameter == 85 || diameter == 90 || diameter == 95 || diameter == 100 || diameter == 105 || diameter == 110 || diameter == 120 || diameter == 130 || diameter == 140 || diameter == 150) && pitch == 3)) && !grade.equals("4H5H")) {
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText(getApplicationContext(), specified4H5HMsg, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show();
            }
            size = "Fine - 1st Choice";
        } else if (((diameter == 10 && pitch == 1.25) || ((diameter == 24 || diameter == 27 || diameter == 30 || diameter == 33 || diameter == 36 || diameter == 39) && pitch == 2))  && grade.equals("4H5H")) {
            //Fine - Aerospace Threads
            size = "Fine - Aerospace Threads";
        } else if (((diameter == 10 && pitch == 1.25) || ((diameter == 24 || diameter == 27 || diameter == 30 || diameter == 33 || diameter == 36 || diameter == 39) && pitch == 2)) && !grade.equals("4H5H")) {
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText(getApplicationContext(), specified4H5HMsg, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show();
            }
            size = "Fine - Aerospace Threads";
        } else if (((diameter == 10 && pitch == 0.75) || ((diameter == 12 || diameter == 15 || diameter == 17 || diameter == 20) && pitch == 1) || ((diameter == 25 || diameter == 35 || diameter == 40 || diameter == 45 || diameter == 50 || diameter == 55 || diameter == 60 || diameter == 65 || diameter == 70 || diameter == 75 || diameter == 80) && pitch == 1.5) || ((diameter == 85 || diameter == 90 || diameter == 95 || diameter == 100 || diameter == 105 || diameter == 110 || diameter == 120 || diameter == 130 || diameter == 140 || diameter == 150) && pitch == 2) || ((diameter == 160 || diameter == 170 || diameter == 180 || diameter == 190 || diameter == 200) && pitch == 3)) && grade.equals("4H5H")) {
            //Fine - Aerospace Shaft & Bearing Retaining
            size = "Fine - Aerospace Shaft & Bearing Retaining";
        } else if (((diameter == 10 && pitch == 0.75) || ((diameter == 12 || diameter == 15 || diameter == 17 || diameter == 20) && pitch == 1) || ((diameter == 25 || diameter == 35 || diameter == 40 || diameter == 45 || diameter == 50 || diameter == 55 || diameter == 60 || diameter == 65 || diameter == 70 || diameter == 75 || diameter == 80) && pitch == 1.5) || ((diameter == 85 || diameter == 90 || diameter == 95 || diameter == 100 || diameter == 105 || diameter == 110 || diameter == 120 || diameter == 130 || diameter == 140 || diameter == 150) && pitch == 2) || ((diameter == 160 || diameter == 170 || diameter == 180 || diameter == 190 || diameter == 200) && pitch == 3)) && !grade.equals("4H5H")) {
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText(getApplicationContext(), specified4H5HMsg, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show();
            }
            size = "Fine - Aerospace Shaft & Bearing Retaining";
        } else if ((((diameter == 9 || diameter == 11) && pitch == 0.75) || ((diameter == 9 || diameter == 11 || diameter == 25 || diameter == 28) && pitch == 1) || ((diameter == 15 || diameter == 17 || diameter == 26 || diameter == 28 || diameter == 32 || diameter == 38 || diameter == 42 || diameter == 48 || diameter == 52 || diameter == 56 || diameter == 58 || diameter == 62 || diameter == 64 || diameter == 68 || diameter == 72 || diameter == 76 || diameter == 78 || diameter == 82 || diameter == 115 || diameter == 125 || diameter == 135 || diameter == 145) && pitch == 1.5) || ((diameter == 25 || diameter == 28 || diameter == 32 || diameter == 40 || diameter == 52 || diameter == 56 || diameter == 58 || diameter == 62 || diameter == 64 || diameter == 68 || diameter == 72 || diameter == 76 || diameter == 78 || diameter == 82 || diameter == 115 || diameter == 125 || diameter == 135 || diameter == 145) && pitch == 2) || ((diameter == 40 || diameter == 42 || diameter == 48 || diameter == 52 || diameter == 56 || diameter == 58 || diameter == 62 || diameter == 64 || diameter == 68 || diameter == 72 || diameter == 76 || diameter == 78 || diameter == 82 || diameter == 115 || diameter == 125 || diameter == 135 || diameter == 145 || diameter == 155 || diameter == 165 || diameter == 175 || diameter == 185 || diameter == 195) && pitch == 3)) && grade.equals("4H5H")) {
            //Fine - 2nd Choice
            size = "Fine - 2nd Choice";
        } else if ((((diameter == 9 || diameter == 11) && pitch == 0.75) || ((diameter == 9 || diameter == 11 || diameter == 25 || diameter == 28) && pitch == 1) || ((diameter == 15 || diameter == 17 || diameter == 26 || diameter == 28 || diameter == 32 || diameter == 38 || diameter == 42 || diameter == 48 || diameter == 52 || diameter == 56 || diameter == 58 || diameter == 62 || diameter == 64 || diameter == 68 || diameter == 72 || diameter == 76 || diameter == 78 || diameter == 82 || diameter == 115 || diameter == 125 || diameter == 135 || diameter == 145) && pitch == 1.5) || ((diameter == 25 || diameter == 28 || diameter == 32 || diameter == 40 || diameter == 52 || diameter == 56 || diameter == 58 || diameter == 62 || diameter == 64 || diameter == 68 || diameter == 72 || diameter == 76 || diameter == 78 || diameter == 82 || diameter == 115 || diameter == 125 || diameter == 135 || diameter == 145) && pitch == 2) || ((diameter == 40 || diameter == 42 || diameter == 48 || diameter == 52 || diameter == 56 || diameter == 58 || diameter == 62 || diameter == 64 || diameter == 68 || diameter == 72 || diameter == 76 || diameter == 78 || diameter == 82 || diameter == 115 || diameter == 125 || diameter == 135 || diameter == 145 || diameter == 155 || diameter == 165 || diameter == 175 || diameter == 185 || diameter == 195) && pitch == 3)) && !grade.equals("4H5H")) {
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText(getApplicationContext(), specified4H5HMsg, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show();
            }
            size = "Fine - 2nd Choice";
        } else {
            //Catch-all for combinations not on listing
            Toast toast = Toast.makeText(getApplicationContext(), nonStandardMsg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
            toast.show();
            size = "Non-Standard Combination";
        }
        //Calculate effective diameters
        double nom_eff = (diameter - (0.649519 * pitch));
        // nom_eff is diameter − 0.649519 × pitch, e.g. 10 − 0.9743 = 9.0257 for pitch 1.5.
        double min_eff = nom_eff + (allowance + (coat / 0.5) * 2);
        // With allowance 0, no coating and an effective allowance of 0.112, max_eff is 9.1377.
        double max_eff = nom_eff + (allowance + (coat / 0.5) + effectiveAllowance);
        //Tapping drill diameter halfway between the minor diameter limits
        double tap_drill = max_minor - (((max_minor - min_minor) / 100) * 50);
        //Add all above variables to pass on to next activity
        Intent i = new Intent(MJ_Int_Calcs.this, Calc_Results_Parallel_Int.class);
        // Every value the results screen shows arrives through these extras, so each key must
        // match the one it is read back under.
        i.putExtra("size", size);
        // designation reads e.g. "MJ 10 x 1.5 - 4H5H". The regex strips only a trailing ".0", so 10.0
        // shows as 10 while 1.25 keeps its decimals.
        i.putExtra("designation", designation);
        i.putExtra("coat", coat);
        i.putExtra("best_wire", best_wire);
        i.putExtra("min_wire", min_wire);
        i.putExtra("max_wire", max_wire);
        i.putExtra("met_imp", met_imp);
        i.putExtra("pitch", pitch);
        i.putExtra("diameter", diameter);
        // depth is pitch × 0.866025404 × 0.5625, e.g. 0.7307 for pitch 1.5.
        i.putExtra("depth", depth);
        i.putExtra("nom_eff", nom_eff);
        i.putExtra("min_eff", min_eff);
        i.putExtra("max_eff", max_eff);
        // Worked: diameter 10, pitch 1.5, class H and no coating
        // give 10 − 1.4614 = 8.5386.
        i.putExtra("min_minor", min_minor);
        // In the same case with t_c2 = 6 the tolerance is 0.300, which gives 8.8386.
        i.putExtra("max_minor", max_minor);
        // tap_drill is the midpoint of the two minor limits: 8.5386 and 8.8386 give 8.6886.
        i.putExtra("tap_drill", tap_drill);
        i.putExtra("thread_type", thread_type);
        startActivity(i);//And go to Output activity
        // finish() removes this screen from the back stack, so going back from the results does
        // not return here and rerun the calculation.
        finish();//Finish current activity
    }
}
