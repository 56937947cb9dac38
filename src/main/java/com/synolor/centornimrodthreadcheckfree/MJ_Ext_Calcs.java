/*
 * Reads a thread's diameter, pitch, tolerance grade, coating thickness and a wire divisor from the
 * launching Intent. From them it computes gauge wire sizes, pitch diameter limits, major diameter
 * limits and a root diameter, then passes everything to Calc_Results_Parallel_Ext and closes
 * itself. All the work runs in onCreate in a fixed order: wire sizes and designation, an allowance
 * from pitch and deviation letter, a pitch diameter tolerance from a diameter/pitch/grade table, a
 * size label with advisory toasts, and finally the limits. The table writes its result into the
 * toleranceAdder field, and the limit arithmetic later reads it.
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

public class MJ_Ext_Calcs extends AppCompatActivity {

    /**
     * Pitch diameter tolerance chosen by the table in onCreate and added to the allowance for the
     * minimum pitch diameter. As a field it starts at 0.0 in a new instance. The fallback branch
     * assigns it only for grade digits 4 and 6, so any other digit leaves it at whatever it
     * already held.
     */
    private double toleranceAdder;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);

        // Each numeric extra falls back to 0 when absent. The grade extra has no fallback, so a
        // missing grade reaches grade.length() as null and throws NullPointerException.
        Intent intent = getIntent();
        // Divisor for the three wire sizes. With 1 the wire sizes equal the plain pitch multiples.
        // A value of 0, which is also the default, makes those divisions give Infinity, or NaN
        // when pitch is 0 as well.
        double met_imp = intent.getDoubleExtra ("met_imp", 0);
        double diameter = intent.getDoubleExtra ("diameter", 0);
        double pitch = intent.getDoubleExtra ("pitch", 0);
        // Coating thickness. It moves both pitch diameter limits and both major diameter limits
        // downward, as traced at the limit arithmetic near the end.
        double coat = intent.getDoubleExtra ("coat", 0);
        String grade = intent.getStringExtra ("grade");
        // Never used in any calculation here; it is only forwarded unchanged to the results
        // activity.
        int thread_type = intent.getIntExtra ("thread_type", 0) ;

        double depth, best_wire, max_wire, min_wire;
        String designation, size;

        // Depends on pitch alone, not on diameter, grade or coat. Pitch 1.5 gives 0.866025404 ×
        // 1.5 = 1.299038, times 0.5625 = 0.730709.
        depth = (0.866025404 * pitch) * 0.5625;
        // Pitch 1.5 with met_imp 1 gives a best wire of 0.866025, a max wire of 1.35 and a min
        // wire of 0.84. All three are the pitch times a fixed factor over met_imp, so min < best <
        // max holds for any positive pitch and met_imp.
        best_wire = (0.57735 * pitch) / met_imp;
        max_wire = (0.9 * pitch) / met_imp;

        // Double.toString turns 10 into "10.0", and the regex removes only a trailing ".0".
        // Diameter 10, pitch 1.5 and grade 4g6g therefore give "MJ10 x 1.5 - 4g6g", while pitches
        // such as 1.25 or 2.5 keep their decimals.
        designation = "MJ" + Double.toString (diameter).replaceAll ("\\.0$", "") + " x "
                + Double.toString (pitch).replaceAll ("\\.0$", "") + " - " + grade;

        //min wire
        min_wire = (0.56 * pitch) / met_imp;

        // allowance by pitch, none for the 'h' position
        double allowance = 0;
        // The grade is read by position: its first character is the pitch diameter grade digit and
        // its second the deviation letter. The grade must have at least two characters, or charAt
        // throws StringIndexOutOfBoundsException. For "4g6g" the digit is "4" and the letter is
        // "g".
        String pitchDiaGradeDigit, deviationLetter, class_code;
        int grade_length = grade.length ();
        // This one-character string is later parsed with Double.valueOf, so "4" becomes 4.0. A
        // first character that is not a digit throws NumberFormatException there.
        pitchDiaGradeDigit = "" + grade.charAt (0);
        deviationLetter = "" + grade.charAt (1);
        if (grade_length != 4) {
            class_code = "" + grade.charAt (0);
        } else {
            class_code = "" + grade.charAt (2);
        }
        // Any letter other than 'h' at a listed pitch gets the table value, so 'g' and every other
        // non-'h' letter are treated alike there. Pitches are compared with ==, so only values
        // exactly equal to these literals select a row. For example, pitch 1.5 with grade 4g6g
        // gives .032.
        if (deviationLetter.equals ("h")) {
            allowance = 0;
        } else if (pitch == .2) {
            allowance = .017;
        } else if (pitch == .25 || pitch == .3) {
            allowance = .018;
        } else if (pitch == .35 || pitch == .4) {
            allowance = .019;
        } else if (pitch == .45 || pitch == .5) {
            allowance = .02;
        } else if (pitch == .6){
            allowance = .021;
        } else if (pitch == .7 || pitch == .75) {
            allowance = .022;
        } else if (pitch == .8) {
            allowance = .024;
        } else if (pitch == 1) {
            allowance = .026;
        } else if (pitch == 1.25) {
            allowance = .028;
        } else if (pitch == 1.5) {
            allowance = .032;
        } else if (pitch == 1.75) {
            allowance = .034;
        } else if (pitch == 2) {
            allowance = .038;
        } else if (pitch == 2.5) {
            allowance = .042;
        } else if (pitch == 3) {
            allowance = .048;
        } else if (pitch == 3.5) {
            allowance = .053;
        } else if (pitch == 4) {
            allowance = .06;
        } else if (pitch == 4.5) {
            allowance = .063;
        } else if (pitch == 5) {
            allowance = .071;
        } else if (pitch == 5.5) {
            allowance = .075;
        } else if (pitch == 6) {
            allowance = .08;
        } else if (deviationLetter.equals ("g")) {
            // Reached only for 'g' at a pitch missing from the list above. The allowance grows
            // linearly with pitch: pitch 0.9 gives 0.015 + 0.0099 = 0.0249. Any other letter at
            // such a pitch keeps the initial 0.
            allowance = 0.015 + (0.011 * pitch);
        }

        // tolerance grade number
        double value = Double.valueOf (pitchDiaGradeDigit);

        // Tolerance Calculations*************************************

        double nominal, max_od, min_od;

        // used when the combination is not in the table below
        double toleranceBase = Math.pow (pitch, 0.4) * 0.09 * Math.pow (diameter, 0.1);


        // Each row tests three things: a diameter band that is open below and closed above, an
        // exact pitch, and a grade digit of 4 or 6. The bands are .99–1.4, 1.4–2.8, 2.8–5.6,
        // 5.6–11.2, 11.2–22.4, 22.4–45, 45–90, 90–150 or 90–180, and 180–300. A diameter at or
        // below .99 or above 300 matches nothing. Branches are ordered by rising result, and the
        // first match wins. For example, diameter 10, pitch 1.5 and digit 4 fall in the 5.6–11.2
        // band and get .085.
        if ((diameter > .99 && diameter <= 1.4) && pitch == .2 && value == 4) {
            toleranceAdder = .03;
        } else if ((diameter > 1.4 && diameter <= 2.8) && pitch == .2 && value == 4) {
            toleranceAdder = .032;
        } else if ((diameter > .99 && diameter <= 1.4) && pitch == .25 && value == 4) {
            toleranceAdder = .034;
        } else if (((diameter > 1.4 && diameter <= 2.8) && pitch == .25 && value == 4) ||
                ((diameter > .99 && diameter <= 1.4) && pitch == .3 && value == 4)) {
            // From here on, many branches join several rows with ||. Each parenthesised group is a
            // complete band, pitch and digit condition, so a new combination that shares an
            // existing result is added as one more group inside that branch.
            toleranceAdder = .036;
        } else if ((diameter > 1.4 && diameter <= 2.8) && (pitch == .35) && value == 4) {
            toleranceAdder = .04;
        } else if (((diameter > 2.8 && diameter <= 5.6) && (pitch == .35) && value == 4) ||
                ((diameter > 1.4 && diameter <= 2.8) && (pitch == .4) && value == 4)) {
            toleranceAdder = .042;
        } else if ((diameter > 1.4 && diameter <= 2.8) && (pitch == .45) && value == 4) {
            toleranceAdder = .045;
        } else if (((diameter > 2.8 && diameter <= 5.6) && (pitch == .5) && value == 4) ||
                ((diameter > .99 && diameter <= 1.4) && (pitch == .2) && value == 6)) {
            toleranceAdder = .048;
        } else if ((diameter > 1.4 && diameter <= 2.8) && pitch == .2 && value == 6) {
            toleranceAdder = .05;
        } else if (((diameter > 2.8 && diameter <= 5.6) && (pitch == .6) && value == 4) ||
                ((diameter > .99 && diameter <= 1.4) && (pitch == .25) && value == 6)) {
            toleranceAdder = .053;
        } else if (((diameter > 2.8 && diameter <= 5.6) && (pitch == .75 || pitch == .7) && value == 4) ||
                ((diameter > 1.4 && diameter <= 2.8) && (pitch == .25) && value == 6) ||
                ((diameter > .99 && diameter <= 1.4) && (pitch == .3) && value == 6)) {
            toleranceAdder = .056;
        } else if (((diameter > 2.8 && diameter <= 5.6) && (pitch == .8) && value == 4)) {
            toleranceAdder = .06;
        } else if ((((diameter > 5.6 && diameter <= 11.2) && (pitch == .75) && value == 4) ) ||
                ((diameter > 1.4 && diameter <= 2.8) && (pitch == .35) && value == 6)) {
            toleranceAdder = .063;
        } else if (((diameter > 2.8 && diameter <= 5.6) && (pitch == .35) && value == 6) ||
                ((diameter > 1.4 && diameter <= 2.8) && (pitch == .4) && value == 6)) {
            toleranceAdder = .067;
        } else if (((diameter > 5.6 && diameter <= 11.2) && (pitch == 1) && value == 4) ||
                ((diameter > 1.4 && diameter <= 2.8) && (pitch == .45) && value == 6)) {
            toleranceAdder = .071;
        } else if (((diameter > 11.2 && diameter <= 22.4) && (pitch == 1) && value == 4) ||
                ((diameter > 5.6 && diameter <= 11.2) && (pitch == 1.25) && value == 4) ||
                ((diameter > 2.8 && diameter <= 5.6) && (pitch == .5) && value == 6)) {
            toleranceAdder = .075;
        } else if ((((diameter > 22.4 && diameter <= 45) && (pitch == 1) && value == 4))) {
            toleranceAdder = .08;
        } else if (((diameter > 11.2 && diameter <= 22.4) && (pitch == 1.25) && value == 4) ||
                ((diameter > 5.6 && diameter <= 11.2) && (pitch == 1.5) && value == 4) ||
                ((diameter > 2.8 && diameter <= 5.6) && (pitch == .6) && value == 6)) {
            toleranceAdder = .085;
        } else if (((diameter > 11.2 && diameter <= 22.4) && (pitch == 1.5) && value == 4) ||
                ((diameter > 2.8 && diameter <= 5.6) && (pitch == .75) && value == 6) ||
                ((diameter > 2.8 && diameter <= 5.6) && (pitch == .7) && value == 6)) {
            toleranceAdder = .09;
        } else if (((diameter > 22.4 && diameter <= 45) && (pitch == 1.5) && value == 4) ||
                ((diameter > 11.2 && diameter <= 22.4) && (pitch == 1.75) && value == 4) ||
                ((diameter > 2.8 && diameter <= 5.6) && (pitch == .8) && value == 6)) {
            toleranceAdder = .095;
        } else if (((diameter > 45 && diameter <= 90) && (pitch == 1.5) && value == 4) ||
                ((diameter > 11.2 && diameter <= 22.4) && (pitch == 2) && value == 4) ||
                ((diameter > 5.6 && diameter <= 11.2) && (pitch == .75) && value == 6)) {
            toleranceAdder = .1;
        } else if (((diameter > 90 && diameter <= 150) && (pitch == 1.5) && value == 4)) {
            toleranceAdder = .105;
        } else if (((diameter > 22.4 && diameter <= 45) && (pitch == 2) && value == 4) ||
                ((diameter > 11.2 && diameter <= 22.4) && (pitch == 2.5) && value == 4)) {
            toleranceAdder = .106;
        } else if (((diameter > 45 && diameter <= 90) && (pitch == 2) && value == 4) ||
                ((diameter > 5.6 && diameter <= 11.2) && (pitch == 1) && value == 6)) {
            toleranceAdder = .112;
        } else if (((diameter > 90 && diameter <= 180) && (pitch == 2) && value == 4) ||
                ((diameter > 11.2 && diameter <= 22.4) && (pitch == 1) && value == 6) ||
                ((diameter > 5.6 && diameter <= 11.2) && (pitch == 1.25) && value == 6)) {
            toleranceAdder = .118;
        } else if (((diameter > 22.4 && diameter <= 45) && (pitch == 3) && value == 4) ||
                ((diameter > 22.4 && diameter <= 45) && (pitch == 1) && value == 6)) {
            toleranceAdder = .125;
        } else if (((diameter > 45 && diameter <= 90) && (pitch == 3) && value == 4) ||
                ((diameter > 22.4 && diameter <= 45) && (pitch == 3.5) && value == 4) ||
                ((diameter > 11.2 && diameter <= 22.4) && (pitch == 1.25) && value == 6) ||
                ((diameter > 5.6 && diameter <= 11.2) && (pitch == 1.5) && value == 6)) {
            toleranceAdder = .132;
        } else if (((diameter > 90 && diameter <= 180) && (pitch == 3) && value == 4) ||
                ((diameter > 22.4 && diameter <= 45) && (pitch == 4) && value == 4) ||
                ((diameter > 11.2 && diameter <= 22.4) && (pitch == 1.5) && value == 6)) {
            toleranceAdder = .14;
        } else if (((diameter > 45 && diameter <= 90) && (pitch == 4) && value == 4) ||
                ((diameter > 22.4 && diameter <= 45) && (pitch == 4.5) && value == 4) ||
                ((diameter > 22.4 && diameter <= 45) && (pitch == 1.5) && value == 6) |
                        ((diameter > 11.2 && diameter <= 22.4) && (pitch == 1.75) && value == 6)) {
            toleranceAdder = .15;
        } else if (((diameter > 180 && diameter <= 300) && (pitch == 3) && value == 4) ||
                ((diameter > 90 && diameter <= 180) && (pitch == 4) && value == 4) ||
                ((diameter > 45 && diameter <= 90) && (pitch == 5) && value == 4) ||
                ((diameter > 45 && diameter <= 90) && (pitch == 1.5) && value == 6) ||
                ((diameter > 11.2 && diameter <= 22.4) && (pitch == 2) && value == 6)) {
            toleranceAdder = .16;
        } else if (((diameter > 45 && diameter <= 90) && (pitch == 5.5) && value == 4) ||
                ((diameter > 22.4 && diameter <= 45) && (pitch == 2) && value == 6) ||
                ((diameter > 11.2 && diameter <= 22.4) && (pitch == 2.5) && value == 6)) {
            toleranceAdder = .17;
        } else if (((diameter > 180 && diameter <= 300) && (pitch == 4) && value == 4) ||
                ((diameter > 45 && diameter <= 90) && (pitch == 6) && value == 4) ||
                ((diameter > 45 && diameter <= 90) && (pitch == 2) && value == 6)) {
            toleranceAdder = .18;
        } else if (((diameter > 90 && diameter <= 180) && (pitch == 6) && value == 4) ||
                ((diameter > 90 && diameter <= 180) && (pitch == 2) && value == 6)) {
            toleranceAdder = .19;
        } else if (((diameter > 180 && diameter <= 300) && (pitch == 6) && value == 4) ||
                ((diameter > 22.4 && diameter <= 45) && (pitch == 3) && value == 6)) {
            toleranceAdder = .2;
        } else if (((diameter > 45 && diameter <= 90) && (pitch == 3) && value == 6) ||
                ((diameter > 22.4 && diameter <= 45) && (pitch == 3.5) && value == 6)) {
            toleranceAdder = .212;
        } else if (((diameter > 90 && diameter <= 180) && (pitch == 3) && value == 6) ||
                ((diameter > 22.4 && diameter <= 45) && (pitch == 4) && value == 6)) {
            toleranceAdder = .224;
        } else if (((diameter > 45 && diameter <= 90) && (pitch == 4) && value == 6) ||
                ((diameter > 22.4 && diameter <= 45) && (pitch == 4.5) && value == 6)) {
            toleranceAdder = .236;
        } else if (((diameter > 180 && diameter <= 300) && (pitch == 3) && value == 6) ||
                ((diameter > 90 && diameter <= 180) && (pitch == 4) && value == 6) ||
                ((diameter > 45 && diameter <= 90) && (pitch == 5) && value == 6)) {
            toleranceAdder = .25;
        } else if (((diameter > 45 && diameter <= 90) && (pitch == 5.5) && value == 6)) {
            toleranceAdder = .265;
        } else if (((diameter > 180 && diameter <= 300) && (pitch == 4) && value == 6) ||
                ((diameter > 45 && diameter <= 90) && (pitch == 6) && value == 6)) {
            toleranceAdder = .28;
        } else if (((diameter > 90 && diameter <= 180) && (pitch == 6) && value == 6)) {
            toleranceAdder = .3;
        } else if (((diameter > 180 && diameter <= 300) && (pitch == 6) && value == 6)) {
            toleranceAdder = .315;
        } else {
            // Every combination missing from the table lands here, including any grade digit other
            // than 4 or 6. Digit 6 uses the formula value as it is, and digit 4 uses 63% of it.
            // For example, diameter 10 and pitch 0.9 give 0.9^0.4 × 0.09 × 10^0.1 ≈ 0.1086 for
            // digit 6 and ≈ 0.0684 for digit 4.
            if (value == 4) {
                toleranceBase = (toleranceBase * .63);
            }
            // other grades keep the previous value
            if (value == 4 || value == 6) {
                toleranceAdder = toleranceBase;
            }
        }

        //********************************************************************
        // Standard diameter / pitch combinations

        SpannableString usual4h6hMsg = new SpannableString ("TOLERANCE OPTION '4h6h' IS\nNORMALLY APPLIED\nTO THIS COMBINATION");
        // Each advisory text gets a centre alignment span so that its line breaks show as centred
        // toast lines. All five messages are built on every run, but a run shows at most one of
        // them.
        usual4h6hMsg.setSpan (new AlignmentSpan.Standard (Layout.Alignment.ALIGN_CENTER), 0, 62, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableString also4g6gMsg = new SpannableString ("TOLERANCE OPTION '4g6g' CAN ALSO\n" +
                " BE APPLIED TO THIS COMBINATION");
        also4g6gMsg.setSpan (new AlignmentSpan.Standard (Layout.Alignment.ALIGN_CENTER), 0, 63, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableString also4h6hMsg = new SpannableString ("TOLERANCE OPTION '4h6h' CAN ALSO\n" +
                " BE APPLIED TO THIS COMBINATION");
        also4h6hMsg.setSpan (new AlignmentSpan.Standard (Layout.Alignment.ALIGN_CENTER), 0, 63, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableString either4g6gOr4h6hMsg = new SpannableString ("TOLERANCE BANDS '4g6g' OR\n'4h6h'" +
                " ARE SPECIFIED\nFOR THIS COMBINATION");
        either4g6gOr4h6hMsg.setSpan (new AlignmentSpan.Standard (Layout.Alignment.ALIGN_CENTER), 0, 66, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Used only by the final else, when the diameter and pitch match none of the listed pairs,
        // whatever the grade.
        SpannableString nonStandardMsg = new SpannableString ("SELECTED COMBINATION IS\nNOT FROM STANDARD LISTING");
        nonStandardMsg.setSpan (new AlignmentSpan.Standard (Layout.Alignment.ALIGN_CENTER), 0, 48, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Picks the size label and the advisory toast. The first matching branch wins, so a pair
        // that appears in more than one list takes the earliest label. 12 x 1.25 is caught by the
        // 8 x 1 / 12 x 1.25 branches for every grade, so it is labelled there and never reaches the
        // "Fine - Aerospace Screws & Bolts" list. Most pairs split into a "4h6h" branch and a
        // not-"4h6h" branch. The second one warns that 4h6h is the usual option.
        if (diameter == 11 && pitch == 1.25 && grade.equals ("4h6h")) {
            // 11 x 1.25 with 4h6h gets its label without a toast. The next branch gives the same
            // label for every other grade and adds the usual-4h6h warning.
            size = "Fine - Aerospace Control Cable Fittings";
        } else if (diameter == 11 && pitch == 1.25 && !grade.equals ("4h6h")) {
            size = "Fine - Aerospace Control Cable Fittings";
            // The same toast is shown twice in a row. Toasts queue, so the message stays up for
            // two long durations. The gravity places it at the top centre, offset 200 pixels down.
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText (getApplicationContext (), usual4h6hMsg, Toast.LENGTH_LONG);
                toast.setGravity (Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show ();
            }
        } else if (diameter == 14 && pitch == 1.25 && grade.equals ("4h6h")) {
            size = "Fine - Engine Spark Plugs";
        } else if (diameter == 14 && pitch == 1.25 && !grade.equals ("4h6h")) {
            size = "Fine - Engine Spark Plugs";
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText (getApplicationContext (), usual4h6hMsg, Toast.LENGTH_LONG);
                toast.setGravity (Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show ();
            }
        } else if (((diameter == 8 && pitch == 1) || (diameter == 12 && pitch == 1.25)) && grade.equals ("4h6h")) {
            // 8 x 1 and 12 x 1.25 split three ways by grade. 4h6h gets the screws-and-fittings
            // label with a note that 4g6g also applies. 4g6g gets the fittings-only label with the
            // mirror-image note. Any other grade gets the screws-and-fittings label with the
            // either-band notice shown once.
            size = "Aerospace Screws & Fluid System Fittings";
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText (getApplicationContext (), also4g6gMsg, Toast.LENGTH_LONG);
                toast.setGravity (Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show ();
            }
        } else if (((diameter == 8 && pitch == 1) || (diameter == 12 && pitch == 1.25)) && grade.equals ("4g6g")) {
            // 4g6g changes the label only for this group, for 30 x 1.5 and for 14–22 x 1.5. Every
            // other group keeps one label for all grades.
            size = "Aerospace Fluid System Fittings";
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText (getApplicationContext (), also4h6hMsg, Toast.LENGTH_LONG);
                toast.setGravity (Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show ();
            }
        } else if (((diameter == 8 && pitch == 1) || (diameter == 12 && pitch == 1.25)) && !grade.equals ("4g6g") && !grade.equals ("4h6h")) {
            size = "Aerospace Screws & Fluid System Fittings";
            // A loop bound of 1 shows the either-band notice once, unlike the two-pass loops used
            // for the other messages.
            for (int i = 0; i < 1; i++) {
                Toast toast = Toast.makeText (getApplicationContext (), either4g6gOr4h6hMsg, Toast.LENGTH_LONG);
                toast.setGravity (Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show ();
            }
        } else if (((diameter == 30 && pitch == 1.5) && (grade.equals ("4h6h")))) {
            // 30 x 1.5 follows the same three-way grade split as 8 x 1. 4h6h and grades other than
            // 4g6g share this label, and 4g6g gets the fittings-only label.
            size = "Fine - Fluid Systems,Shafts & Bearing Retaining";
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText (getApplicationContext (), also4g6gMsg, Toast.LENGTH_LONG);
                toast.setGravity (Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show ();
            }
        } else if (((diameter == 30 && pitch == 1.5) && (grade.equals ("4g6g")))) {
            size = "Aerospace Fluid System Fittings";
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText (getApplicationContext (), also4h6hMsg, Toast.LENGTH_LONG);
                toast.setGravity (Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show ();
            }
        } else if ((diameter == 30 && pitch == 1.5) && (!grade.equals ("4g6g")) && (!grade.equals ("4h6h"))) {
            size = "Fine - Fluid Systems,Shafts & Bearing Retaining";
            for (int i = 0; i < 1; i++) {
                Toast toast = Toast.makeText (getApplicationContext (), either4g6gOr4h6hMsg, Toast.LENGTH_LONG);
                toast.setGravity (Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show ();
            }
        } else if (((diameter == 14 || diameter == 16 || diameter == 18 || diameter == 20 || diameter == 22) && (pitch == 1.5)) && grade.equals ("4h6h")) {
            // Diameters 14, 16, 18, 20 and 22 at pitch 1.5 use the same three-way split: a note
            // for 4h6h, the fittings-only label plus a note for 4g6g, and the either-band notice
            // for all other grades.
            size = "Aero Screws, Bolts & Fluid System Fittings";
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText (getApplicationContext (), also4g6gMsg, Toast.LENGTH_LONG);
                toast.setGravity (Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show ();
            }
        } else if (((diameter == 14 || diameter == 16 || diameter == 18 || diameter == 20 || diameter == 22) && (pitch == 1.5)) && grade.equals ("4g6g")) {
            size = "Aerospace Fluid System Fittings";
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText (getApplicationContext (), also4h6hMsg, Toast.LENGTH_LONG);
                toast.setGravity (Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show ();
            }
        } else if (((diameter == 14 || diameter == 16 || diameter == 18 || diameter == 20 || diameter == 22) && (pitch == 1.5)) && !grade.equals ("4g6g") && !grade.equals ("4h6h")) {
            size = "Aero Screws, Bolts & Fluid System Fittings";
            for (int i = 0; i < 1; i++) {
                Toast toast = Toast.makeText (getApplicationContext (), either4g6gOr4h6hMsg, Toast.LENGTH_LONG);
                toast.setGravity (Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show ();
            }
        } else if (((diameter == 10 && pitch == 1) || ((diameter == 24 || diameter == 27 || diameter == 33 || diameter == 36 || diameter == 39) && pitch == 1.5)
                || ((diameter == 42 || diameter == 48 || diameter == 50) && pitch == 2)) && (grade.equals ("4g6g") || grade.equals ("4h6h"))) {
            // For these pairs, this branch and the next give the same label and the same single
            // either-band notice. The grade therefore has no effect on the outcome here.
            size = "Aerospace Fluid System Fittings";
            for (int i = 0; i < 1; i++) {
                Toast toast = Toast.makeText (getApplicationContext (), either4g6gOr4h6hMsg, Toast.LENGTH_LONG);
                toast.setGravity (Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show ();
            }
        } else if (((diameter == 10 && pitch == 1) || ((diameter == 24 || diameter == 27 || diameter == 33 || diameter == 36 || diameter == 39) && pitch == 1.5)
                || ((diameter == 42 || diameter == 48 || diameter == 50) && pitch == 2)) && !grade.equals ("4g6g") && !grade.equals ("4h6h")) {
            size = "Aerospace Fluid System Fittings";
            for (int i = 0; i < 1; i++) {
                Toast toast = Toast.makeText (getApplicationContext (), either4g6gOr4h6hMsg, Toast.LENGTH_LONG);
                toast.setGravity (Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show ();
            }
        } else if (((diameter == 1.6 && pitch == .35) || (diameter == 2 && pitch == .4) || (diameter == 2.5 && pitch == .45) ||
                (diameter == 3 && pitch == .5) || (diameter == 3.5 && pitch == .6) || (diameter == 4 && pitch == .7) ||
                (diameter == 5 && pitch == .8) || ((diameter == 6 || diameter == 7) && pitch == 1)) && grade.equals ("4h6h")) {
            // The coarse and fine lists from here on all follow one pattern. 4h6h gets the label
            // with no toast, and any other grade gets the same label plus the usual-4h6h warning
            // shown twice.
            size = "Coarse - Aerospace Screws & Bolts";
        } else if (((diameter == 1.6 && pitch == .35) || (diameter == 2 && pitch == .4) || (diameter == 2.5 && pitch == .45) ||
                (diameter == 3 && pitch == .5) || (diameter == 3.5 && pitch == .6) || (diameter == 4 && pitch == .7) ||
                (diameter == 5 && pitch == .8) || ((diameter == 6 || diameter == 7) && pitch == 1)) && !grade.equals ("4h6h")) {
            size = "Coarse - Aerospace Screws & Bolts";
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText (getApplicationContext (), usual4h6hMsg, Toast.LENGTH_LONG);
                toast.setGravity (Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show ();
            }
        } else if (((diameter == 8 && pitch == 1.25) || (diameter == 10 && pitch == 1.5) ||
                (diameter == 12 && pitch == 1.75) || ((diameter == 14 || diameter == 16) && pitch == 2) ||
                ((diameter == 18 || diameter == 20 || diameter == 22) && pitch == 2.5) || ((diameter == 24 || diameter == 27) && pitch == 3) ||
                (diameter == 30 && pitch == 3.5) || (diameter == 36 && pitch == 4) ||
                ((diameter == 80 || diameter == 90 || diameter == 100) && pitch == 6)) && grade.equals ("4h6h")) {
            size = "Coarse - 1st Choice";
        } else if (((diameter == 8 && pitch == 1.25) || (diameter == 10 && pitch == 1.5) ||
                (diameter == 12 && pitch == 1.75) || ((diameter == 14 || diameter == 16) && pitch == 2) ||
                ((diameter == 18 || diameter == 20 || diameter == 22) && pitch == 2.5) || ((diameter == 24 || diameter == 27) && pitch == 3) ||
                (diameter == 30 && pitch == 3.5) || (diameter == 36 && pitch == 4) ||
                ((diameter == 80 || diameter == 90 || diameter == 100) && pitch == 6)) && !grade.equals ("4h6h")) {
            // For example, 10 x 1.5 with 4g6g lands here and gets "Coarse - 1st Choice" with the
            // warning, because none of the earlier pairs match it.
            size = "Coarse - 1st Choice";
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText (getApplicationContext (), usual4h6hMsg, Toast.LENGTH_LONG);
                toast.setGravity (Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show ();
            }
        } else if (((diameter == 1.8 && pitch == .35) || (diameter == 2.2 && pitch == .45) || (diameter == 4.5 && pitch == .75) ||
                (diameter == 9 && pitch == 1.25) || (diameter == 11 && pitch == 1.5) || (diameter == 48 && pitch == 5) ||
                (diameter == 56 && pitch == 5.5) || (diameter == 42 && pitch == 4.5) ||
                ((diameter == 64 || diameter == 72) && pitch == 6)) && grade.equals ("4h6h")) {
            size = "Coarse - 2nd Choice";
        } else if (((diameter == 1.8 && pitch == .35) || (diameter == 2.2 && pitch == .45) || (diameter == 4.5 && pitch == .75) ||
                (diameter == 9 && pitch == 1.25) || (diameter == 11 && pitch == 1.5) || (diameter == 48 && pitch == 5) ||
                (diameter == 56 && pitch == 5.5) || (diameter == 42 && pitch == 4.5) ||
                ((diameter == 64 || diameter == 72) && pitch == 6)) && !grade.equals ("4h6h")) {
            size = "Coarse - 2nd Choice";
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText (getApplicationContext (), usual4h6hMsg, Toast.LENGTH_LONG);
                toast.setGravity (Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show ();
            }
        } else if ((((diameter == 6 || diameter == 7 || diameter == 8) && pitch == .75) ||
                ((diameter == 14 || diameter == 16 || diameter == 18 || diameter == 20 || diameter == 22 || diameter == 24
                        || diameter == 27 || diameter == 30) && pitch == 1) ||
                ((diameter == 12 || diameter == 85 || diameter == 90 || diameter == 95 || diameter == 100 || diameter == 105
                        || diameter == 110 || diameter == 120 || diameter == 130 || diameter == 140 || diameter == 150) && pitch == 1.5) ||
                ((diameter == 18 || diameter == 20 || diameter == 22 || diameter == 45 || diameter == 55 || diameter == 60
                        || diameter == 65 || diameter == 70 || diameter == 75 || diameter == 80) && pitch == 2) ||
                ((diameter == 30 || diameter == 33 || diameter == 36 || diameter == 39 || diameter == 45 || diameter == 50
                        || diameter == 55 || diameter == 60 || diameter == 65 || diameter == 70 || diameter == 75 || diameter == 80
                        || diameter == 85 || diameter == 90 || diameter == 95 || diameter == 100 || diameter == 105 || diameter == 110
                        || diameter == 120 || diameter == 130 || diameter == 140 || diameter == 150) && pitch == 3)) && grade.equals ("4h6h")) {
            // 18, 20 and 22 at pitch 2 land in this list, while the same diameters at pitch 2.5
            // were caught earlier as coarse first choice. For these diameters the pitch alone
            // decides the list.
            size = "Fine - 1st Choice";
        } else if ((((diameter == 6 || diameter == 7 || diameter == 8) && pitch == .75) ||
                ((diameter == 14 || diameter == 16 || diameter == 18 || diameter == 20 || diameter == 22 || diameter == 24
                        || diameter == 27 || diameter == 30) && pitch == 1) ||
                ((diameter == 12 || diameter == 85 || diameter == 90 || diameter == 95 || diameter == 100 || diameter == 105
                        || diameter == 110 || diameter == 120 || diameter == 130 || diameter == 140 || diameter == 150) && pitch == 1.5) ||
                ((diameter == 18 || diameter == 20 || diameter == 22 || diameter == 45 || diameter == 55 || diameter == 60
                        || diameter == 65 || diameter == 70 || diameter == 75 || diameter == 80) && pitch == 2) ||
                ((diameter == 30 || diameter == 33 || diameter == 36 || diameter == 39 || diameter == 45 || diameter == 50
                        || diameter == 55 || diameter == 60 || diameter == 65 || diameter == 70 || diameter == 75 || diameter == 80
                        || diameter == 85 || diameter == 90 || diameter == 95 || diameter == 100 || diameter == 105 || diameter == 110
                        || diameter == 120 || diameter == 130 || diameter == 140 || diameter == 150) && pitch == 3)) && !grade.equals ("4h6h")) {
            size = "Fine - 1st Choice";
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText (getApplicationContext (), usual4h6hMsg, Toast.LENGTH_LONG);
                toast.setGravity (Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show ();
            }
        } else if (((diameter == 10 && pitch == 1.25) || (diameter == 12 && pitch == 1.25) ||
                ((diameter == 24 || diameter == 27 || diameter == 30 || diameter == 33 || diameter == 36 || diameter == 39) && pitch == 2))
                && grade.equals ("4h6h")) {
            // 10 x 1.25 and diameters 24 to 39 at pitch 2 reach this list. For example, 30 x 2
            // lands here, while 30 x 1.5, 30 x 3 and 30 x 3.5 are labelled by other branches.
            size = "Fine - Aerospace Screws & Bolts";
        } else if (((diameter == 10 && pitch == 1.25) || (diameter == 12 && pitch == 1.25) ||
                ((diameter == 24 || diameter == 27 || diameter == 30 || diameter == 33 || diameter == 36 || diameter == 39) && pitch == 2))
                && !grade.equals ("4h6h")) {
            size = "Fine - Aerospace Screws & Bolts";
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText (getApplicationContext (), usual4h6hMsg, Toast.LENGTH_LONG);
                toast.setGravity (Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show ();
            }
        } else if (((diameter == 10 && pitch == .75) || ((diameter == 12 || diameter == 15 || diameter == 17 || diameter == 20) && pitch == 1) ||
                ((diameter == 25 || diameter == 35 || diameter == 40 || diameter == 45 || diameter == 50 || diameter == 55 ||
                        diameter == 60 || diameter == 65 || diameter == 70 || diameter == 75 || diameter == 80) && pitch == 1.5) ||
                ((diameter == 85 || diameter == 90 || diameter == 95 || diameter == 100 ||
                        diameter == 105 || diameter == 110 || diameter == 120 || diameter == 130 || diameter == 140 || diameter == 150) && pitch == 2) ||
                ((diameter == 160 || diameter == 170 || diameter == 180 || diameter == 190 || diameter == 200) && pitch == 3)) && grade.equals ("4h6h")) {
            // For example, 50 x 1.5 lands here. 50 x 2 was already caught by the fluid-fittings
            // branch, and 50 x 3 by fine first choice.
            size = "Fine - Aero Shafts & Bearing Retaining";
        } else if (((diameter == 10 && pitch == .75) || ((diameter == 12 || diameter == 15 || diameter == 17 || diameter == 20) && pitch == 1) ||
                ((diameter == 25 || diameter == 35 || diameter == 40 || diameter == 45 || diameter == 50 || diameter == 55 ||
                        diameter == 60 || diameter == 65 || diameter == 70 || diameter == 75 || diameter == 80) && pitch == 1.5) ||
                ((diameter == 85 || diameter == 90 || diameter == 95 || diameter == 100 ||
                        diameter == 105 || diameter == 110 || diameter == 120 || diameter == 130 || diameter == 140 || diameter == 150) && pitch == 2) ||
                ((diameter == 160 || diameter == 170 || diameter == 180 || diameter == 190 || diameter == 200) && pitch == 3)) && !grade.equals ("4h6h")) {
            size = "Fine - Aero Shafts & Bearing Retaining";
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText (getApplicationContext (), usual4h6hMsg, Toast.LENGTH_LONG);
                toast.setGravity (Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show ();
            }
        } else if ((((diameter == 9 || diameter == 11) && pitch == .75) ||
                ((diameter == 9 || diameter == 11 || diameter == 25 || diameter == 28) && pitch == 1) ||
                ((diameter == 15 || diameter == 17 || diameter == 26 || diameter == 28 || diameter == 32 || diameter == 38 ||
                        diameter == 42 || diameter == 48 || diameter == 52 || diameter == 56 || diameter == 58 ||
                        diameter == 62 || diameter == 64 || diameter == 68 || diameter == 72 || diameter == 76 ||
                        diameter == 78 || diameter == 82 || diameter == 115 || diameter == 125 || diameter == 135 ||
                        diameter == 145) && pitch == 1.5) ||
                ((diameter == 25 || diameter == 28 || diameter == 32 || diameter == 40 ||
                        diameter == 52 || diameter == 56 || diameter == 58 || diameter == 62 || diameter == 64 || diameter == 68 ||
                        diameter == 72 || diameter == 76 || diameter == 78 || diameter == 82 || diameter == 115 ||
                        diameter == 125 || diameter == 135 || diameter == 145) && pitch == 2) ||
                ((diameter == 40 || diameter == 42 || diameter == 48 || diameter == 52 ||
                        diameter == 56 || diameter == 58 || diameter == 62 || diameter == 64 || diameter == 68 ||
                        diameter == 72 || diameter == 76 || diameter == 78 || diameter == 82 || diameter == 115 ||
                        diameter == 125 || diameter == 135 || diameter == 145 || diameter == 155 || diameter == 165 ||
                        diameter == 175 || diameter == 185 || diameter == 195) && pitch == 3)) && grade.equals ("4h6h")) {
            // Fine second choice holds sizes such as 28 at pitches 1, 1.5 and 2. 42 appears here
            // at 1.5 and 3, while 42 x 2 and 42 x 4.5 were taken by earlier branches.
            size = "Fine - 2nd Choice";
        } else if ((((diameter == 9 || diameter == 11) && pitch == .75) ||
                ((diameter == 9 || diameter == 11 || diameter == 25 || diameter == 28) && pitch == 1) ||
                ((diameter == 15 || diameter == 17 || diameter == 26 || diameter == 28 || diameter == 32 || diameter == 38 ||
                        diameter == 42 || diameter == 48 || diameter == 52 || diameter == 56 || diameter == 58 ||
                        diameter == 62 || diameter == 64 || diameter == 68 || diameter == 72 || diameter == 76 ||
                        diameter == 78 || diameter == 82 || diameter == 115 || diameter == 125 || diameter == 135 ||
                        diameter == 145) && pitch == 1.5) ||
                ((diameter == 25 || diameter == 28 || diameter == 32 || diameter == 40 ||
                        diameter == 52 || diameter == 56 || diameter == 58 || diameter == 62 || diameter == 64 || diameter == 68 ||
                        diameter == 72 || diameter == 76 || diameter == 78 || diameter == 82 || diameter == 115 ||
                        diameter == 125 || diameter == 135 || diameter == 145) && pitch == 2) ||
                ((diameter == 40 || diameter == 42 || diameter == 48 || diameter == 52 ||
                        diameter == 56 || diameter == 58 || diameter == 62 || diameter == 64 || diameter == 68 ||
                        diameter == 72 || diameter == 76 || diameter == 78 || diameter == 82 || diameter == 115 ||
                        diameter == 125 || diameter == 135 || diameter == 145 || diameter == 155 || diameter == 165 ||
                        diameter == 175 || diameter == 185 || diameter == 195) && pitch == 3)) && !grade.equals ("4h6h")) {
            size = "Fine - 2nd Choice";
            for (int i = 0; i < 2; i++) {
                Toast toast = Toast.makeText (getApplicationContext (), usual4h6hMsg, Toast.LENGTH_LONG);
                toast.setGravity (Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show ();
            }
        } else {
            // Any pair absent from every list ends here, whatever the grade, and the non-standard
            // notice is shown once. All values below are still computed and passed on.
            size = "Non-Standard Combination";
            for (int i = 0; i < 1; i++) {
                Toast toast = Toast.makeText (getApplicationContext (), nonStandardMsg, Toast.LENGTH_LONG);
                toast.setGravity (Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.show ();
            }
        }

        // Basic pitch diameter, from which both pitch diameter limits are offset. For 10 x 1.5: 10
        // - 0.649519 × 1.5 = 9.025722.
        nominal = diameter - (0.649519 * pitch);
        // coat_adj is twice the coat, since it is coat / 0.5. The maximum pitch diameter drops by
        // the allowance plus twice coat_adj. The minimum drops by the allowance plus coat_adj plus
        // toleranceAdder. With coat 0.01 that is allowance + 0.04 for the maximum and allowance +
        // 0.02 + toleranceAdder for the minimum.
        double coat_adj = coat / 0.5;
        double max_tol = allowance + (coat_adj * 2);
        double min_tol = allowance + (coat_adj + toleranceAdder);
        // Negating turns both sums into downward offsets. For 10 x 1.5, 4g6g, coat 0: max_tol =
        // -0.032 and min_tol = -(0.032 + 0.085) = -0.117, which gives maxeff 8.993722 and mineff
        // 8.908722.
        max_tol *= -1;
        min_tol *= -1;
        double maxeff = nominal + max_tol;
        double mineff = nominal + min_tol;

        double majorDiameterTolerance;

        // major diameter tolerance by pitch
        if (pitch == .2) {
            majorDiameterTolerance = 0.056;
        } else if (pitch == .25) {
            majorDiameterTolerance = 0.067;
        } else if (pitch == 0.3) {
            majorDiameterTolerance = 0.075;
        } else if (pitch == 0.35) {
            majorDiameterTolerance = 0.085;
        } else if (pitch == 0.4) {
            majorDiameterTolerance = 0.095;
        } else if (pitch == 0.45) {
            majorDiameterTolerance = 0.1;
        } else if (pitch == 0.5) {
            majorDiameterTolerance = 0.106;
        } else if (pitch == 0.6) {
            majorDiameterTolerance = 0.125;
        } else if (pitch == 0.7 || pitch == 0.75) {
            majorDiameterTolerance = 0.140;
        } else if (pitch == 0.8) {
            majorDiameterTolerance = .15;
        } else if (pitch == 1.5) {
            majorDiameterTolerance = .236;
        } else if (pitch == 1) {
            majorDiameterTolerance = .18;
        } else if (pitch == 2) {
            majorDiameterTolerance = .28;
        } else if (pitch == 1.25) {
            majorDiameterTolerance = .212;
        } else if (pitch == 2.5) {
            majorDiameterTolerance = .335;
        } else if (pitch == 3) {
            majorDiameterTolerance = .375;
        } else if (pitch == 1.75) {
            majorDiameterTolerance = .265;
        } else if (pitch == 3.5) {
            majorDiameterTolerance = .425;
        } else if (pitch == 5) {
            majorDiameterTolerance = .53;
        } else if (pitch == 6) {
            majorDiameterTolerance = .6;
        } else if (pitch == 4) {
            majorDiameterTolerance = .475;
        } else if (pitch == 4.5) {
            majorDiameterTolerance = .5;
        } else if (pitch == 5.5) {
            majorDiameterTolerance = .56;
        } else {
            // For pitches not listed, use the formula
            majorDiameterTolerance = (Math.cbrt (pitch * pitch) * .18) - (0.00315 / Math.sqrt (pitch));
        }


        // The maximum major diameter is the basic diameter less the allowance, so an 'h' grade
        // starts from the full diameter. For 10 x 1.5 with 4g6g it is 9.968.
        double max_major = diameter - allowance;
        double coat_double = 2 * coat;
        // The coating removes twice coat from the maximum major diameter. With coat 0 in the
        // example, max_od stays at 9.968.
        max_od = max_major - coat_double;
        // The minimum takes off the pitch-based tolerance and only one coat. With coat 0 the
        // example gives 9.968 - .236 = 9.732.
        min_od = max_major - majorDiameterTolerance - coat;
        // Built on maxeff, so it inherits the allowance and the coating offsets, then adds 2 ×
        // coat back. For 10 x 1.5 with coat 0: 8.993722 - 0.757772 + 0.270825 = 8.506774.
        double root_dia = maxeff - 0.5051815 * pitch + coat_double + 0.23 * pitch * 0.785;

        // Results reach Calc_Results_Parallel_Ext only as Intent extras. The pitch diameter values
        // travel under nom_eff, min_eff and max_eff rather than their local names. The inputs
        // met_imp, pitch, diameter, coat and thread_type are passed on with them.
        Intent intent1 = new Intent (MJ_Ext_Calcs.this, Calc_Results_Parallel_Ext.class);
        intent1.putExtra ("size", size);
        intent1.putExtra ("designation", designation);
        intent1.putExtra ("coat", coat);
        intent1.putExtra ("best_wire", best_wire);
        intent1.putExtra ("min_wire", min_wire);
        intent1.putExtra ("max_wire", max_wire);
        intent1.putExtra ("met_imp", met_imp);
        intent1.putExtra ("pitch", pitch);
        intent1.putExtra ("diameter", diameter);
        intent1.putExtra ("depth", depth);
        intent1.putExtra ("nom_eff", nominal);
        intent1.putExtra ("min_eff", mineff);
        intent1.putExtra ("max_eff", maxeff);
        intent1.putExtra ("root_dia", root_dia);
        intent1.putExtra ("min_od", min_od);
        intent1.putExtra ("max_od", max_od);
        intent1.putExtra("thread_type", thread_type);
        startActivity (intent1);
        // finish removes this activity, so leaving the results screen does not return here and run
        // the calculation again.
        finish ();
    }
}
