/*
 * Turns a thread request carried in the launching intent's extras into internal-thread dimensions
 * and hands them to Calc_Results_Parallel_Int. Everything runs once in onCreate: pitch and met_imp
 * give the wire sizes, diameter and pitch give a designation and a size-series label, and the
 * two-character grade drives the tolerance chain. Position tolerance and the deviation letter give
 * a fundamental deviation, a pitch/class table or formula gives the minor-diameter tolerance, and
 * a band/pitch/class table or formula gives the root allowance. These feed the minor and effective
 * diameter limits and a tapping drill size, after which the activity starts the results screen and
 * finishes itself.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;

/**
 * Has no layout of its own: onCreate reads the extras, computes every result and then replaces
 * itself with the results activity, so the class shows nothing of its own between those two steps.
 */
public class ISOM_Int_Calcs extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Root allowance added to the maximum effective diameter. Unlike the other results it is a
     * field, so when no table branch and no class factor below assigns it (no table hit and a
     * class digit outside 4 to 8) it stays at the field's default of 0.0 for a newly created
     * activity.
     */
    private double rootAllowance;

    /**
     * Runs the whole calculation synchronously on the main thread during creation. Order matters:
     * the grade must be split and position_tol, core_fund_dev, tol_class and tolerance_o settled
     * before the minor diameters, and rootAllowance before the effective diameters, because each
     * later formula reads the earlier values. The worked case used in the comments below is
     * diameter 10, pitch 1.5, grade 6H, coat 0 and met_imp 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires this call; if it is skipped the activity throws once creation
        // completes. It has to run before the startActivity and finish calls at the end of this
        // method.
        super.onCreate(savedInstanceState);

        // getIntent returns the intent that started this activity; every input below comes from
        // its extras, with the given default whenever a key is absent.
        Intent intent = getIntent();
        // met_imp divides all three wire sizes and nothing else. With the default of 0 those
        // double divisions give Infinity, or NaN when pitch is also 0, instead of throwing. It is
        // forwarded unchanged.
        double met_imp = intent.getDoubleExtra("met_imp", 0);
        // Diameter and pitch default to 0 when absent. Every table below compares them with ==, so
        // the sender must pass exactly the same double values as the literals; a value computed
        // some other way can differ in its last bit, miss every lookup and land in the fallback
        // branches.
        double diameter = intent.getDoubleExtra("diameter" ,0);
        double pitch = intent.getDoubleExtra("pitch", 0);
        // coat enters min_minor twice, max_minor once, max_eff as coat / 0.5 (twice coat) and
        // min_eff as twice that (four times coat); a coat of 0 removes it from every result.
        double coat = intent.getDoubleExtra("coat", 0);
        // grade must be non-null and at least two characters long: it is concatenated into the
        // designation and then charAt(0) and charAt(1) are read, which throw on null or on a
        // shorter string. The first character must also be a digit for Double.valueOf.
        String grade = intent.getStringExtra("grade");
        // thread_type takes part in no calculation here; it is only forwarded to the results
        // activity.
        int thread_type = intent.getIntExtra("thread_type", 0);

        //Best Wire Diameter
        double best_wire = (pitch * 0.57735) / met_imp;
        //Depth of Internal Thread
        double depth = pitch * 0.61343;
        //Max Wire
        double max_wire = (pitch * 0.9) / met_imp;
        //Min Wire
        double min_wire = (pitch * 0.56) / met_imp;
        //Designation
        String decimal_diameter = Double.toString(diameter);
        // Double.toString(10.0) gives "10.0", and stripping a trailing ".0" leaves "10"; a value
        // such as 1.25 has no ".0" ending and is kept as it is.
        decimal_diameter = decimal_diameter.replaceAll("\\.0$", "");
        String decimal_pitch = Double.toString(pitch);
        // Same trimming for the pitch, so 1.0 becomes "1" while 1.5 stays "1.5".
        decimal_pitch = decimal_pitch.replaceAll("\\.0$", "");
        // For diameter 10, pitch 1.5 and grade "6H" this builds "M10 x 1.5 - 6H".
        String designation = "M" + decimal_diameter + " x " + decimal_pitch + " - " + grade;

        //Diameter - Pitch Combination Choices
        String size;
        // The outer test is true only when the pair is not one of the listed coarse first-choice
        // pairs; each listed pair lands in the final else. For 10 x 1.5 the term (diameter != 10.0
        // || pitch != 1.5) is false, so the whole conjunction fails and size becomes the coarse
        // first-choice label. Each clause pairs one diameter with one pitch, except the first,
        // which accepts both 1.0 and 1.2 with pitch 0.25.
        if (((diameter != 1.0 && diameter != 1.2) || pitch != 0.25) && (diameter != 1.6 || pitch != 0.35) && (diameter != 2.0 || pitch != 0.4) && (diameter != 2.5 || pitch != 0.45) && (diameter != 3.0 || pitch != 0.5) && (diameter != 4.0 || pitch != 0.7) && (diameter != 5.0 || pitch != 0.8) && (diameter != 6.0 || pitch != 1.0) && (diameter != 8.0 || pitch != 1.25) && (diameter != 10.0 || pitch != 1.5) && (diameter != 12.0 || pitch != 1.75) && (diameter != 16.0 || pitch != 2.0) && (diameter != 20.0 || pitch != 2.5) && (diameter != 24.0 || pitch != 3.0) && (diameter != 30.0 || pitch != 3.5) && (diameter != 36.0 || pitch != 4.0) && (diameter != 42.0 || pitch != 4.5) && (diameter != 48.0 || pitch != 5.0) && (diameter != 56.0 || pitch != 5.5) && (diameter != 64.0 || pitch != 6.0)) {
            // Inside, the branches are tried top to bottom and the first match wins: coarse second
            // and third choice, then fine first, second and third choice, then the constant-pitch
            // lists grouped by pitch. Example: 10 x 1.25 fails the coarse tests and matches the
            // (10 or 12) with 1.25 branch, giving a fine first-choice label, while 10 x 1.0 passes
            // every fine test without a hit and is caught by the 1mm constant pitch list.
            if ((diameter == 1.1 && pitch == 0.25) || (diameter == 1.4 && pitch == 0.3) || (diameter == 1.8 && pitch == 0.35) || (diameter == 2.2 && pitch == 0.45) || (diameter == 3.5 && pitch == 0.6) || (diameter == 4.5 && pitch == 0.75) || (diameter == 7.0 && pitch == 1.0) || (diameter == 14.0 && pitch == 2.0) || ((diameter == 18.0 || diameter == 22.0) && pitch == 2.5) || (diameter == 27.0 && pitch == 3.0) || (diameter == 33.0 && pitch == 3.5) || (diameter == 39.0 && pitch == 4.0) || (diameter == 45.0 && pitch == 4.5) || (diameter == 52.0 && pitch == 5.0) || (diameter == 60.0 && pitch == 5.5) || (diameter == 68.0 && pitch == 6.0)) {
                size = "Metric Coarse - 2nd Choice";
            } else if ((diameter == 9.0 && pitch == 1.25) || (diameter == 11.0 && pitch == 1.5)) {
                // Only two pairs, 9 x 1.25 and 11 x 1.5, carry the coarse third-choice label.
                size = "Metric Coarse - 3rd Choice";
            } else if ((diameter == 1.0 || diameter == 1.2) && pitch == 0.2) {
                // The fine first-choice pairs are spread over several consecutive branches that
                // all assign the same label, so a pair matching any one of them gets the same
                // result.
                size = "Metric Fine - 1st Choice";
            } else if (diameter == 1.6 && pitch == 0.2) {
                size = "Metric Fine - 1st Choice";
            } else if (diameter == 2.0 && pitch == 0.25) {
                size = "Metric Fine - 1st Choice";
            } else if ((diameter == 2.5 || diameter == 3.0) && pitch == 0.35) {
                size = "Metric Fine - 1st Choice";
            } else if (diameter == 4.0 && pitch == 0.5) {
                size = "Metric Fine - 1st Choice";
            } else if (diameter == 5.0 && pitch == 0.5) {
                size = "Metric Fine - 1st Choice";
            } else if (diameter == 6.0 && pitch == 0.75) {
                size = "Metric Fine - 1st Choice";
            } else if (diameter == 8.0 && pitch == 1.0) {
                size = "Metric Fine - 1st Choice";
            } else if ((diameter == 10.0 || diameter == 12.0) && pitch == 1.25) {
                size = "Metric Fine - 1st Choice";
            } else if ((diameter == 16.0 || diameter == 20.0) && pitch == 1.5) {
                size = "Metric Fine - 1st Choice";
            } else if ((diameter == 24.0 || diameter == 30.0) && pitch == 2.0) {
                size = "Metric Fine - 1st Choice";
            } else if ((diameter == 1.1 || diameter == 1.4) && pitch == 0.2) {
                size = "Metric Fine - 2nd Choice";
            } else if (diameter == 1.8 && pitch == 0.2) {
                size = "Metric Fine - 2nd Choice";
            } else if (diameter == 2.2 && pitch == 0.25) {
                size = "Metric Fine - 2nd Choice";
            } else if (diameter == 3.5 && pitch == 0.35) {
                size = "Metric Fine - 2nd Choice";
            } else if (diameter == 4.5 && pitch == 0.5) {
                size = "Metric Fine - 2nd Choice";
            } else if (diameter == 7.0 && pitch == 0.75) {
                size = "Metric Fine - 2nd Choice";
            } else if (diameter == 14.0 && pitch == 1.5) {
                size = "Metric Fine - 2nd Choice";
            } else if ((diameter == 18.0 || diameter == 22.0) && pitch == 1.5) {
                size = "Metric Fine - 2nd Choice";
            } else if ((diameter == 27.0 || diameter == 33.0) && pitch == 2.0) {
                size = "Metric Fine - 2nd Choice";
            } else if (diameter == 5.5 && pitch == 0.5) {
                // 5.5 x 0.5 is the only pair with the fine third-choice label.
                size = "Metric Fine - 3rd Choice";
            } else if (pitch == 0.75 && (diameter == 8.0 || diameter == 9.0 || diameter == 10.0 || diameter == 11.0)) {
                // The constant-pitch branches test the pitch first and then membership in a fixed
                // list of diameters; a diameter missing from the list for that pitch is not
                // interpolated and falls through to the next branch.
                size = "0.75mm Constant Pitch Series";
            } else if (pitch == 1.25 && diameter == 14.0) {
                size = "1.25mm Constant Pitch Series";
            } else if (pitch == 1.0 && (diameter == 9.0 || diameter == 10.0 || diameter == 11.0 || diameter == 12.0 || diameter == 14.0 || diameter == 15.0 || diameter == 16.0 || diameter == 17.0 || diameter == 18.0 || diameter == 20.0 || diameter == 22.0 || diameter == 24.0 || diameter == 25.0 || diameter == 27.0 || diameter == 28.0 || diameter == 30.0)) {
                size = "1mm Constant Pitch Series";
            } else if (pitch == 1.5 && (diameter == 12.0 || diameter == 15.0 || diameter == 17.0 || diameter == 24.0 || diameter == 25.0 || diameter == 26.0 || diameter == 27.0 || diameter == 28.0 || diameter == 30.0 || diameter == 32.0 || diameter == 33.0 || diameter == 35.0 || diameter == 36.0 || diameter == 38.0 || diameter == 39.0 || diameter == 40.0 || diameter == 42.0 || diameter == 45.0 || diameter == 48.0 || diameter == 50.0 || diameter == 52.0 || diameter == 55.0 || diameter == 56.0 || diameter == 58.0 || diameter == 60.0 || diameter == 62.0 || diameter == 64.0 || diameter == 65.0 || diameter == 68.0 || diameter == 70.0 || diameter == 72.0 || diameter == 75.0 || diameter == 76.0 || diameter == 80.0)) {
                size = "1.5mm Constant Pitch Series";
            } else if (pitch == 2.0 && (diameter == 18.0 || diameter == 20.0 || diameter == 22.0 || diameter == 25.0 || diameter == 28.0 || diameter == 32.0 || diameter == 36.0 || diameter == 39.0 || diameter == 40.0 || diameter == 42.0 || diameter == 45.0 || diameter == 48.0 || diameter == 50.0 || diameter == 52.0 || diameter == 55.0 || diameter == 56.0 || diameter == 58.0 || diameter == 60.0 || diameter == 62.0 || diameter == 64.0 || diameter == 65.0 || diameter == 68.0 || diameter == 70.0 || diameter == 72.0 || diameter == 75.0 || diameter == 76.0 || diameter == 78.0 || diameter == 80.0 || diameter == 82.0 || diameter == 85.0 || diameter == 90.0 || diameter == 95.0 || diameter == 100.0 || diameter == 105.0 || diameter == 110.0 || diameter == 115.0 || diameter == 120.0 || diameter == 125.0 || diameter == 130.0 || diameter == 135.0 || diameter == 140.0 || diameter == 145.0 || diameter == 150.0)) {
                size = "2mm Constant Pitch Series";
            } else if (pitch == 3.0 && (diameter == 30.0 || diameter == 33.0 || diameter == 36.0 || diameter == 39.0 || diameter == 40.0 || diameter == 42.0 || diameter == 45.0 || diameter == 48.0 || diameter == 50.0 || diameter == 52.0 || diameter == 55.0 || diameter == 56.0 || diameter == 58.0 || diameter == 60.0 || diameter == 62.0 || diameter == 64.0 || diameter == 65.0 || diameter == 68.0 || diameter == 70.0 || diameter == 72.0 || diameter == 75.0 || diameter == 76.0 || diameter == 80.0 || diameter == 85.0 || diameter == 90.0 || diameter == 95.0 || diameter == 100.0 || diameter == 105.0 || diameter == 110.0 || diameter == 115.0 || diameter == 120.0 || diameter == 125.0 || diameter == 130.0 || diameter == 135.0 || diameter == 140.0 || diameter == 145.0 || diameter == 150.0 || diameter == 155.0 || diameter == 160.0 || diameter == 165.0 || diameter == 170.0 || diameter == 175.0 || diameter == 180.0 || diameter == 185.0 || diameter == 190.0 || diameter == 195.0 || diameter == 200.0 || diameter == 205.0 || diameter == 210.0 || diameter == 215.0 || diameter == 220.0 || diameter == 225.0 || diameter == 230.0 || diameter == 235.0 || diameter == 240.0 || diameter == 245.0 || diameter == 250.0)) {
                // For pitches 3, 4 and 6 the lists run in steps of 5 up to 250 or 300, so for
                // example 260 x 3 is in no list and ends with the non-standard label.
                size = "3mm Constant Pitch Series";
            } else if (pitch == 4.0 && (diameter == 42.0 || diameter == 45.0 || diameter == 48.0 || diameter == 52.0 || diameter == 55.0 || diameter == 56.0 || diameter == 58.0 || diameter == 60.0 || diameter == 62.0 || diameter == 64.0 || diameter == 65.0 || diameter == 68.0 || diameter == 70.0 || diameter == 72.0 || diameter == 75.0 || diameter == 76.0 || diameter == 80.0 || diameter == 85.0 || diameter == 90.0 || diameter == 95.0 || diameter == 100.0 || diameter == 105.0 || diameter == 110.0 || diameter == 115.0 || diameter == 120.0 || diameter == 125.0 || diameter == 130.0 || diameter == 135.0 || diameter == 140.0 || diameter == 145.0 || diameter == 150.0 || diameter == 155.0 || diameter == 160.0 || diameter == 165.0 || diameter == 170.0 || diameter == 175.0 || diameter == 180.0 || diameter == 185.0 || diameter == 190.0 || diameter == 195.0 || diameter == 200.0 || diameter == 205.0 || diameter == 210.0 || diameter == 215.0 || diameter == 220.0 || diameter == 225.0 || diameter == 230.0 || diameter == 235.0 || diameter == 240.0 || diameter == 245.0 || diameter == 250.0 || diameter == 255.0 || diameter == 260.0 || diameter == 265.0 || diameter == 270.0 || diameter == 275.0 || diameter == 280.0 || diameter == 285.0 || diameter == 290.0 || diameter == 295.0 || diameter == 300.0)) {
                size = "4mm Constant Pitch Series";
            } else if (pitch == 6.0 && (diameter == 70.0 || diameter == 72.0 || diameter == 76.0 || diameter == 80.0 || diameter == 85.0 || diameter == 90.0 || diameter == 95.0 || diameter == 100.0 || diameter == 105.0 || diameter == 110.0 || diameter == 115.0 || diameter == 120.0 || diameter == 125.0 || diameter == 130.0 || diameter == 135.0 || diameter == 140.0 || diameter == 145.0 || diameter == 150.0 || diameter == 155.0 || diameter == 160.0 || diameter == 165.0 || diameter == 170.0 || diameter == 175.0 || diameter == 180.0 || diameter == 185.0 || diameter == 190.0 || diameter == 195.0 || diameter == 200.0 || diameter == 205.0 || diameter == 210.0 || diameter == 215.0 || diameter == 220.0 || diameter == 225.0 || diameter == 230.0 || diameter == 235.0 || diameter == 240.0 || diameter == 245.0 || diameter == 250.0 || diameter == 255.0 || diameter == 260.0 || diameter == 265.0 || diameter == 270.0 || diameter == 275.0 || diameter == 280.0 || diameter == 285.0 || diameter == 290.0 || diameter == 295.0 || diameter == 300.0)) {
                size = "6mm Constant Pitch Series";
            } else {
                // Reached by any pair not in the tables above, including the default 0 x 0 when
                // the extras are missing; the calculation still continues with this label.
                size = "Non Standard Dia/Pitch Combination";
            }
        } else {
            // Chosen for each pair the outer test excludes, for example 10 x 1.5 or 1.2 x 0.25.
            size = "Metric Coarse - 1st Choice";
        }

        //Get individual Grade numbers
        String classDigit = "" + grade.charAt(0);
        // The grade is read by position: the first character is the class digit and the second the
        // deviation letter, so "6H" gives class 6 and letter H. Any characters after the second
        // are ignored.
        String deviationLetter = "" + grade.charAt(1);
        // Parses the class digit; a non-digit first character makes Double.valueOf throw
        // NumberFormatException. The tables below know only classes 4 to 8, and any other digit
        // falls to their zero or unassigned fallbacks.
        double class_number = Double.valueOf(classDigit);

        //Position Tolerance
        double position_tol = 0.0;

        // Position tolerance by pitch alone, matched by exact equality. A pitch not in the list,
        // including the default 0, leaves position_tol at 0.0, which the extra flag below reacts
        // to. Example: pitch 1.5 gives 0.032.
        if(pitch == 0.2) {
            position_tol = 0.017;
        }
        else if(pitch == 0.25 || pitch == 0.3) {
            position_tol = 0.018;
        }
        else if(pitch == 0.35 || pitch == 0.4) {
            position_tol = 0.019;
        }
        else if(pitch == 0.45 || pitch == 0.5) {
            position_tol = 0.02;
        }
        else if(pitch == 0.6) {
            position_tol = 0.021;
        }
        else if(pitch == 0.7 || pitch == 0.75) {
            position_tol = 0.022;
        }
        else if(pitch == 0.8) {
            position_tol = 0.024;
        }
        else if(pitch == 1.0) {
            position_tol = 0.026;
        }
        else if(pitch == 1.25) {
            position_tol = 0.028;
        }
        else if(pitch == 1.5) {
            position_tol = 0.032;
        }
        else if(pitch == 1.75) {
            position_tol = 0.034;
        }
        else if(pitch == 2.0) {
            position_tol = 0.038;
        }
        else if(pitch == 2.5) {
            position_tol = 0.042;
        }
        else if(pitch == 3.0) {
            position_tol = 0.048;
        }
        else if(pitch == 3.5) {
            position_tol = 0.053;
        }
        else if(pitch == 4.0) {
            position_tol = 0.06;
        }
        else if(pitch == 4.5) {
            position_tol = 0.063;
        }
        else if(pitch == 5.0) {
            position_tol = 0.071;
        }
        else if(pitch == 5.5) {
            position_tol = 0.075;
        }
        else if(pitch == 6.0) {
            position_tol = 0.08;
        }

        // extra is 1 exactly when the pitch table gave no position tolerance and 0 otherwise. It
        // switches the G formula below on or off, so a G grade takes either the table value or the
        // formula, never both.
        int extra = 0;

        //Adds 1 only if no position tolerance was found
        if(position_tol > 0.0) {
            extra += 0;
        }
        else {
            // A pitch outside the table, such as 1.1, reaches this branch and sets extra to 1.
            extra += 1;
        }

        //Core Fundamental Deviation E-ei; G-ei; H-ei=0
        double core_fund_dev;

        // Letter H cancels both parts: the fundamental deviation and the position tolerance are
        // set to zero, so for an H grade core_fund_dev ends as 0 and the minor and effective
        // limits start from their unshifted base values.
        if(deviationLetter.equals("H")) {
            core_fund_dev = 0.0;
            position_tol = 0.0;
        }
        else if(deviationLetter.equals("G")) {
            // Letter G uses a pitch formula, but only when extra is 1. Example: pitch 1.1, not in
            // the table, gives 0.011 * 1.1 + 0.015 = 0.0271 times 1; pitch 1.5 gives 0.0315 times
            // 0, leaving the table's 0.032 to be added below.
            core_fund_dev = (0.011 * pitch) + 0.015;
            core_fund_dev = core_fund_dev * extra;
        }
        else {
            // Any other letter, including a lowercase h or g since equals is case-sensitive, adds
            // no formula term but keeps position_tol, so for example "6E" at pitch 1.5 ends with
            // core_fund_dev 0.032.
            core_fund_dev = 0.0;
        }

        // Combines the two parts. The result is the offset added to both minor limits and both
        // effective limits, so it shifts the whole internal zone without changing its width.
        core_fund_dev = position_tol + core_fund_dev;
        // Tolerance added to the upper minor limit, looked up by exact pitch and class pair.
        // Branches are ordered by rising value and several pairs share a branch. Unlisted pairs,
        // such as any class outside 4 to 8 or pitch 1.1, fall to 0.0. Example: pitch 1.5 with
        // class 6 matches the branch giving 0.3.
        double tol_class;
        //IT Tolerance Grade
        if(pitch == 0.2 && class_number == 4.0) {
            tol_class = 0.038;
        }
        else if(pitch == 0.25 && class_number == 4.0) {
            tol_class = 0.045;
        }
        else if(pitch == 0.3 && class_number == 4.0) {
            tol_class = 0.053;
        }
        else if(pitch == 0.25 && class_number == 5.0) {
            tol_class = 0.056;
        }
        else if(pitch == 0.35 && class_number == 4.0) {
            tol_class = 0.063;
        }
        else if(pitch == 0.3 && class_number == 5.0) {
            tol_class = 0.067;
        }
        else if(pitch == 0.4 && class_number == 4.0) {
            tol_class = 0.071;
        }
        else if((pitch == 0.35 && class_number == 5.0) || (pitch == 0.45 && class_number == 4.0)) {
            tol_class = 0.08;
        }
        else if(pitch == 0.3 && class_number == 6.0) {
            tol_class = 0.085;
        }
        else if((pitch == 0.4 && class_number == 5.0) || (pitch == 0.5 && class_number == 4.0)) {
            tol_class = 0.09;
        }
        else if((pitch == 0.35 && class_number == 6.0) || (pitch == 0.45 && class_number == 5.0) || (pitch == 0.6 && class_number == 4.0)) {
            tol_class = 0.1;
        }
        else if((pitch == 0.4 && class_number == 6.0) || (pitch == 0.5 && class_number == 5.0) || (pitch == 0.7 && class_number == 4.0)) {
            tol_class = 0.112;
        }
        else if(pitch == 0.75 && class_number == 4.0) {
            tol_class = 0.118;
        }
        else if((pitch == 0.45 && class_number == 6.0) || (pitch == 0.6 && class_number == 5.0) || (pitch == 0.8 && class_number == 4.0)) {
            tol_class = 0.125;
        }
        else if((pitch == 0.5 && class_number == 6.0) || (pitch == 0.7 && class_number == 5.0)) {
            tol_class = 0.14;
        }
        else if((pitch == 0.75 && class_number == 5.0) || (pitch == 1.0 && class_number == 4.0)) {
            tol_class = 0.15;
        }
        else if((pitch == 0.6 && class_number == 6.0) || (pitch == 0.8 && class_number == 5.0)) {
            tol_class = 0.16;
        }
        else if(pitch == 1.25 && class_number == 4.0) {
            tol_class = 0.17;
        }
        else if((pitch == 0.5 && class_number == 7.0) || (pitch == 0.7 && class_number == 6.0)) {
            tol_class = 0.18;
        }
        else if((pitch == 0.75 && class_number == 6.0) || (pitch == 1.0 && class_number == 5.0) || (pitch == 1.5 && class_number == 4.0)) {
            tol_class = 0.19;
        }
        else if((pitch == 0.6 && class_number == 7.0) || (pitch == 0.8 && class_number == 6.0)) {
            tol_class = 0.2;
        }
        else if((pitch == 1.25 && class_number == 5.0) || (pitch == 1.75 && class_number == 4.0)) {
            tol_class = 0.212;
        }
        else if(pitch == 0.7 && class_number == 7.0) {
            tol_class = 0.224;
        }
        else if((pitch == 0.75 && class_number == 7.0) || (pitch == 1.0 && class_number == 6.0) || (pitch == 1.5 && class_number == 5.0) || (pitch == 2.0 && class_number == 4.0)) {
            tol_class = 0.236;
        }
        else if(pitch == 0.8 && class_number == 7.0) {
            tol_class = 0.25;
        }
        else if((pitch == 1.25 && class_number == 6.0) || (pitch == 1.75 && class_number == 5.0)) {
            tol_class = 0.265;
        }
        else if(pitch == 2.5 && class_number == 4.0) {
            tol_class = 0.28;
        }
        else if((pitch == 1.0 && class_number == 7.0) || (pitch == 1.5 && class_number == 6.0) || (pitch == 2.0 && class_number == 5.0)) {
            tol_class = 0.3;
        }
        else if((pitch == 0.8 && class_number == 8.0) || (pitch == 3.0 && class_number == 4.0)) {
            tol_class = 0.315;
        }
        else if((pitch == 1.25 && class_number == 7.0) || (pitch == 1.75 && class_number == 6.0)) {
            tol_class = 0.335;
        }
        else if((pitch == 2.5 && class_number == 5.0) || (pitch == 3.5 && class_number == 4.0)) {
            tol_class = 0.355;
        }
        else if((pitch == 1.0 && class_number == 8.0) || (pitch == 1.5 && class_number == 7.0) || (pitch == 2.0 && class_number == 6.0) || (pitch == 4.0 && class_number == 4.0)) {
            tol_class = 0.375;
        }
        else if(pitch == 3.0 && class_number == 5.0) {
            tol_class = 0.4;
        }
        else if((pitch == 1.25 && class_number == 8.0) || (pitch == 1.75 && class_number == 7.0) || (pitch == 4.5 && class_number == 4.0)) {
            tol_class = 0.425;
        }
        else if((pitch == 2.5 && class_number == 6.0) || (pitch == 3.5 && class_number == 5.0) || (pitch == 5.0 && class_number == 4.0)) {
            tol_class = 0.45;
        }
        else if((pitch == 1.5 && class_number == 8.0) || (pitch == 2.0 && class_number == 7.0) || (pitch == 4.0 && class_number == 5.0) || (pitch == 5.5 && class_number == 4.0)) {
            tol_class = 0.475;
        }
        else if((pitch == 3.0 && class_number == 6.0) || (pitch == 6.0 && class_number == 4.0)) {
            tol_class = 0.5;
        }
        else if((pitch == 1.75 && class_number == 8.0) || (pitch == 4.5 && class_number == 5.0)) {
            tol_class = 0.53;
        }
        else if((pitch == 2.5 && class_number == 7.0) || (pitch == 3.5 && class_number == 6.0) || (pitch == 5.0 && class_number == 5.0)) {
            tol_class = 0.56;
        }
        else if((pitch == 2.0 && class_number == 8.0) || (pitch == 4.0 && class_number == 6.0) || (pitch == 5.5 && class_number == 5.0)) {
            tol_class = 0.6;
        }
        else if((pitch == 3.0 && class_number == 7.0) || (pitch == 6.0 && class_number == 5.0)) {
            tol_class = 0.63;
        }
        else if(pitch == 4.5 && class_number == 6.0) {
            tol_class = 0.67;
        }
        else if((pitch == 2.5 && class_number == 8.0) || (pitch == 3.5 && class_number == 7.0) || (pitch == 5.0 && class_number == 6.0)) {
            tol_class = 0.71;
        }
        else if((pitch == 4.0 && class_number == 7.0) || (pitch == 5.5 && class_number == 6.0)) {
            tol_class = 0.75;
        }
        else if((pitch == 3.0 && class_number == 8.0) || (pitch == 6.0 && class_number == 6.0)) {
            tol_class = 0.8;
        }
        else if(pitch == 4.5 && class_number == 7.0) {
            tol_class = 0.85;
        }
        else if((pitch == 3.5 && class_number == 8.0) || (pitch == 5.0 && class_number == 7.0)) {
            tol_class = 0.9;
        }
        else if((pitch == 4.0 && class_number == 8.0) || (pitch == 5.5 && class_number == 7.0)) {
            tol_class = 0.95;
        }
        else if(pitch == 6.0 && class_number == 7.0) {
            tol_class = 1.0;
        }
        else if(pitch == 4.5 && class_number == 8.0) {
            tol_class = 1.06;
        }
        else if(pitch == 5.0 && class_number == 8.0) {
            tol_class = 1.12;
        }
        else if(pitch == 5.5 && class_number == 8.0) {
            tol_class = 1.18;
        }
        else if(pitch == 6.0 && class_number == 8.0) {
            tol_class = 1.25;
        }
        else {
            // No table entry: this zero is what lets the formula-based tolerance_o below take
            // effect.
            tol_class = 0.0;
        }

        //Tolerance 'O'
        double tolerance_o;

        // The formula value is computed for every pitch but kept only when tol_class found
        // nothing. Below pitch 1 it uses the two-term expression, otherwise the single power;
        // pitch 1.1 gives 0.23 * 1.1^0.7 = 0.23 * 1.069, about 0.246, before the class factor.
        if (pitch < 1.0) {
            tolerance_o = (0.433 * pitch) - (0.19 * Math.pow(pitch, 1.22));
        }
        else {
                tolerance_o = 0.23 * Math.pow(pitch, 0.7);
        }

        // tolerance_o and tol_class are mutually exclusive: a table hit zeroes the formula value,
        // so max_minor receives exactly one of them, or neither. Otherwise the formula value is
        // scaled by a class factor.
        if(tol_class > 0.0) {
            tolerance_o = 0.0;
        }
        else if(class_number == 4.0){
            // The class factors are 0.63, 0.8, 1.0, 1.25 and 1.6 for classes 4 to 8; class 6 keeps
            // the raw value, so pitch 1.1 with class 6 adds about 0.246.
            tolerance_o = tolerance_o * 0.63;
        }
        else if(class_number == 5.0) {
            tolerance_o = tolerance_o * 0.8;
        }
        else if(class_number == 6.0) {
            tolerance_o = tolerance_o * 1.0;
        }
        else if(class_number == 7.0) {
            tolerance_o = tolerance_o * 1.25;
        }
        else if(class_number == 8.0) {
            tolerance_o = tolerance_o * 1.6;
        }
        else {
            // A class digit outside 4 to 8 gives no formula tolerance, and tol_class is also 0 in
            // this case, so the two minor limits then differ only by their coat terms.
            tolerance_o = 0.0;
        }
        //Internal Thread Minor Diameter Minimum = D-1.082531754 * P + EI + 2TC
        //Internal Thread Minor Diameter Maximum = D-1.082531754 * P + TO + tol class + EI + TC
        double min_minor = (diameter - 1.082531754 * pitch) + (core_fund_dev + (coat * 2));
        // Same base, deviation and one coat, plus whichever of tolerance_o or tol_class is
        // non-zero. For 10 x 1.5 6H with coat 0: 8.376202369 + 0.3 = 8.6762.
        double max_minor = (diameter - 1.082531754 * pitch) + (tolerance_o + tol_class + core_fund_dev + coat);

        //Root Allowance
        double const_1 = Math.pow(pitch, 0.4);
        double const_2 = Math.pow(diameter, 0.1);
        // const_3 = 0.09 * pitch^0.4 * diameter^0.1; for diameter 10 and pitch 1.1 it is 0.09 *
        // 1.0389 * 1.2589, about 0.1177. These are computed for every request but used only in the
        // final else below.
        double const_3 = (0.09 * const_1) * const_2;

        // Root allowance by diameter band, exact pitch and class. Bands exclude their lower bound
        // and include their upper one: (0.99, 1.4], (1.4, 2.8], (2.8, 5.6], (5.6, 11.2], (11.2,
        // 22.4], (22.4, 45], (45, 90], (90, 180] and (180, 300], so a diameter of exactly 5.6 uses
        // the (2.8, 5.6] rows. Branches are tested top to bottom and the first match wins.
        // Example: diameter 10, pitch 1.5, class 6 falls in (5.6, 11.2] and first matches the 0.18
        // branch.
        if(diameter > 0.99 && diameter <= 1.4 && pitch == 0.2 && class_number == 4.0) {
            rootAllowance = 0.04;
        }
        else if(diameter > 1.4 && diameter <= 2.8 && pitch == 0.2 && class_number == 4.0) {
            rootAllowance = 0.042;
        }
        else if(diameter > 0.99 && diameter <= 1.4 && pitch == 0.25 && class_number == 4.0) {
            rootAllowance = 0.045;
        }
        else if((diameter > 0.99 && diameter <= 1.4 && pitch == 0.3 && class_number == 4.0) || (diameter > 1.4 && diameter <= 2.8 && pitch == 0.25 && class_number == 4.0)) {
            rootAllowance = 0.048;
        }
        else if((diameter > 0.99 && diameter <= 1.4 && pitch == 0.25 && class_number == 5.0) || (diameter > 1.4 && diameter <= 2.8 && pitch == 0.4 && class_number == 4.0) || (diameter > 2.8 && diameter <= 5.6 && pitch == 0.35 && class_number == 4.0)) {
            rootAllowance = 0.056;
        }
        else if(diameter > 1.4 && diameter <= 2.8 && pitch == 0.35 && class_number == 4.0) {
            rootAllowance = 0.053;
        }
        else if((diameter > 0.99 && diameter <= 1.4 && pitch == 0.3 && class_number == 5.0) || (diameter > 1.4 && diameter <= 2.8 && pitch == 0.45 && class_number == 4.0) || (diameter > 1.4 && diameter <= 2.8 && pitch == 0.25 && class_number == 5.0)) {
            rootAllowance = 0.06;
        }
        else if(diameter > 2.8 && diameter <= 5.6 && pitch == 0.5 && class_number == 4.0) {
            rootAllowance = 0.063;
        }
        else if(diameter > 1.4 && diameter <= 2.8 && pitch == 0.35 && class_number == 5.0) {
            rootAllowance = 0.067;
        }
        else if((diameter > 1.4 && diameter <= 2.8 && pitch == 0.4 && class_number == 5.0) || (diameter > 2.8 && diameter <= 5.6 && pitch == 0.35 && class_number == 5.0) || (diameter > 2.8 && diameter <= 5.6 && pitch == 0.6 && class_number == 4.0)) {
            rootAllowance = 0.071;
        }
        else if((diameter > 0.99 && diameter <= 1.4 && pitch == 0.3 && class_number == 6.0) || (diameter > 1.4 && diameter <= 2.8 && pitch == 0.45 && class_number == 5.0) || (diameter > 2.8 && diameter <= 5.6 && (pitch == 0.7 || pitch == 0.75) && class_number == 4.0)) {
            rootAllowance = 0.075;
        }
        else if((diameter > 2.8 && diameter <= 5.6 && pitch == 0.5 && class_number == 5.0) || (diameter > 2.8 && diameter <= 5.6 && pitch == 0.8 && class_number == 4.0)) {
            rootAllowance = 0.08;
        }
        else if((diameter > 1.4 && diameter <= 2.8 && pitch == 0.35 && class_number == 6.0) || (diameter > 5.6 && diameter <= 11.2 && pitch == 0.75 && class_number == 4.0)) {
            rootAllowance = 0.085;
        }
        else if((diameter > 1.4 && diameter <= 2.8 && pitch == 0.4 && class_number == 6.0) || (diameter > 2.8 && diameter <= 5.6 && pitch == 0.35 && class_number == 6.0) || (diameter > 2.8 && diameter <= 5.6 && pitch == 0.6 && class_number == 5.0)) {
            rootAllowance = 0.09;
        }
        else if((diameter > 1.4 && diameter <= 2.8 && pitch == 0.45 && class_number == 6.0) || (diameter > 2.8 && diameter <= 5.6 && (pitch == 0.7 || pitch == 0.75) && class_number == 5.0) || (diameter > 5.6 && diameter <= 11.2 && pitch == 1.0 && class_number == 4.0)) {
            rootAllowance = 0.095;
        }
        else if((diameter > 2.8 && diameter <= 5.6 && pitch == 0.5 && class_number == 6.0) || (diameter > 2.8 && diameter <= 5.6 && pitch == 0.8 && class_number == 5.0) || (diameter > 5.6 && diameter <= 11.2 && pitch == 1.25 && class_number == 4.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 1.0 && class_number == 4.0)) {
            rootAllowance = 0.1;
        }
        else if((diameter > 5.6 && diameter <= 11.2 && pitch == 0.75 && class_number == 5.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 1.0 && class_number == 4.0)) {
            rootAllowance = 0.106;
        }
        else if((diameter > 2.8 && diameter <= 5.6 && pitch == 0.6 && class_number == 6.0) || (diameter > 5.6 && diameter <= 11.2 && pitch == 1.5 && class_number == 4.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 1.25 && class_number == 4.0)) {
            rootAllowance = 0.112;
        }
        else if((diameter > 2.8 && diameter <= 5.6 && (pitch == 0.7 || pitch == 0.75) && class_number == 6.0) || (diameter > 5.6 && diameter <= 11.2 && pitch == 1.0 && class_number == 5.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 1.5 && class_number == 4.0)) {
            rootAllowance = 0.118;
        }
        else if((diameter > 2.8 && diameter <= 5.6 && pitch == 0.5 && class_number == 7.0) || (diameter > 2.8 && diameter <= 5.6 && pitch == 0.8 && class_number == 6.0) || (diameter > 5.6 && diameter <= 11.2 && pitch == 1.25 && class_number == 5.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 1.0 && class_number == 5.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 1.5 && class_number == 4.0)) {
            rootAllowance = 0.125;
        }
        else if((diameter > 5.6 && diameter <= 11.2 && pitch == 0.75 && class_number == 6.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 2.0 && class_number == 4.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 1.0 && class_number == 5.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 1.5 && class_number == 4.0)) {
            rootAllowance = 0.132;
        }
        else if((diameter > 2.8 && diameter <= 5.6 && pitch == 0.6 && class_number == 7.0) || (diameter > 5.6 && diameter <= 11.2 && pitch == 1.5 && class_number == 5.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 1.25 && class_number == 5.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 2.5 && class_number == 4.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 2.0 && class_number == 4.0)) {
            rootAllowance = 0.14;
        }
        else if((diameter > 2.8 && diameter <= 5.6 && (pitch == 0.7 || pitch == 0.75) && class_number == 7.0) || (diameter > 5.6 && diameter <= 11.2 && pitch == 1.0 && class_number == 6.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 1.5 && class_number == 5.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 2.0 && class_number == 4.0)) {
            rootAllowance = 0.15;
        }
        else if((diameter > 2.8 && diameter <= 5.6 && pitch == 0.8 && class_number == 7.0) || (diameter > 5.6 && diameter <= 11.2 && pitch == 1.25 && class_number == 6.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 1.0 && class_number == 6.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 1.75 && class_number == 5.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 1.5 && class_number == 5.0) || (diameter > 90.0 && diameter <= 180.0 && pitch == 2.0 && class_number == 4.0)) {
            rootAllowance = 0.16;
        }
        else if((diameter > 5.6 && diameter <= 11.2 && pitch == 0.75 && class_number == 7.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 2.0 && class_number == 5.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 1.0 && class_number == 6.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 3.0 && class_number == 4.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 1.5 && class_number == 5.0)) {
            rootAllowance = 0.17;
        }
        else if((diameter > 5.6 && diameter <= 11.2 && pitch == 1.5 && class_number == 6.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 1.25 && class_number == 6.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 2.5 && class_number == 5.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 2.0 && class_number == 5.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 3.5 && class_number == 4.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 3.0 && class_number == 4.0)) {
            rootAllowance = 0.18;
        }
        else if((diameter > 5.6 && diameter <= 11.2 && pitch == 1.0 && class_number == 7.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 1.5 && class_number == 6.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 4.0 && class_number == 4.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 2.0 && class_number == 5.0) || (diameter > 90.0 && diameter <= 180.0 && pitch == 3.0 && class_number == 4.0)) {
            rootAllowance = 0.19;
        }
        else if((diameter > 2.8 && diameter <= 5.6 && pitch == 0.8 && class_number == 8.0) || (diameter > 5.6 && diameter <= 11.2 && pitch == 1.25 && class_number == 7.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 1.75 && class_number == 6.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 1.5 && class_number == 6.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 4.5 && class_number == 4.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 4.0 && class_number == 4.0) || (diameter > 90.0 && diameter <= 180.0 && pitch == 2.0 && class_number == 5.0)) {
            rootAllowance = 0.2;
        }
        else if((diameter > 11.2 && diameter <= 22.4 && pitch == 2.0 && class_number == 6.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 1.0 && class_number == 7.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 3.0 && class_number == 5.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 1.5 && class_number == 6.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 5.0 && class_number == 4.0) || (diameter > 90.0 && diameter <= 180.0 && pitch == 4.0 && class_number == 4.0) || (diameter > 180 && diameter <= 300 && pitch == 3.0 && class_number == 4.0)) {
            // The upper band here is written as 180 and 300 without a decimal point; the int
            // literals are widened to double, so the comparison equals the 180.0 and 300.0 form
            // used elsewhere.
            rootAllowance = 0.212;
        }
        else if((diameter > 5.6 && diameter <= 11.2 && pitch == 1.5 && class_number == 7.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 1.25 && class_number == 7.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 2.5 && class_number == 6.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 2.0 && class_number == 6.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 3.5 && class_number == 5.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 3.0 && class_number == 5.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 5.5 && class_number == 4.0)) {
            rootAllowance = 0.224;
        }
        else if((diameter > 5.6 && diameter <= 11.2 && pitch == 1.0 && class_number == 8.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 1.5 && class_number == 7.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 4.0 && class_number == 5.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 2.0 && class_number == 6.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 6.0 && class_number == 4.0) || (diameter > 90.0 && diameter <= 180.0 && pitch == 3.0 && class_number == 5.0) || (diameter > 180.0 && diameter <= 300.0 && pitch == 4.0 && class_number == 4.0)) {
            rootAllowance = 0.236;
        }
        else if((diameter > 5.6 && diameter <= 11.2 && pitch == 1.25 && class_number == 8.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 1.0 && class_number == 8.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 1.75 && class_number == 7.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 1.5 && class_number == 7.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 4.5 && class_number == 5.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 4.0 && class_number == 5.0) || (diameter > 90.0 && diameter <= 180.0 && pitch == 2.0 && class_number == 6.0) || (diameter > 90.0 && diameter <= 180.0 && pitch == 6.0 && class_number == 4.0)) {
            rootAllowance = 0.25;
        }
        else if((diameter > 11.2 && diameter <= 22.4 && pitch == 2.0 && class_number == 7.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 3.0 && class_number == 6.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 1.5 && class_number == 7.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 5.0 && class_number == 5.0) || (diameter > 90.0 && diameter <= 180.0 && pitch == 4.0 && class_number == 5.0) || (diameter > 180.0 && diameter <= 300.0 && pitch == 3.0 && class_number == 5.0) || (diameter > 180.0 && diameter <= 300.0 && pitch == 6.0 && class_number == 4.0)) {
            rootAllowance = 0.265;
        }
        else if((diameter > 5.6 && diameter <= 11.2 && pitch == 1.5 && class_number == 8.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 1.25 && class_number == 8.0) || (diameter > 11.2 && diameter <= 22.4 && pitch == 2.5 && class_number == 7.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 2.0 && class_number == 7.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 3.5 && class_number == 6.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 3.0 && class_number == 6.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 5.5 && class_number == 5.0)) {
            rootAllowance = 0.28;
        }
        else if((diameter > 11.2 && diameter <= 22.4 && pitch == 1.5 && class_number == 8.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 4.0 && class_number == 6.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 2.0 && class_number == 7.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 6.0 && class_number == 5.0) || (diameter > 90.0 && diameter <= 180.0 && pitch == 3.0 && class_number == 6.0) || (diameter > 180.0 && diameter <= 300.0 && pitch == 4.0 && class_number == 5.0)) {
            rootAllowance = 0.3;
        }
        else if((diameter > 11.2 && diameter <= 22.4 && pitch == 1.75 && class_number == 8.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 1.5 && class_number == 8.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 4.5 && class_number == 6.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 4.0 && class_number == 6.0) || (diameter > 90.0 && diameter <= 180.0 && pitch == 2.0 && class_number == 7.0) || (diameter > 90.0 && diameter <= 180.0 && pitch == 6.0 && class_number == 5.0)) {
            rootAllowance = 0.315;
        }
        else if((diameter > 11.2 && diameter <= 22.4 && pitch == 2.0 && class_number == 8.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 3.0 && class_number == 7.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 1.5 && class_number == 8.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 5.0 && class_number == 6.0) || (diameter > 90.0 && diameter <= 180.0 && pitch == 4.0 && class_number == 6.0) || (diameter > 180.0 && diameter <= 300.0 && pitch == 3.0 && class_number == 6.0) || (diameter > 180.0 && diameter <= 300.0 && pitch == 6.0 && class_number == 5.0)) {
            rootAllowance = 0.335;
        }
        else if((diameter > 11.2 && diameter <= 22.4 && pitch == 2.5 && class_number == 8.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 2.0 && class_number == 8.0) || (diameter > 22.4 && diameter <= 45.0 && pitch == 3.5 && class_number == 7.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 3.0 && class_number == 7.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 5.5 && class_number == 6.0)) {
            rootAllowance = 0.355;
        }
        else if((diameter > 22.4 && diameter <= 45.0 && pitch == 4.0 && class_number == 7.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 2.0 && class_number == 8.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 6.0 && class_number == 6.0) || (diameter > 90.0 && diameter <= 180.0 && pitch == 3.0 && class_number == 7.0) || (diameter > 180.0 && diameter <= 300.0 && pitch == 4.0 && class_number == 6.0)) {
            rootAllowance = 0.375;
        }
        else if((diameter > 22.4 && diameter <= 45.0 && pitch == 4.5 && class_number == 7.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 4.0 && class_number == 7.0) || (diameter > 90.0 && diameter <= 180.0 && pitch == 2.0 && class_number == 8.0) || (diameter > 90.0 && diameter <= 180.0 && pitch == 6.0 && class_number == 6.0)) {
            rootAllowance = 0.4;
        }
        else if((diameter > 22.4 && diameter <= 45.0 && pitch == 3.0 && class_number == 8.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 5.0 && class_number == 7.0) || (diameter > 90.0 && diameter <= 180.0 && pitch == 4.0 && class_number == 7.0) || (diameter > 180.0 && diameter <= 300.0 && pitch == 3.0 && class_number == 7.0) || (diameter > 180.0 && diameter <= 300.0 && pitch == 6.0 && class_number == 6.0)) {
            rootAllowance = 0.425;
        }
        else if((diameter > 22.4 && diameter <= 45.0 && pitch == 3.5 && class_number == 8.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 3.0 && class_number == 8.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 5.5 && class_number == 7.0)) {
            rootAllowance = 0.45;
        }
        else if((diameter > 22.4 && diameter <= 45.0 && pitch == 4.0 && class_number == 8.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 6.0 && class_number == 7.0) || (diameter > 90.0 && diameter <= 180.0 && pitch == 3.0 && class_number == 8.0) || (diameter > 180.0 && diameter <= 300.0 && pitch == 4.0 && class_number == 7.0)) {
            rootAllowance = 0.475;
        }
        else if((diameter > 22.4 && diameter <= 45.0 && pitch == 4.5 && class_number == 8.0) || (diameter > 45.0 && diameter <= 90.0 && pitch == 4.0 && class_number == 8.0) || (diameter > 90.0 && diameter <= 180.0 && pitch == 6.0 && class_number == 7.0)) {
            rootAllowance = 0.5;
        }
        else if((diameter > 45.0 && diameter <= 90.0 && pitch == 5.0 && class_number == 8.0) || (diameter > 90.0 && diameter <= 180.0 && pitch == 4.0 && class_number == 8.0) || (diameter > 180.0 && diameter <= 300.0 && pitch == 3.0 && class_number == 8.0) || (diameter > 180.0 && diameter <= 300.0 && pitch == 6.0 && class_number == 7.0)) {
            rootAllowance = 0.53;
        }
        else if(diameter > 45.0 && diameter <= 90.0 && pitch == 5.5 && class_number == 8.0) {
            rootAllowance = 0.56;
        }
        else if((diameter > 45.0 && diameter <= 90.0 && pitch == 6.0 && class_number == 8.0) || (diameter > 180.0 && diameter <= 300.0 && pitch == 4.0 && class_number == 8.0)) {
            rootAllowance = 0.6;
        }
        else if(diameter > 90.0 && diameter <= 180.0 && pitch == 6.0 && class_number == 8.0) {
            rootAllowance = 0.63;
        }
        else if(diameter > 180 && diameter <= 300 && pitch == 6.0 && class_number == 8.0){
            rootAllowance = 0.67;
        }
        else {
            // Fallback when no row matches, for example a diameter of 0.99 or less or above 300,
            // or a pitch and band pair that is not listed: const_3 times a class factor of 0.85,
            // 1.06, 1.32, 1.7 or 2.12 for classes 4 to 8. Diameter 10, pitch 1.1, class 6 gives
            // 0.1177 * 1.32, about 0.155. Any other class assigns nothing, leaving the field as it
            // was.
            if(class_number == 4.0) {
                rootAllowance = const_3 * 0.85;
            }
            else if(class_number == 5.0) {
                rootAllowance = const_3 * 1.06;
            }
            else if(class_number == 6.0) {
                rootAllowance = const_3 * 1.32;
            }
            else if(class_number == 7.0) {
                rootAllowance = const_3 * 1.7;
            }
            else if(class_number == 8.0) {
                rootAllowance = const_3 * 2.12;
            }
        }

        //Nominal Effective Diameter Internal
        double nom_eff = diameter - 0.649519 * pitch;
        //Maximum Effective Diameter = Nominal Effective Diameter + (core fund dev + coat / 0.5 + root allowance)
        double max_eff = nom_eff + (core_fund_dev + (coat/0.5) + rootAllowance);
        //Minimum Effective Diameter = Nominal Effective Diameter + (core fund dev + 2 * (coat / 0.5))
        double min_eff = nom_eff + (core_fund_dev + ((coat/0.5) * 2));

        //Recommended Tapping drill 50%
        double tap_drill_50 = max_minor - ((max_minor - min_minor) / 100) * 50;

        // The results activity is named by class, so it must be declared in the app manifest or
        // startActivity throws ActivityNotFoundException. The effective values sent below, for 10
        // x 1.5 6H with coat 0: nom_eff = 10 - 0.649519 * 1.5 = 9.0257, max_eff = 9.0257 + 0.18 =
        // 9.2057 and min_eff = 9.0257.
        Intent intent1 = new Intent(this, Calc_Results_Parallel_Int.class);
        intent1.putExtra("size", size);
        intent1.putExtra("designation", designation);
        // Inputs such as coat, met_imp, pitch and diameter are echoed to the results activity
        // unchanged, alongside the computed values.
        intent1.putExtra("coat", coat);
        // Wire sizes for pitch 1.5 and met_imp 1: best 1.5 * 0.57735 = 0.8660, min 0.84 and max
        // 1.35; the depth sent below is 1.5 * 0.61343 = 0.9201.
        intent1.putExtra("best_wire", best_wire);
        intent1.putExtra("min_wire", min_wire);
        intent1.putExtra("max_wire", max_wire);
        intent1.putExtra("met_imp", met_imp);
        intent1.putExtra("pitch", pitch);
        intent1.putExtra("diameter", diameter);
        intent1.putExtra("depth", depth);
        // Every key here must match what Calc_Results_Parallel_Int reads.
        intent1.putExtra("nom_eff", nom_eff);
        // The spread max_eff - min_eff equals rootAllowance - 2 * coat, since max_eff adds two
        // coats and min_eff four; for the worked case it is 0.18 with coat 0 and 0.16 with coat
        // 0.01.
        intent1.putExtra("min_eff", min_eff);
        intent1.putExtra("max_eff", max_eff);
        intent1.putExtra("min_minor", min_minor);
        intent1.putExtra("max_minor", max_minor);
        // The 50% tapping drill is the midpoint of the minor limits, max_minor minus half their
        // difference: for 10 x 1.5 6H, 8.6762 - 0.3 / 2 = 8.5262. The key is "tap_drill", not the
        // variable name.
        intent1.putExtra("tap_drill", tap_drill_50);
        intent1.putExtra("thread_type", thread_type);
        // startActivity returns at once; the results activity is created only after this onCreate
        // has returned.
        startActivity(intent1);

        // Removes this activity from the back stack, so pressing back on the results screen
        // returns to whatever launched this one instead of running the calculation again.
        finish();

    }
}
