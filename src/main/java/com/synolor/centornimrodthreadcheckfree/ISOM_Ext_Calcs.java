/*
 * Computes limit sizes for an external metric screw thread from the extras of the launching Intent
 * and hands them straight to Calc_Results_Parallel_Ext, so the activity never shows a screen of
 * its own. All the work happens in one pass of onCreate. The diameter and pitch pick a series
 * label. The grade text is split into a pitch diameter grade digit, a deviation letter and an
 * outside diameter class, and each of these selects a value from an if-else table that falls back
 * to a formula when no row matches. These values are combined with the coating thickness into
 * pitch, major and root diameter limits plus wire sizes. The only value kept outside locals is
 * pitchDiameterTolerance, which is written before the lower pitch diameter limit reads it.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that only computes and forwards: it never calls setContentView, and onCreate ends with
 * finish, so the instance is gone as soon as the results screen has been started.
 */
public class ISOM_Ext_Calcs extends AppCompatActivity {
    /**
     * Pitch diameter tolerance, in the same unit as diameter and pitch. It is set from
     * effectiveDiameterTolerance only when the grade digit is 3 to 9; for any other digit it keeps
     * its value. For a newly created activity that value is 0.0, so min_eff then carries no
     * tolerance term.
     */
    private double pitchDiameterTolerance;

    /**
     * Runs the whole calculation synchronously. Nothing is restored from savedInstanceState,
     * because every input comes from the Intent and the activity finishes before it ever draws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Comes first so AppCompatActivity is initialised before startActivity and finish are used
        // at the end of this method.
        super.onCreate(savedInstanceState);
        // All inputs are read from this Intent; the defaults below apply whenever the caller
        // leaves an extra out.
        Intent intent = getIntent();
        // Divisor applied only to the three wire sizes; every other result ignores it. A missing
        // extra yields 0, and the divisions then give Infinity, or NaN when pitch is also 0.
        double metImp = intent.getDoubleExtra("met_imp", 0);
        // The diameter is compared with == against literals throughout, so a size is recognised
        // only when it is exactly the same double as the literal. For example, 1.6 matches only
        // the double written 1.6. A value that differs by rounding falls through to the Non
        // Standard label and to the formula fallbacks.
        double diameter = intent.getDoubleExtra("diameter", 0);
        // The pitch keys every table below. A missing extra gives 0, which matches no table row,
        // so each lookup then goes to its fallback.
        double pitch = intent.getDoubleExtra("pitch", 0);
        // Coating thickness, subtracted below in different multiples: four times from max_eff,
        // twice from min_eff, max_od and root_diameter, and once from min_od. A missing extra
        // means 0, which gives uncoated limits.
        double coat = intent.getDoubleExtra("coat", 0);
        // Grade text such as 6g or 5g6g. It must be present and at least two characters long, and
        // its first character must be a digit, because charAt(1) and Double.valueOf are applied to
        // it below without checks.
        String grade = intent.getStringExtra("grade");
        // Takes part in no calculation; it is only forwarded unchanged to the results screen.
        int threadType = intent.getIntExtra("thread_type", 0);
        // These strings start empty and each receives exactly one character from grade below, so
        // every one ends up one character long.
        String pitchDiaGradeDigit = "";
        String tol = "";
        String toleranceClass = "";
        String toleranceClass2 = "";
        // Every branch of the deviation chain assigns this, including the final else, so this
        // initial 0 never reaches the results.
        double majorDiameterDeduction = 0;

        // Best wire size for over-wire measurement. 0.57735 is 1/√3, so pitch 1.5 with metImp 1
        // gives 1.5 × 0.57735 = 0.866. Dividing by metImp scales all three wire sizes together.
        double bestWire = pitch * 0.57735 / metImp;
        // Thread depth as a fixed multiple of pitch; pitch 1.5 gives 0.920. Unlike the wire sizes,
        // it is not divided by metImp.
        double depth = pitch * 0.61343;
        // Upper and lower wire size limits at 0.9 and 0.56 times the pitch. Pitch 1.5 with metImp
        // 1 gives 1.35 and 0.84, and bestWire at 0.577 times the pitch lies between them whenever
        // pitch and metImp are positive.
        double maxWire = pitch * 0.9 / metImp;
        double minWire = pitch * 0.56 / metImp;

        //to accommodate decimal mircro thread dia's
        // Only a trailing ".0" is removed, so 10.0 shows as "10" while 1.6 and 0.35 keep their
        // decimals.
        String diameterText = Double.toString(diameter).replaceAll("\\.0$", "");

        //to accommodate decimal mircro thread pitches
        // Same trimming as the diameter, so pitch 1.0 shows as "1".
        String pitchText = Double.toString(pitch).replaceAll("\\.0$", "");

        // Display designation built from the trimmed texts and the raw grade. Diameter 10.0, pitch
        // 1.5 and grade 6g give M10 x 1.5 - 6g, and a four-character grade appears whole, as in
        // M10 x 1.5 - 5g6g.
        String designation_mm = "M"+diameterText+" x "+pitchText+" - "+grade;


        // classify the diameter/pitch combination

        String unifeed_threads = "";
        // Pairs are tested top to bottom and the first match wins: coarse pairs first, then fine
        // pairs, then the constant pitch lists, then the catch-all. The single & evaluates both
        // comparisons, which costs only an extra comparison because neither side has effects. For
        // example, 10 with 1.25 stops at Metric Fine - 1st Choice. 10 with 1.0 passes every coarse
        // and fine pair and lands in the 1mm constant pitch list.
        if (diameter == 1.0 & pitch == 0.25) {
            unifeed_threads = "Metric Coarse - 1st Choice";
        } else if (diameter == 1.2 & pitch == 0.25) {
            unifeed_threads = "Metric Coarse - 1st Choice";
        } else if (diameter == 1.6 & pitch == 0.35) {
            unifeed_threads = "Metric Coarse - 1st Choice";
        } else if (diameter == 2 & pitch == 0.4) {
            unifeed_threads = "Metric Coarse - 1st Choice";
        } else if (diameter == 2.5 & pitch == 0.45) {
            unifeed_threads = "Metric Coarse - 1st Choice";
        } else if (diameter == 3 & pitch == 0.5) {
            unifeed_threads = "Metric Coarse - 1st Choice";
        } else if (diameter == 4 & pitch == 0.7) {
            unifeed_threads = "Metric Coarse - 1st Choice";
        } else if (diameter == 5 & pitch == 0.8) {
            unifeed_threads = "Metric Coarse - 1st Choice";
        } else if (diameter == 6 & pitch == 1.0) {
            unifeed_threads = "Metric Coarse - 1st Choice";
        } else if (diameter == 8 & pitch == 1.25) {
            unifeed_threads = "Metric Coarse - 1st Choice";
        } else if (diameter == 10 & pitch == 1.5) {
            unifeed_threads = "Metric Coarse - 1st Choice";
        } else if (diameter == 12 & pitch == 1.75) {
            unifeed_threads = "Metric Coarse - 1st Choice";
        } else if (diameter == 16 & pitch == 2.0) {
            unifeed_threads = "Metric Coarse - 1st Choice";
        } else if (diameter == 20 & pitch == 2.5) {
            unifeed_threads = "Metric Coarse - 1st Choice";
        } else if (diameter == 24 & pitch == 3.0) {
            unifeed_threads = "Metric Coarse - 1st Choice";
        } else if (diameter == 30 & pitch == 3.5) {
            unifeed_threads = "Metric Coarse - 1st Choice";
        } else if (diameter == 36 & pitch == 4.0) {
            unifeed_threads = "Metric Coarse - 1st Choice";
        } else if (diameter == 42 & pitch == 4.5) {
            unifeed_threads = "Metric Coarse - 1st Choice";
        } else if (diameter == 48 & pitch == 5.0) {
            unifeed_threads = "Metric Coarse - 1st Choice";
        } else if (diameter == 56 & pitch == 5.5) {
            unifeed_threads = "Metric Coarse - 1st Choice";
        } else if (diameter == 64 & pitch == 6.0) {
            unifeed_threads = "Metric Coarse - 1st Choice";
        } else if (diameter == 1.1 & pitch == 0.25) {
            unifeed_threads = "Metric Coarse - 2nd Choice";
        } else if (diameter == 1.4 & pitch == 0.3) {
            unifeed_threads = "Metric Coarse - 2nd Choice";
        } else if (diameter == 1.8 & pitch == 0.35) {
            unifeed_threads = "Metric Coarse - 2nd Choice";
        } else if (diameter == 2.2 & pitch == 0.45) {
            unifeed_threads = "Metric Coarse - 2nd Choice";
        } else if (diameter == 3.5 & pitch == 0.6) {
            unifeed_threads = "Metric Coarse - 2nd Choice";
        } else if (diameter == 4.5 & pitch == 0.75) {
            unifeed_threads = "Metric Coarse - 2nd Choice";
        } else if (diameter == 7.0 & pitch == 1.0) {
            unifeed_threads = "Metric Coarse - 2nd Choice";
        } else if (diameter == 14 & pitch == 2.0) {
            unifeed_threads = "Metric Coarse - 2nd Choice";
        } else if (diameter == 18 & pitch == 2.5) {
            unifeed_threads = "Metric Coarse - 2nd Choice";
        } else if (diameter == 22 & pitch == 2.5) {
            unifeed_threads = "Metric Coarse - 2nd Choice";
        } else if (diameter == 27 & pitch == 3) {
            unifeed_threads = "Metric Coarse - 2nd Choice";
        } else if (diameter == 33 & pitch == 3.5) {
            unifeed_threads = "Metric Coarse - 2nd Choice";
        } else if (diameter == 39 & pitch == 4.0) {
            unifeed_threads = "Metric Coarse - 2nd Choice";
        } else if (diameter == 45 & pitch == 4.5) {
            unifeed_threads = "Metric Coarse - 2nd Choice";
        } else if (diameter == 52 & pitch == 5.0) {
            unifeed_threads = "Metric Coarse - 2nd Choice";
        } else if (diameter == 60 & pitch == 5.5) {
            unifeed_threads = "Metric Coarse - 2nd Choice";
        } else if (diameter == 68 & pitch == 6.0) {
            unifeed_threads = "Metric Coarse - 2nd Choice";
        } else if (diameter == 9.0 & pitch == 1.25) {
            unifeed_threads = "Metric Coarse - 3rd Choice";
        } else if (diameter == 11 & pitch == 1.5) {
            unifeed_threads = "Metric Coarse - 3rd Choice";
        } else if (diameter == 1.0 & pitch == 0.2) {
            unifeed_threads = "Metric Fine - 1st Choice";
        } else if (diameter == 1.2 & pitch == 0.2) {
            unifeed_threads = "Metric Fine - 1st Choice";
        } else if (diameter == 1.6 & pitch == 0.2) {
            unifeed_threads = "Metric Fine - 1st Choice";
        } else if (diameter == 2 & pitch == 0.25) {
            unifeed_threads = "Metric Fine - 1st Choice";
        } else if (diameter == 2.5 & pitch == 0.35) {
            unifeed_threads = "Metric Fine - 1st Choice";
        } else if (diameter == 3 & pitch == 0.35) {
            unifeed_threads = "Metric Fine - 1st Choice";
        } else if (diameter == 4 & pitch == 0.5) {
            unifeed_threads = "Metric Fine - 1st Choice";
        } else if (diameter == 5 & pitch == 0.5) {
            unifeed_threads = "Metric Fine - 1st Choice";
        } else if (diameter == 6 & pitch == 0.75) {
            unifeed_threads = "Metric Fine - 1st Choice";
        } else if (diameter == 8 & pitch == 1.0) {
            unifeed_threads = "Metric Fine - 1st Choice";
        } else if (diameter == 10 & pitch == 1.25) {
            unifeed_threads = "Metric Fine - 1st Choice";
        } else if (diameter == 12 & pitch == 1.25) {
            unifeed_threads = "Metric Fine - 1st Choice";
        } else if (diameter == 16 & pitch == 1.5) {
            unifeed_threads = "Metric Fine - 1st Choice";
        } else if (diameter == 20 & pitch == 1.5) {
            unifeed_threads = "Metric Fine - 1st Choice";
        } else if (diameter == 24 & pitch == 2.0) {
            unifeed_threads = "Metric Fine - 1st Choice";
        } else if (diameter == 30 & pitch == 2.0) {
            unifeed_threads = "Metric Fine - 1st Choice";
        } else if (diameter == 1.1 & pitch == 0.2) {
            unifeed_threads = "Metric Fine - 2nd Choice";
        } else if (diameter == 1.4 & pitch == 0.2) {
            unifeed_threads = "Metric Fine - 2nd Choice";
        } else if (diameter == 1.8 & pitch == 0.2) {
            unifeed_threads = "Metric Fine - 2nd Choice";
        } else if (diameter == 2.2 & pitch == 0.25) {
            unifeed_threads = "Metric Fine - 2nd Choice";
        } else if (diameter == 3.5 & pitch == 0.35) {
            unifeed_threads = "Metric Fine - 2nd Choice";
        } else if (diameter == 4.5 & pitch == 0.5) {
            unifeed_threads = "Metric Fine - 2nd Choice";
        } else if (diameter == 7 & pitch == 0.75) {
            unifeed_threads = "Metric Fine - 2nd Choice";
        } else if (diameter == 14 & pitch == 1.5) {
            unifeed_threads = "Metric Fine - 2nd Choice";
        } else if (diameter == 18 & pitch == 1.5) {
            unifeed_threads = "Metric Fine - 2nd Choice";
        } else if (diameter == 22 & pitch == 1.5) {
            unifeed_threads = "Metric Fine - 2nd Choice";
        } else if (diameter == 27 & pitch == 2.0) {
            unifeed_threads = "Metric Fine - 2nd Choice";
        } else if (diameter == 33 & pitch == 2.0) {
            unifeed_threads = "Metric Fine - 2nd Choice";
        } else if (diameter == 5.5 & pitch == 0.5) {
            unifeed_threads = "Metric Fine - 3rd Choice";
        } else if (pitch == 0.75 & (diameter == 8 || diameter == 9 || diameter == 10 || diameter == 11)) {
            unifeed_threads = "0.75mm Constant Pitch Series";
        } else if (pitch == 1.25 & (diameter == 14)) {
            unifeed_threads = "1.25mm Constant Pitch Series";
        } else if (pitch == 1 & (diameter == 9 || diameter == 10 || diameter == 11 || diameter == 12 || diameter == 14 || diameter == 15 || diameter == 16 || diameter == 17 || diameter == 18 || diameter == 20 || diameter == 22 || diameter == 24 || diameter == 25 || diameter == 27 || diameter == 28 || diameter == 30)) {
            unifeed_threads = "1mm Constant Pitch Series";
        } else if (pitch == 1.5 & (diameter == 12 || diameter == 15 || diameter == 17 || diameter == 24 || diameter == 25 || diameter == 26 || diameter == 27 || diameter == 28 || diameter == 30 || diameter == 32 || diameter == 33 || diameter == 35 || diameter == 36 || diameter == 38 || diameter == 39 || diameter == 40 || diameter == 42 || diameter == 45 || diameter == 48 || diameter == 50 || diameter == 52 || diameter == 55 || diameter == 56 || diameter == 58 || diameter == 60 || diameter == 62 || diameter == 64 || diameter == 65 || diameter == 68 || diameter == 70 || diameter == 72 || diameter == 75 || diameter == 76 || diameter == 80)) {
            unifeed_threads = "1.5mm Constant Pitch Series";
        } else if (pitch == 2 & (diameter == 18 || diameter == 20 || diameter == 22 || diameter == 25 || diameter == 28 || diameter == 32 || diameter == 36 || diameter == 39 || diameter == 40 || diameter == 42 || diameter == 45 || diameter == 48 || diameter == 50 || diameter == 52 || diameter == 55 || diameter == 56 || diameter == 58 || diameter == 60 || diameter == 62 || diameter == 64 || diameter == 65 || diameter == 68 || diameter == 70 || diameter == 72 || diameter == 75 || diameter == 76 || diameter == 78 || diameter == 80 || diameter == 82 || diameter == 85 || diameter == 90 || diameter == 95 || diameter == 100 || diameter == 105 || diameter == 110 || diameter == 115 || diameter == 120 || diameter == 125 || diameter == 130 || diameter == 135 || diameter == 140 || diameter == 145 || diameter == 150)) {
            unifeed_threads = "2mm Constant Pitch Series";
        } else if (pitch == 3 & (diameter == 30 || diameter == 33 || diameter == 36 || diameter == 39 || diameter == 40 || diameter == 42 || diameter == 45 || diameter == 48 || diameter == 50 || diameter == 52 || diameter == 55 || diameter == 56 || diameter == 58 || diameter == 60 || diameter == 62 || diameter == 64 || diameter == 65 || diameter == 68 || diameter == 70 || diameter == 72 || diameter == 75 || diameter == 76 || diameter == 80 || diameter == 85 || diameter == 90 || diameter == 95 || diameter == 100 || diameter == 105 || diameter == 110 || diameter == 115 || diameter == 120 || diameter == 125 || diameter == 130 || diameter == 135 || diameter == 140 || diameter == 145 || diameter == 150 || diameter == 155 || diameter == 160 || diameter == 165 || diameter == 170 || diameter == 175 || diameter == 180 || diameter == 185 || diameter == 190 || diameter == 195 || diameter == 200 || diameter == 205 || diameter == 210 || diameter == 215 || diameter == 220 || diameter == 225 || diameter == 230 || diameter == 235 || diameter == 240 || diameter == 245 || diameter == 250)) {
            unifeed_threads = "3mm Constant Pitch Series";
        } else if (pitch == 4 & (diameter == 42 || diameter == 45 || diameter == 48 || diameter == 52 || diameter == 55 || diameter == 56 || diameter == 58 || diameter == 60 || diameter == 62 || diameter == 64 || diameter == 65 || diameter == 68 || diameter == 70 || diameter == 72 || diameter == 75 || diameter == 76 || diameter == 80 || diameter == 85 || diameter == 90 || diameter == 95 || diameter == 100 || diameter == 105 || diameter == 110 || diameter == 115 || diameter == 120 || diameter == 125 || diameter == 130 || diameter == 135 || diameter == 140 || diameter == 145 || diameter == 150 || diameter == 155 || diameter == 160 || diameter == 165 || diameter == 170 || diameter == 175 || diameter == 180 || diameter == 185 || diameter == 190 || diameter == 195 || diameter == 200 || diameter == 205 || diameter == 210 || diameter == 215 || diameter == 220 || diameter == 225 || diameter == 230 || diameter == 235 || diameter == 240 || diameter == 245 || diameter == 250 || diameter == 255 || diameter == 260 || diameter == 265 || diameter == 270 || diameter == 275 || diameter == 280 || diameter == 285 || diameter == 290 || diameter == 295 || diameter == 300)) {
            unifeed_threads = "4mm Constant Pitch Series";
        } else if (pitch == 6 & (diameter == 70 || diameter == 72 || diameter == 76 || diameter == 80 || diameter == 85 || diameter == 90 || diameter == 95 || diameter == 100 || diameter == 105 || diameter == 110 || diameter == 115 || diameter == 120 || diameter == 125 || diameter == 130 || diameter == 135 || diameter == 140 || diameter == 145 || diameter == 150 || diameter == 155 || diameter == 160 || diameter == 165 || diameter == 170 || diameter == 175 || diameter == 180 || diameter == 185 || diameter == 190 || diameter == 195 || diameter == 200 || diameter == 205 || diameter == 210 || diameter == 215 || diameter == 220 || diameter == 225 || diameter == 230 || diameter == 235 || diameter == 240 || diameter == 245 || diameter == 250 || diameter == 255 || diameter == 260 || diameter == 265 || diameter == 270 || diameter == 275 || diameter == 280 || diameter == 285 || diameter == 290 || diameter == 295 || diameter == 300)) {
            unifeed_threads = "6mm Constant Pitch Series";
        } else {
            unifeed_threads = "Non Standard Dia/Pitch Combination";
        }


        // pitchDiaGradeDigit: first grade number, tol: deviation letter, toleranceClass: grade number used for the outside diameter
        if (grade.length() != 4) {
            // Grades that are not four characters long use their first two characters for every
            // role, so 6g gives digit 6, letter g and outside diameter class 6. Any characters
            // after the second, as in a three-character grade, are ignored.
            pitchDiaGradeDigit = pitchDiaGradeDigit + grade.charAt(0);
            tol = tol + grade.charAt(1);
            toleranceClass = toleranceClass + grade.charAt(0);
            toleranceClass2 = toleranceClass2 + grade.charAt(1);
        } else {
            // A four-character grade gives the pitch diameter class first and the outside diameter
            // class second, so 5g6g gives digit 5, letter g and outside class 6. The deviation
            // letter always comes from the second character, never from the fourth.
            pitchDiaGradeDigit = pitchDiaGradeDigit + grade.charAt(0);
            tol = tol + grade.charAt(1);
            toleranceClass = toleranceClass + grade.charAt(2);
            toleranceClass2 = toleranceClass2 + grade.charAt(3);
        }


        // fundamental deviation for the deviation letter
        if (pitch == 0.2 && tol.equals("g")) {
            majorDiameterDeduction = 0.017;
        } else if ((pitch == 0.25 || pitch == 0.3) && tol.equals("g")) {
            majorDiameterDeduction = 0.018;
        } else if ((pitch == 0.35 || pitch == 0.4) && tol.equals("g")) {
            majorDiameterDeduction = 0.019;
        } else if ((pitch == 0.45 || pitch == 0.5) && tol.equals("g")) {
            majorDiameterDeduction = 0.020;
        } else if (pitch == 0.6 && tol.equals("g")) {
            majorDiameterDeduction = 0.021;
        } else if ((pitch == 0.7 || pitch == 0.75) && tol.equals("g")) {
            majorDiameterDeduction = 0.022;
        } else if (pitch == 0.8 && tol.equals("g")) {
            majorDiameterDeduction = 0.024;
        } else if (pitch == 1 && tol.equals("g")) {
            majorDiameterDeduction = 0.026;
        } else if (pitch == 1.25 && tol.equals("g")) {
            majorDiameterDeduction = 0.028;
        } else if (pitch == 1.5 && tol.equals("g")) {
            majorDiameterDeduction = 0.032;
        } else if (pitch == 1.75 && tol.equals("g") || (pitch == 0.35 || pitch == 0.4) && tol.equals("f")) {
            majorDiameterDeduction = 0.034;
        } else if (pitch == 2 && tol.equals("g") || (pitch == 0.7 || pitch == 0.75 || pitch == 0.8) && tol.equals("f")) {
            majorDiameterDeduction = 0.038;
        } else if (pitch == 2.5 && tol.equals("g") || pitch == 1.25 && tol.equals("f")) {
            majorDiameterDeduction = 0.042;
        } else if (pitch == 3 && tol.equals("g") || pitch == 1.75 && tol.equals("f")) {
            majorDiameterDeduction = 0.048;
        } else if (pitch == 3.5 && tol.equals("g") || pitch == 0.6 && tol.equals("e")) {
            majorDiameterDeduction = 0.053;
        } else if (pitch == 4 && tol.equals("g") || (pitch == 0.8 || pitch == 1.0) && tol.equals("e")) {
            majorDiameterDeduction = 0.060;
        } else if (pitch == 4.5 && tol.equals("g") || pitch == 3 && tol.equals("f") || pitch == 1.25 && tol.equals("e")) {
            majorDiameterDeduction = 0.063;
        } else if (pitch == 5 && tol.equals("g") || (pitch == 1.75 || pitch == 2.0) && tol.equals("e")) {
            majorDiameterDeduction = 0.071;
        } else if (pitch == 5.5 && tol.equals("g") || pitch == 4 && tol.equals("f")) {
            majorDiameterDeduction = 0.075;
        } else if (pitch == 6 && tol.equals("g") || pitch == 4.5 && tol.equals("f") || pitch == 2.5 && tol.equals("e")) {
            majorDiameterDeduction = 0.080;
        } else if (pitch == 0.45 && tol.equals("f")) {
            majorDiameterDeduction = 0.035;
        } else if ((pitch == 0.5 || pitch == 0.6) && tol.equals("f")) {
            majorDiameterDeduction = 0.036;
        } else if (pitch == 1.0 && tol.equals("f")) {
            majorDiameterDeduction = 0.040;
        } else if (pitch == 1.5 && tol.equals("f")) {
            majorDiameterDeduction = 0.045;
        } else if (pitch == 2.0 && tol.equals("f")) {
            majorDiameterDeduction = 0.052;
        } else if (pitch == 2.5 && tol.equals("f")) {
            majorDiameterDeduction = 0.058;
        } else if (pitch == 3.5 && tol.equals("f")) {
            majorDiameterDeduction = 0.070;
        } else if (pitch == 5 && tol.equals("f") || pitch == 3 && tol.equals("e")) {
            majorDiameterDeduction = 0.085;
        } else if (pitch == 5.5 && tol.equals("f") || pitch == 3.5 && tol.equals("e")) {
            majorDiameterDeduction = 0.090;
        } else if (pitch == 6 && tol.equals("f") || pitch == 4 && tol.equals("e")) {
            majorDiameterDeduction = 0.095;
        } else if (pitch == 0.5 && tol.equals("e")) {
            majorDiameterDeduction = 0.050;
        } else if ((pitch == 0.7 || pitch == 0.75) && tol.equals("e")) {
            majorDiameterDeduction = 0.056;
        } else if (pitch == 1.5 && tol.equals("e")) {
            majorDiameterDeduction = 0.067;
        } else if (pitch == 4.5 && tol.equals("e")) {
            majorDiameterDeduction = 0.100;
        } else if (pitch == 5.0 && tol.equals("e")) {
            majorDiameterDeduction = 0.106;
        } else if (pitch == 5.5 && tol.equals("e")) {
            majorDiameterDeduction = 0.112;
        } else if (pitch == 6 && tol.equals("e")) {
            majorDiameterDeduction = 0.118;
        } else if (tol.equals("e")) {
            majorDiameterDeduction = 0.011 * pitch + 0.05;
        } else if (tol.equals("f")) {
            majorDiameterDeduction = 0.011 * pitch + 0.030;
        } else if (tol.equals("g")) {
            majorDiameterDeduction = 0.011 * pitch + 0.015;
        } else {
            majorDiameterDeduction = 0.000;
        }


        // tolerance for the first grade number; unknown grades leave the field unchanged
        double toleranceGrade = Double.valueOf(pitchDiaGradeDigit);
        // Formula value used when no table row below matches: 0.09 × pitch^0.4 × diameter^0.1,
        // taken as the grade 6 size that the final branches rescale. Diameter 10 with pitch 1.1
        // gives 0.09 × 1.0389 × 1.2589 ≈ 0.1177.
        double effectiveDiameterTolerance = Math.pow(pitch, 0.4) * 0.09 * Math.pow(diameter, 0.1);
        // Cleared only by the last else, so it records whether effectiveDiameterTolerance holds a
        // value to copy into the field.
        boolean toleranceKnown = true;
        // Each row is keyed on a diameter band, an exact pitch and the grade digit. Bands are open
        // below and closed above, as in (5.6, 11.2], so 11.2 belongs to the lower band and 11.21
        // to the next. Branches appear in rising order of value and each groups the combinations
        // for one value; the first match wins. M10 x 1.5 grade 6 matches the 0.132 branch.
        // Diameters at or below 0.99, above 300, or with an unlisted pitch go to the rescaled
        // formula.
        if (diameter > 0.99 && diameter <= 1.4 && pitch == 0.2 && toleranceGrade == 3.0) {
            // Smallest table value: diameters in (0.99, 1.4] with pitch 0.2 and grade 3.
            effectiveDiameterTolerance = 0.024;
        } else if (diameter > 1.4 && diameter <= 2.8 && pitch == 0.2 && toleranceGrade == 3.0) {
            effectiveDiameterTolerance = 0.025;
        } else if (diameter > 0.99 && diameter <= 1.4 && pitch == 0.25 && toleranceGrade == 3.0) {
            effectiveDiameterTolerance = 0.026;
        } else if (diameter > 1.4 && diameter <= 2.8 && pitch == 0.25 && toleranceGrade == 3.0
                || diameter > 0.99 && diameter <= 1.4 && pitch == 0.3 && toleranceGrade == 3.0) {
            effectiveDiameterTolerance = 0.028;
        } else if (diameter > 0.99 && diameter <= 1.4 && pitch == 0.2 && toleranceGrade == 4.0) {
            effectiveDiameterTolerance = 0.03;
        } else if (diameter > 1.4 && diameter <= 2.8 && pitch == 0.35 && toleranceGrade == 3.0
                || diameter > 1.4 && diameter <= 2.8 && pitch == 0.2 && toleranceGrade == 4.0) {
            effectiveDiameterTolerance = 0.032;
        } else if (diameter > 2.8 && diameter <= 5.6 && pitch == 0.35 && toleranceGrade == 3.0
                || diameter > 1.4 && diameter <= 2.8 && pitch == 0.4 && toleranceGrade == 3.0
                || diameter > 0.99 && diameter <= 1.4 && pitch == 0.25 && toleranceGrade == 4.0) {
            effectiveDiameterTolerance = 0.034;
        } else if (diameter > 1.4 && diameter <= 2.8 && pitch == 0.45 && toleranceGrade == 3.0
                || diameter > 1.4 && diameter <= 2.8 && pitch == 0.25 && toleranceGrade == 4.0
                || diameter > 0.99 && diameter <= 1.4 && pitch == 0.3 && toleranceGrade == 4.0) {
            effectiveDiameterTolerance = 0.036;
        } else if (diameter > 2.8 && diameter <= 5.6 && pitch == 0.5 && toleranceGrade == 3.0
                || diameter > 0.99 && diameter <= 1.4 && pitch == 0.2 && toleranceGrade == 5.0) {
            effectiveDiameterTolerance = 0.038;
        } else if (diameter > 1.4 && diameter <= 2.8 && pitch == 0.35 && toleranceGrade == 4.0
                || diameter > 1.4 && diameter <= 2.8 && pitch == 0.2 && toleranceGrade == 5.0) {
            effectiveDiameterTolerance = 0.04;
        } else if (diameter > 2.8 && diameter <= 5.6 && pitch == 0.6 && toleranceGrade == 3.0
                || diameter > 2.8 && diameter <= 5.6 && pitch == 0.35 && toleranceGrade == 4.0
                || diameter > 1.4 && diameter <= 2.8 && pitch == 0.4 && toleranceGrade == 4.0
                || diameter > 0.99 && diameter <= 1.4 && pitch == 0.25 && toleranceGrade == 5.0) {
            effectiveDiameterTolerance = 0.042;
        } else if (diameter > 2.8 && diameter <= 5.6 && (pitch == 0.75 || pitch == 0.7)
                && toleranceGrade == 3.0
                || diameter > 1.4 && diameter <= 2.8 && pitch == 0.45 && toleranceGrade == 4.0
                || diameter > 1.4 && diameter <= 2.8 && pitch == 0.25 && toleranceGrade == 5.0
                || diameter > 0.99 && diameter <= 1.4 && pitch == 0.3 && toleranceGrade == 5.0) {
            effectiveDiameterTolerance = 0.045;
        } else if (diameter > 2.8 && diameter <= 5.6 && pitch == 0.8 && toleranceGrade == 3.0
                || diameter > 2.8 && diameter <= 5.6 && pitch == 0.5 && toleranceGrade == 4.0
                || diameter > 0.99 && diameter <= 1.4 && pitch == 0.2 && toleranceGrade == 6.0) {
            effectiveDiameterTolerance = 0.048;
        } else if (diameter > 5.6 && diameter <= 11.2 && pitch == 0.75 && toleranceGrade == 3.0
                || diameter > 1.4 && diameter <= 2.8 && pitch == 0.35 && toleranceGrade == 5.0
                || diameter > 1.4 && diameter <= 2.8 && pitch == 0.2 && toleranceGrade == 6.0) {
            effectiveDiameterTolerance = 0.05;
        } else if (diameter > 2.8 && diameter <= 5.6 && pitch == 0.6 && toleranceGrade == 4.0
                || diameter > 2.8 && diameter <= 5.6 && pitch == 0.35 && toleranceGrade == 5.0
                || diameter > 1.4 && diameter <= 2.8 && pitch == 0.4 && toleranceGrade == 5.0
                || diameter > 0.99 && diameter <= 1.4 && pitch == 0.25 && toleranceGrade == 6.0) {
            effectiveDiameterTolerance = 0.053;
        } else if (diameter > 5.6 && diameter <= 11.2 && pitch == 1.0 && toleranceGrade == 3.0
                || diameter > 2.8 && diameter <= 5.6 && (pitch == 0.75 || pitch == 0.7)
                && toleranceGrade == 4.0
                || diameter > 1.4 && diameter <= 2.8 && pitch == 0.45 && toleranceGrade == 5.0
                || diameter > 1.4 && diameter <= 2.8 && pitch == 0.25 && toleranceGrade == 6.0
                || diameter > 0.99 && diameter <= 1.4 && pitch == 0.3 && toleranceGrade == 6.0) {
            effectiveDiameterTolerance = 0.056;
        } else if (diameter > 11.2 && diameter <= 22.4 && pitch == 1.0 && toleranceGrade == 3.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 1.25 && toleranceGrade == 3.0
                || diameter > 2.8 && diameter <= 5.6 && pitch == 0.8 && toleranceGrade == 4.0
                || diameter > 2.8 && diameter <= 5.6 && pitch == 0.5 && toleranceGrade == 5.0) {
            effectiveDiameterTolerance = 0.06;
        } else if (diameter > 22.4 && diameter <= 45.0 && pitch == 1.0 && toleranceGrade == 3.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 0.75 && toleranceGrade == 4.0
                || diameter > 1.4 && diameter <= 2.8 && pitch == 0.35 && toleranceGrade == 6.0) {
            effectiveDiameterTolerance = 0.063;
        } else if (diameter > 11.2 && diameter <= 22.4 && pitch == 1.25 && toleranceGrade == 3.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 1.5 && toleranceGrade == 3.0
                || diameter > 2.8 && diameter <= 5.6 && pitch == 0.6 && toleranceGrade == 5.0
                || diameter > 2.8 && diameter <= 5.6 && pitch == 0.35 && toleranceGrade == 6.0
                || diameter > 1.4 && diameter <= 2.8 && pitch == 0.4 && toleranceGrade == 6.0) {
            effectiveDiameterTolerance = 0.067;
        } else if (diameter > 11.2 && diameter <= 22.4 && pitch == 1.5 && toleranceGrade == 3.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 1.0 && toleranceGrade == 4.0
                || diameter > 2.8 && diameter <= 5.6 && (pitch == 0.75 || pitch == 0.7)
                && toleranceGrade == 5.0
                || diameter > 1.4 && diameter <= 2.8 && pitch == 0.45 && toleranceGrade == 6.0) {
            effectiveDiameterTolerance = 0.071;
        } else if (diameter > 22.4 && diameter <= 45.0 && pitch == 1.5 && toleranceGrade == 3.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.75 && toleranceGrade == 3.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.0 && toleranceGrade == 4.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 1.25 && toleranceGrade == 4.0
                || diameter > 2.8 && diameter <= 5.6 && pitch == 0.8 && toleranceGrade == 5.0
                || diameter > 2.8 && diameter <= 5.6 && pitch == 0.5 && toleranceGrade == 6.0) {
            effectiveDiameterTolerance = 0.075;
        } else if (diameter > 45.0 && diameter <= 90.0 && pitch == 1.5 && toleranceGrade == 3.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 1.0 && toleranceGrade == 4.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 2.0 && toleranceGrade == 3.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 0.75 && toleranceGrade == 5.0
                || diameter > 1.4 && diameter <= 2.8 && pitch == 0.35 && toleranceGrade == 7.0) {
            effectiveDiameterTolerance = 0.08;
        } else if (diameter > 22.4 && diameter <= 45.0 && pitch == 2.0 && toleranceGrade == 3.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 2.5 && toleranceGrade == 3.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.25 && toleranceGrade == 4.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 1.5 && toleranceGrade == 4.0
                || diameter > 2.8 && diameter <= 5.6 && pitch == 0.6 && toleranceGrade == 6.0
                || diameter > 2.8 && diameter <= 5.6 && pitch == 0.35 && toleranceGrade == 7.0
                || diameter > 1.4 && diameter <= 2.8 && pitch == 0.4 && toleranceGrade == 7.0) {
            effectiveDiameterTolerance = 0.085;
        } else if (diameter > 45.0 && diameter <= 90.0 && pitch == 2.0 && toleranceGrade == 3.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.5 && toleranceGrade == 4.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 1.0 && toleranceGrade == 5.0
                || diameter > 2.8 && diameter <= 5.6 && pitch == 0.75 && toleranceGrade == 6.0
                || diameter > 2.8 && diameter <= 5.6 && pitch == 0.7 && toleranceGrade == 6.0
                || diameter > 1.4 && diameter <= 2.8 && pitch == 0.45 && toleranceGrade == 7.0) {
            effectiveDiameterTolerance = 0.09;
        } else if (diameter > 90.0 && diameter <= 180.0 && pitch == 2.0 && toleranceGrade == 3.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 1.5 && toleranceGrade == 4.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.75 && toleranceGrade == 4.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.0 && toleranceGrade == 5.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 1.25 && toleranceGrade == 5.0
                || diameter > 2.8 && diameter <= 5.6 && pitch == 0.8 && toleranceGrade == 6.0
                || diameter > 2.8 && diameter <= 5.6 && pitch == 0.5 && toleranceGrade == 7.0) {
            effectiveDiameterTolerance = 0.095;
        } else if (diameter > 45.0 && diameter <= 90.0 && pitch == 1.5 && toleranceGrade == 4.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 3.0 && toleranceGrade == 3.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 1.0 && toleranceGrade == 5.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 2.0 && toleranceGrade == 4.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 0.75 && toleranceGrade == 6.0) {
            effectiveDiameterTolerance = 0.1;
        } else if (diameter > 90.0 && diameter <= 150.0 && pitch == 1.5 && toleranceGrade == 4.0) {
            effectiveDiameterTolerance = 0.105;
        } else if (diameter > 45.0 && diameter <= 90.0 && pitch == 3.0 && toleranceGrade == 3.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 3.5 && toleranceGrade == 3.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 2.0 && toleranceGrade == 4.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 2.5 && toleranceGrade == 4.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.25 && toleranceGrade == 5.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 1.5 && toleranceGrade == 5.0
                || diameter > 2.8 && diameter <= 5.6 && pitch == 0.6 && toleranceGrade == 7.0) {
            effectiveDiameterTolerance = 0.106;
        } else if (diameter > 90.0 && diameter <= 180.0 && pitch == 3.0 && toleranceGrade == 3.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 2.0 && toleranceGrade == 4.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 4.0 && toleranceGrade == 3.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.5 && toleranceGrade == 5.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 1.0 && toleranceGrade == 6.0
                || diameter > 2.8 && diameter <= 5.6 && (pitch == 0.7 || pitch == 0.75)
                && toleranceGrade == 7.0) {
            effectiveDiameterTolerance = 0.112;
        } else if (diameter > 90.0 && diameter <= 180.0 && pitch == 2.0 && toleranceGrade == 4.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 4.0 && toleranceGrade == 3.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 4.5 && toleranceGrade == 3.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 1.5 && toleranceGrade == 5.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.75 && toleranceGrade == 5.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.0 && toleranceGrade == 6.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 1.25 && toleranceGrade == 6.0
                || diameter > 2.8 && diameter <= 5.6 && pitch == 0.8 && toleranceGrade == 7.0) {
            effectiveDiameterTolerance = 0.118;
        } else if (diameter > 180.0 && diameter <= 300.0 && pitch == 3.0 && toleranceGrade == 3.0
                || diameter > 90.0 && diameter <= 180.0 && pitch == 4.0 && toleranceGrade == 3.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 5.0 && toleranceGrade == 3.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 1.5 && toleranceGrade == 5.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 3.0 && toleranceGrade == 4.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 1.0 && toleranceGrade == 6.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 2.0 && toleranceGrade == 5.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 0.75 && toleranceGrade == 7.0) {
            effectiveDiameterTolerance = 0.125;
        } else if (diameter > 45.0 && diameter <= 90.0 && pitch == 5.5 && toleranceGrade == 3.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 3.0 && toleranceGrade == 4.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 3.5 && toleranceGrade == 4.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 2.0 && toleranceGrade == 5.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 2.5 && toleranceGrade == 5.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.25 && toleranceGrade == 6.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 1.5 && toleranceGrade == 6.0) {
            effectiveDiameterTolerance = 0.132;
        } else if (diameter > 180.0 && diameter <= 300.0 && pitch == 4.0 && toleranceGrade == 3.0
                || diameter > 90.0 && diameter <= 180.0 && pitch == 3.0 && toleranceGrade == 4.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 6.0 && toleranceGrade == 3.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 2.0 && toleranceGrade == 5.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 4.0 && toleranceGrade == 4.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.5 && toleranceGrade == 6.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 1.0 && toleranceGrade == 7.0) {
            effectiveDiameterTolerance = 0.14;
        } else if (diameter > 90.0 && diameter <= 180.0 && pitch == 6.0 && toleranceGrade == 3.0
                || diameter > 90.0 && diameter <= 180.0 && pitch == 2.0 && toleranceGrade == 5.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 4.0 && toleranceGrade == 4.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 4.5 && toleranceGrade == 4.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 1.5 && toleranceGrade == 6.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.75 && toleranceGrade == 6.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.0 && toleranceGrade == 7.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 1.25 && toleranceGrade == 7.0
                || diameter > 2.8 && diameter <= 5.6 && pitch == 0.8 && toleranceGrade == 8.0) {
            effectiveDiameterTolerance = 0.15;
        } else if (diameter > 180.0 && diameter <= 300.0 && pitch == 6.0 && toleranceGrade == 3.0
                || diameter > 180.0 && diameter <= 300.0 && pitch == 3.0 && toleranceGrade == 4.0
                || diameter > 90.0 && diameter <= 180.0 && pitch == 4.0 && toleranceGrade == 4.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 5.0 && toleranceGrade == 4.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 1.5 && toleranceGrade == 6.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 3.0 && toleranceGrade == 5.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 1.0 && toleranceGrade == 7.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 2.0 && toleranceGrade == 6.0) {
            effectiveDiameterTolerance = 0.16;
        } else if (diameter > 45.0 && diameter <= 90.0 && pitch == 5.5 && toleranceGrade == 4.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 3.0 && toleranceGrade == 5.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 3.5 && toleranceGrade == 5.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 2.0 && toleranceGrade == 6.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 2.5 && toleranceGrade == 6.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.25 && toleranceGrade == 7.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 1.5 && toleranceGrade == 7.0) {
            effectiveDiameterTolerance = 0.17;
        } else if (diameter > 180.0 && diameter <= 300.0 && pitch == 4.0 && toleranceGrade == 4.0
                || diameter > 90.0 && diameter <= 180.0 && pitch == 3.0 && toleranceGrade == 5.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 6.0 && toleranceGrade == 4.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 2.0 && toleranceGrade == 6.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 4.0 && toleranceGrade == 5.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.5 && toleranceGrade == 7.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 1.0 && toleranceGrade == 8.0) {
            effectiveDiameterTolerance = 0.18;
        } else if (diameter > 90.0 && diameter <= 180.0 && pitch == 6.0 && toleranceGrade == 4.0
                || diameter > 90.0 && diameter <= 180.0 && pitch == 2.0 && toleranceGrade == 6.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 4.0 && toleranceGrade == 5.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 4.5 && toleranceGrade == 5.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 1.5 && toleranceGrade == 7.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.75 && toleranceGrade == 7.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.0 && toleranceGrade == 8.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 1.25 && toleranceGrade == 8.0
                || diameter > 2.8 && diameter <= 5.6 && pitch == 0.8 && toleranceGrade == 9.0) {
            effectiveDiameterTolerance = 0.19;
        } else if (diameter > 180.0 && diameter <= 300.0 && pitch == 6.0 && toleranceGrade == 4.0
                || diameter > 180.0 && diameter <= 300.0 && pitch == 3.0 && toleranceGrade == 5.0
                || diameter > 90.0 && diameter <= 180.0 && pitch == 4.0 && toleranceGrade == 5.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 5.0 && toleranceGrade == 5.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 1.5 && toleranceGrade == 7.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 3.0 && toleranceGrade == 6.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 1.0 && toleranceGrade == 8.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 2.0 && toleranceGrade == 7.0) {
            effectiveDiameterTolerance = 0.2;
        } else if (diameter > 45.0 && diameter <= 90.0 && pitch == 5.5 && toleranceGrade == 5.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 3.0 && toleranceGrade == 6.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 3.5 && toleranceGrade == 6.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 2.0 && toleranceGrade == 7.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 2.5 && toleranceGrade == 7.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.25 && toleranceGrade == 8.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 1.5 && toleranceGrade == 8.0) {
            effectiveDiameterTolerance = 0.212;
        } else if (diameter > 180.0 && diameter <= 300.0 && pitch == 4.0 && toleranceGrade == 5.0
                || diameter > 90.0 && diameter <= 180.0 && pitch == 3.0 && toleranceGrade == 6.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 6.0 && toleranceGrade == 5.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 2.0 && toleranceGrade == 7.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 4.0 && toleranceGrade == 6.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.5 && toleranceGrade == 8.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 1.0 && toleranceGrade == 9.0) {
            effectiveDiameterTolerance = 0.224;
        } else if (diameter > 90.0 && diameter <= 180.0 && pitch == 6.0 && toleranceGrade == 5.0
                || diameter > 90.0 && diameter <= 180.0 && pitch == 2.0 && toleranceGrade == 7.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 4.0 && toleranceGrade == 6.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 4.5 && toleranceGrade == 6.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 1.5 && toleranceGrade == 8.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.75 && toleranceGrade == 8.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.0 && toleranceGrade == 9.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 1.25 && toleranceGrade == 9.0) {
            effectiveDiameterTolerance = 0.236;
        } else if (diameter > 180.0 && diameter <= 300.0 && pitch == 6.0 && toleranceGrade == 5.0
                || diameter > 180.0 && diameter <= 300.0 && pitch == 3.0 && toleranceGrade == 6.0
                || diameter > 90.0 && diameter <= 180.0 && pitch == 4.0 && toleranceGrade == 6.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 5.0 && toleranceGrade == 6.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 1.5 && toleranceGrade == 8.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 3.0 && toleranceGrade == 7.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 1.0 && toleranceGrade == 9.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 2.0 && toleranceGrade == 8.0) {
            effectiveDiameterTolerance = 0.25;
        } else if (diameter > 45.0 && diameter <= 90.0 && pitch == 5.5 && toleranceGrade == 6.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 3.0 && toleranceGrade == 7.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 3.5 && toleranceGrade == 7.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 2.0 && toleranceGrade == 8.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 2.5 && toleranceGrade == 8.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.25 && toleranceGrade == 9.0
                || diameter > 5.6 && diameter <= 11.2 && pitch == 1.5 && toleranceGrade == 9.0) {
            effectiveDiameterTolerance = 0.265;
        } else if (diameter > 180.0 && diameter <= 300.0 && pitch == 4.0 && toleranceGrade == 6.0
                || diameter > 90.0 && diameter <= 180.0 && pitch == 3.0 && toleranceGrade == 7.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 6.0 && toleranceGrade == 6.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 2.0 && toleranceGrade == 8.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 4.0 && toleranceGrade == 7.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.5 && toleranceGrade == 9.0) {
            effectiveDiameterTolerance = 0.28;
        } else if (diameter > 90.0 && diameter <= 180.0 && pitch == 6.0 && toleranceGrade == 6.0
                || diameter > 90.0 && diameter <= 180.0 && pitch == 2.0 && toleranceGrade == 8.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 4.0 && toleranceGrade == 7.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 4.5 && toleranceGrade == 7.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 1.5 && toleranceGrade == 9.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 1.75 && toleranceGrade == 9.0) {
            effectiveDiameterTolerance = 0.3;
        } else if (diameter > 180.0 && diameter <= 300.0 && pitch == 6.0 && toleranceGrade == 6.0
                || diameter > 180.0 && diameter <= 300.0 && pitch == 3.0 && toleranceGrade == 7.0
                || diameter > 90.0 && diameter <= 180.0 && pitch == 4.0 && toleranceGrade == 7.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 5.0 && toleranceGrade == 7.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 1.5 && toleranceGrade == 9.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 3.0 && toleranceGrade == 8.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 2.0 && toleranceGrade == 9.0) {
            effectiveDiameterTolerance = 0.315;
        } else if (diameter > 45.0 && diameter <= 90.0 && pitch == 5.5 && toleranceGrade == 7.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 3.0 && toleranceGrade == 8.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 3.5 && toleranceGrade == 8.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 2.0 && toleranceGrade == 9.0
                || diameter > 11.2 && diameter <= 22.4 && pitch == 2.5 && toleranceGrade == 9.0) {
            effectiveDiameterTolerance = 0.335;
        } else if (diameter > 180.0 && diameter <= 300.0 && pitch == 4.0 && toleranceGrade == 7.0
                || diameter > 90.0 && diameter <= 180.0 && pitch == 3.0 && toleranceGrade == 8.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 6.0 && toleranceGrade == 7.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 2.0 && toleranceGrade == 9.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 4.0 && toleranceGrade == 8.0) {
            effectiveDiameterTolerance = 0.355;
        } else if (diameter > 90.0 && diameter <= 180.0 && pitch == 6.0 && toleranceGrade == 7.0
                || diameter > 90.0 && diameter <= 180.0 && pitch == 2.0 && toleranceGrade == 9.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 4.0 && toleranceGrade == 8.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 4.5 && toleranceGrade == 8.0) {
            effectiveDiameterTolerance = 0.375;
        } else if (diameter > 180.0 && diameter <= 300.0 && pitch == 6.0 && toleranceGrade == 7.0
                || diameter > 180.0 && diameter <= 300.0 && pitch == 3.0 && toleranceGrade == 8.0
                || diameter > 90.0 && diameter <= 180.0 && pitch == 4.0 && toleranceGrade == 8.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 5.0 && toleranceGrade == 8.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 3.0 && toleranceGrade == 9.0) {
            effectiveDiameterTolerance = 0.4;
        } else if (diameter > 45.0 && diameter <= 90.0 && pitch == 5.5 && toleranceGrade == 8.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 3.0 && toleranceGrade == 9.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 3.5 && toleranceGrade == 9.0) {
            effectiveDiameterTolerance = 0.425;
        } else if (diameter > 180.0 && diameter <= 300.0 && pitch == 4.0 && toleranceGrade == 8.0
                || diameter > 90.0 && diameter <= 180.0 && pitch == 3.0 && toleranceGrade == 9.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 6.0 && toleranceGrade == 8.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 4.0 && toleranceGrade == 9.0) {
            effectiveDiameterTolerance = 0.45;
        } else if (diameter > 90.0 && diameter <= 180.0 && pitch == 6.0 && toleranceGrade == 8.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 4.0 && toleranceGrade == 9.0
                || diameter > 22.4 && diameter <= 45.0 && pitch == 4.5 && toleranceGrade == 9.0) {
            effectiveDiameterTolerance = 0.475;
        } else if (diameter > 180.0 && diameter <= 300.0 && pitch == 6.0 && toleranceGrade == 8.0
                || diameter > 180.0 && diameter <= 300.0 && pitch == 3.0 && toleranceGrade == 9.0
                || diameter > 90.0 && diameter <= 180.0 && pitch == 4.0 && toleranceGrade == 9.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 5.0 && toleranceGrade == 9.0) {
            effectiveDiameterTolerance = 0.5;
        } else if (diameter > 45.0 && diameter <= 90.0 && pitch == 5.5 && toleranceGrade == 9.0) {
            effectiveDiameterTolerance = 0.53;
        } else if (diameter > 180.0 && diameter <= 300.0 && pitch == 4.0 && toleranceGrade == 9.0
                || diameter > 45.0 && diameter <= 90.0 && pitch == 6.0 && toleranceGrade == 9.0) {
            effectiveDiameterTolerance = 0.56;
        } else if (diameter > 90.0 && diameter <= 180.0 && pitch == 6.0 && toleranceGrade == 9.0) {
            effectiveDiameterTolerance = 0.6;
        } else if (diameter > 180.0 && diameter <= 300.0 && pitch == 6.0 && toleranceGrade == 9.0) {
            // Largest table value: diameters in (180, 300] with pitch 6 and grade 9. Every branch
            // after this one works from the formula.
            effectiveDiameterTolerance = 0.63;
        } else if (toleranceGrade == 3.0) {
            // Rescaling of the formula value by grade uses factors 0.50, 0.63, 0.80, 1, 1.25, 1.60
            // and 2.00 for grades 3 to 9. With the 0.1177 example above, grade 4 gives about
            // 0.0742 and grade 8 about 0.1883.
            effectiveDiameterTolerance = effectiveDiameterTolerance * 0.50;
        } else if (toleranceGrade == 4.0) {
            effectiveDiameterTolerance = effectiveDiameterTolerance * 0.63;
        } else if (toleranceGrade == 5.0) {
            effectiveDiameterTolerance = effectiveDiameterTolerance * 0.80;
        } else if (toleranceGrade == 6.0) {
            // grade 6 uses the formula value unscaled
        } else if (toleranceGrade == 7.0) {
            effectiveDiameterTolerance = effectiveDiameterTolerance * 1.25;
        } else if (toleranceGrade == 8.0) {
            effectiveDiameterTolerance = effectiveDiameterTolerance * 1.60;
        } else if (toleranceGrade == 9.0) {
            effectiveDiameterTolerance = effectiveDiameterTolerance * 2.00;
        } else {
            // Grade digits 0, 1 and 2 arrive here. The computed value is dropped and
            // pitchDiameterTolerance is left as it is.
            toleranceKnown = false;
        }
        // Only a known grade updates the field. The next steps read the field, not the local, so
        // an unknown grade contributes whatever the field already held.
        if (toleranceKnown) {
            pitchDiameterTolerance = effectiveDiameterTolerance;
        }


        // Basic pitch diameter, the diameter minus 0.649519 × pitch. M10 x 1.5 gives 10 − 0.97428
        // = 9.02572. The same value is also sent unchanged as nom_eff.
        double nom_pd = diameter - (pitch * 0.649519);

        // Twice the coating thickness, since dividing by 0.5 doubles it; a coat of 0.005 gives
        // 0.01.
        double coatAllowance = coat / 0.5;
        // Negative offset of the upper pitch diameter limit: the deviation plus twice
        // coatAllowance, which is four times the coat. Deviation 0.032 with coat 0.005 gives
        // −(0.032 + 0.02) = −0.052.
        double maxPitchDiaOffset = (majorDiameterDeduction + coatAllowance * 2) * -1;
        // Negative offset of the lower limit: coatAllowance, plus the tolerance from the field,
        // plus the deviation. Deviation 0.032, tolerance 0.132 and coat 0.005 give −0.174, so
        // max_eff − min_eff equals the tolerance minus twice the coat.
        double minPitchDiaOffset = (coatAllowance + pitchDiameterTolerance + majorDiameterDeduction) * -1;
        // For uncoated M10 x 1.5 6g, max_eff = 9.02572 − 0.032 = 8.99372 and min_eff = 9.02572 −
        // 0.132 − 0.032 = 8.86172, a band of exactly 0.132.
        double max_eff = nom_pd + maxPitchDiaOffset;
        double min_eff = minPitchDiaOffset + nom_pd;

        // outside diameter tolerance for the grade number in toleranceClass
        double effectiveDiameterWork = 0;

        // Outside diameter tolerance, keyed on an exact pitch and the class character 4, 6 or 8;
        // the pitch diameter digit plays no part here. The first match wins, and rows merge pairs
        // that share a value, for example 0.150 for pitch 1.5 class 4 and pitch 0.8 class 6. M10 x
        // 1.5 class 6 gives 0.236.
        if (pitch == 0.2 && toleranceClass.equals("4")) {
            effectiveDiameterWork = 0.036;
        }else if (pitch == 0.2 && toleranceClass.equals("6")) {
            effectiveDiameterWork = 0.056;
        }
        else if (pitch == 0.25 && toleranceClass.equals("4")) {
            effectiveDiameterWork = 0.042;
        }
        else if (pitch == 0.5 && toleranceClass.equals("4") || pitch == 0.25 && toleranceClass.equals("6")) {
            effectiveDiameterWork = 0.067;
        }
        else if (pitch == 0.3 && toleranceClass.equals("4")) {
            effectiveDiameterWork = 0.048;
        }
        else if (pitch == 0.3 && toleranceClass.equals("6")) {
            effectiveDiameterWork = 0.075;
        }
        else if (pitch == 0.35 && toleranceClass.equals("4")) {
            effectiveDiameterWork = 0.053;
        }
        else if (pitch == 0.35 && toleranceClass.equals("6")) {
            effectiveDiameterWork = 0.085;
        }
        else if (pitch == 0.4 && toleranceClass.equals("4")) {
            effectiveDiameterWork = 0.060;
        }
        else if (pitch == 0.8 && toleranceClass.equals("4") || pitch == 0.4 && toleranceClass.equals("6")) {
            effectiveDiameterWork = 0.095;
        }
        else if (pitch == 0.45 && toleranceClass.equals("4")) {
            effectiveDiameterWork = 0.063;
        }
        else if (pitch == 0.45 && toleranceClass.equals("6")) {
            effectiveDiameterWork = 0.100;
        }
        else if (pitch == 0.5 && toleranceClass.equals("6")) {
            effectiveDiameterWork = 0.106;
        }
        else if (pitch == 0.6 && toleranceClass.equals("4")) {
            effectiveDiameterWork = 0.080;
        }
        else if (pitch == 0.6 && toleranceClass.equals("6")) {
            effectiveDiameterWork = 0.125;
        }
        else if ((pitch == 0.7 || pitch == 0.75) && toleranceClass.equals("4")) {
            effectiveDiameterWork = 0.090;
        }
        else if ((pitch == 0.7 || pitch == 0.75) && toleranceClass.equals("6")) {
            effectiveDiameterWork = 0.140;
        }
        else if (pitch == 1.5 && toleranceClass.equals("4") || pitch == 0.8 && toleranceClass.equals("6")) {
            effectiveDiameterWork = 0.150;
        }
        else if (pitch == 3 && toleranceClass.equals("4") || pitch == 1.5 && toleranceClass.equals("6") ||
                pitch == 0.8 && toleranceClass.equals("8")) {
            // Three pairs share 0.236: pitch 3 class 4, pitch 1.5 class 6 and pitch 0.8 class 8.
            // Each pair appears in only one row, so the merging does not change which value a pair
            // receives.
            effectiveDiameterWork = 0.236;
        }
        else if (pitch == 1 && toleranceClass.equals("4")) {
            effectiveDiameterWork = 0.112;
        }
        else if (pitch == 2 && toleranceClass.equals("4") || pitch == 1 && toleranceClass.equals("6")) {
            effectiveDiameterWork = 0.180;
        }
        else if (pitch == 2 && toleranceClass.equals("6") || pitch == 1 && toleranceClass.equals("8")) {
            effectiveDiameterWork = 0.280;
        }
        else if (pitch == 1.25 && toleranceClass.equals("4")) {
            effectiveDiameterWork = 0.132;
        }
        else if (pitch == 2.5 && toleranceClass.equals("4") || pitch == 1.25 && toleranceClass.equals("6")) {
            effectiveDiameterWork = 0.212;
        }
        else if (pitch == 5 && toleranceClass.equals("4") || pitch == 2.5 && toleranceClass.equals("6") ||
                pitch == 1.25 && toleranceClass.equals("8")) {
            effectiveDiameterWork = 0.335;
        }
        else if (pitch == 6 && toleranceClass.equals("4") || pitch == 3 && toleranceClass.equals("6") ||
                pitch == 1.5 && toleranceClass.equals("8")) {
            effectiveDiameterWork = 0.375;
        }
        else if (pitch == 1.75 && toleranceClass.equals("4")) {
            effectiveDiameterWork = 0.170;
        }
        else if (pitch == 3.5 && toleranceClass.equals("4") || pitch == 1.75 && toleranceClass.equals("6")) {
            effectiveDiameterWork = 0.265;
        }
        else if (pitch == 3.5 && toleranceClass.equals("6") || pitch == 1.75 && toleranceClass.equals("8")) {
            effectiveDiameterWork = 0.425;
        }
        else if (pitch == 2 && toleranceClass.equals("8")) {
            effectiveDiameterWork = 0.450;
        }
        else if (pitch == 5 && toleranceClass.equals("6") || pitch == 2.5 && toleranceClass.equals("8")) {
            effectiveDiameterWork = 0.530;
        }
        else if (pitch == 6 && toleranceClass.equals("6") || pitch == 3 && toleranceClass.equals("8")) {
            effectiveDiameterWork = 0.600;
        }
        else if (pitch == 3.5 && toleranceClass.equals("8")) {
            effectiveDiameterWork = 0.670;
        }
        else if (pitch == 4 && toleranceClass.equals("4")) {
            effectiveDiameterWork = 0.300;
        }
        else if (pitch == 4 && toleranceClass.equals("6")) {
            effectiveDiameterWork = 0.475;
        }
        else if (pitch == 4 && toleranceClass.equals("8")) {
            effectiveDiameterWork = 0.750;
        }
        else if (pitch == 4.5 && toleranceClass.equals("4")) {
            effectiveDiameterWork = 0.315;
        }
        else if (pitch == 4.5 && toleranceClass.equals("6")) {
            effectiveDiameterWork = 0.500;
        }
        else if (pitch == 4.5 && toleranceClass.equals("8")) {
            effectiveDiameterWork = 0.800;
        }
        else if (pitch == 5 && toleranceClass.equals("8")) {
            effectiveDiameterWork = 0.850;
        }
        else if (pitch == 5.5 && toleranceClass.equals("4")) {
            effectiveDiameterWork = 0.355;
        }
        else if (pitch == 5.5 && toleranceClass.equals("6")) {
            effectiveDiameterWork = 0.560;
        }
        else if (pitch == 5.5 && toleranceClass.equals("8")) {
            effectiveDiameterWork = 0.900;
        }
        else if (pitch == 6 && toleranceClass.equals("8")) {
            effectiveDiameterWork = 0.950;
        }

        else {
            // Fallback for unlisted pitches: 0.18 × pitch^(2/3) − 0.00315 / √pitch is the class 6
            // size, scaled by 0.63 for class 4 and by 1.6 for class 8. Pitch 0.9 gives 0.18 ×
            // 0.9322 − 0.0033 ≈ 0.1645 for class 6. Any other class character, such as 5 or 7,
            // leaves the value at 0, and pitch 0 makes the second term divide by zero, giving
            // negative infinity.
            if (toleranceClass.equals("4")) {
                effectiveDiameterWork = 0.18 * Math.cbrt(pitch*pitch) - 0.00315 / Math.sqrt(pitch);
                effectiveDiameterWork = effectiveDiameterWork * 0.63;
            } else if (toleranceClass.equals("6")) {
                effectiveDiameterWork = 0.18 * Math.cbrt(pitch*pitch) - 0.00315 / Math.sqrt(pitch);
            } else if (toleranceClass.equals("8")) {
                effectiveDiameterWork = 0.18 * Math.cbrt(pitch*pitch) - 0.00315 / Math.sqrt(pitch);
                // Class 8 of the pitch 0.9 example gives 0.1645 × 1.6 ≈ 0.2632; class 4 gives
                // 0.1645 × 0.63 ≈ 0.1036.
                effectiveDiameterWork = effectiveDiameterWork * 1.6;
            }
        }


        // Copy of the basic pitch diameter sent under nom_eff, with no deviation or coating
        // applied.
        double nom_eff = nom_pd;
        // Root diameter: the diameter minus 1.082531754 × pitch, minus the deviation and twice the
        // coat, minus half the pitch diameter band. It reads max_eff and min_eff, so it must stay
        // after them. Uncoated M10 x 1.5 6g gives 10 − 1.623798 − 0.032 − 0.066 = 8.278202.
        double root_diameter = diameter - (pitch * 1.082531754) - (majorDiameterDeduction + coat * 2) - ((max_eff - min_eff) / 2);

        // Largest outside diameter: the nominal diameter less the deviation and twice the coat.
        // Uncoated M10 x 1.5 with g gives 9.968.
        double max_od = diameter - (majorDiameterDeduction) - (coat * 2);

        // The smallest outside diameter also subtracts the outside diameter tolerance, but
        // subtracts the coat only once. Uncoated M10 x 1.5 6g gives 10 − 0.032 − 0.236 = 9.732.
        // The band between max_od and min_od is therefore that tolerance minus the coat.
        double min_od = diameter - (majorDiameterDeduction) - effectiveDiameterWork - coat;


        //diplay results task

        Intent resultsIntent_ext;
        // Explicit Intent to the results activity. Each value goes under the key below with its
        // computed type: the label and designation as strings, thread_type as an int, and all the
        // rest as doubles.
        resultsIntent_ext = new Intent(ISOM_Ext_Calcs.this, Calc_Results_Parallel_Ext.class);
        // The series label travels under the key size, not under a name matching the variable.
        resultsIntent_ext.putExtra("size", unifeed_threads);
        resultsIntent_ext.putExtra("designation", designation_mm);
        resultsIntent_ext.putExtra("best_wire", bestWire);
        resultsIntent_ext.putExtra("min_wire", minWire);
        resultsIntent_ext.putExtra("max_wire", maxWire);
        // The inputs metImp, pitch, diameter and coat are sent back unchanged alongside the
        // computed results.
        resultsIntent_ext.putExtra("met_imp", metImp);
        resultsIntent_ext.putExtra("pitch", pitch);
        resultsIntent_ext.putExtra("diameter", diameter);
        resultsIntent_ext.putExtra("depth", depth);
        // The three pitch diameter values go out together: the basic value and the two limits
        // derived from it above.
        resultsIntent_ext.putExtra("nom_eff", nom_eff);
        resultsIntent_ext.putExtra("min_eff", min_eff);
        resultsIntent_ext.putExtra("max_eff", max_eff);
        resultsIntent_ext.putExtra("coat", coat);
        // The root diameter is sent under the shorter key root_dia.
        resultsIntent_ext.putExtra("root_dia", root_diameter);
        resultsIntent_ext.putExtra("min_od", min_od);
        resultsIntent_ext.putExtra("max_od", max_od);
        resultsIntent_ext.putExtra("thread_type", threadType);
        // Starts the results screen only after every value is computed; nothing here waits for a
        // reply.
        startActivity(resultsIntent_ext);
        // Removes this activity from the back stack, so going back from the results returns to
        // whatever launched this one rather than to an empty screen.
        finish();

    }
}
