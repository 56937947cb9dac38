/*
 * Turns a UNJ internal-thread request into computed dimensions and hands them to the parallel
 * internal-thread results screen. The request arrives as intent extras: diameter in inches,
 * threads per inch, coating, grade and a divisor met_imp. onCreate does all the work in one pass.
 * It converts units and picks a fractional label for the diameter. An ordered if-else chain then
 * sorts the diameter and pitch pair into a UNJ series, and its order settles which branch claims
 * overlapping pairs. The branch taken sets the tolerance basis stored in tolerance_length, which
 * drives the pitch-diameter and minor-diameter limits and the tap drill size. Those results, most
 * in millimetres, go into a new intent before the activity starts the results screen and finishes
 * itself.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * tolerance_length is written and read only within a single onCreate call, so the activity keeps
 * no state between runs.
 */
public class UNJ_Int_Calcs extends AppCompatActivity {
    /**
     * Length in inches that the tolerance terms are based on. It is set from uw_basis before
     * diameter_term uses it.
     */
    private double tolerance_length;

    /**
     * Runs the whole calculation synchronously during creation and never sets a content view; the
     * results activity it starts is what the user sees.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to be called here; leaving it out makes the
        // platform throw when the activity starts.
        super.onCreate(savedInstanceState);

        String size;
        // Every branch of the series chain below overwrites this, so the empty default is never
        // what gets shown.
        String designation = "";
        // Fractional diameter shown in front of the designation; numbered sizes have none
        String dia_prefix = "";
        // 1 = tolerance based on the diameter, 2 = tolerance based on 9 pitches
        int uw_basis;

        // All inputs come from extras on the launching intent, so the keys read below must match
        // the ones the caller puts.
        Intent intent = getIntent();

        // Every numeric extra defaults to 0 when absent. A tpi of 0 makes pitch_in infinite,
        // and a met_imp of 0 makes the wire sizes infinite.
        double met_imp = intent.getDoubleExtra("met_imp", 0);
        // The diameter is read in inches, and both the fraction table and the series lists below
        // compare it against inch values.
        double diameter = intent.getDoubleExtra("diameter", 0);
        String diameter_string = Double.toString(diameter);
        // Drops a trailing .0 so whole numbers print without a decimal: 1.0 becomes "1", while 0.5
        // and 0.3125 are left as they are.
        diameter_string = diameter_string.replaceAll("\\.0$","");
        // Read as a double because fractional pitches such as 4.5 TPI appear among the series
        // checks.
        double tpi = intent.getDoubleExtra("tpi", 0);
        // The pitch in inches: 20 TPI gives 0.05, and pitch_mm is then 1.27.
        double pitch_in = 1 / tpi;
        // Every later millimetre value comes from this 25.4 mm-per-inch factor; 0.5 in gives 12.7
        // mm.
        double diameter_mm = diameter * 25.400;
        double pitch_mm = pitch_in * 25.400;
        String tpi_string = Double.toString(tpi);
        // Gets the same trimming as the diameter, so 20.0 prints as 20 and 4.5 keeps its decimal.
        tpi_string = tpi_string.replaceAll("\\.0$","");
        double coat_mm = intent.getDoubleExtra("coat", 0);
        // The tolerance formulas below work in inches, so the coating is converted here and scaled
        // back by 25.4 where it is added; a 0.01 mm coat is therefore still worth 0.01 mm in each
        // offset term.
        double coat_inch = coat_mm / 25.400;
        // The grade serves only as the suffix of the designation text and takes no part in any
        // calculation.
        String grade = intent.getStringExtra("grade");
        // Not used in any calculation here; it is forwarded unchanged to the results screen, as 0
        // when absent.
        int thread_type = intent.getIntExtra("thread_type", 0);

        // Depth in millimetres as 0.61343 of the pitch: a 1.27 mm pitch gives about 0.779 mm.
        double thread_depth = 0.61343 * pitch_mm;
        // The three wire sizes are fixed fractions of the millimetre pitch divided by met_imp;
        // with met_imp = 1 and a 1.27 mm pitch they come to about 0.733 (best), 1.143 (max) and
        // 0.711 (min).
        double unj_best_wire = 0.57735 * pitch_mm / met_imp;
        double unj_max_wire = 0.900 * pitch_mm / met_imp;
        double unj_min_wire = 0.560 * pitch_mm / met_imp;

        // Plain description built from the trimmed strings, for example 0.5" Diameter x 20 TPI; it
        // keeps the decimal form even when a fraction label exists.
        size = diameter_string + "\" Diameter x " + tpi_string + " TPI";

        // Fallback label used when the diameter matches none of the fractions below; a 0.3 input
        // stays 0.3".
        String dia = diameter_string + "\"";

        // Exact == matching works because every listed value is a multiple of 1/16 and is exactly
        // representable as a double. A value that differs in any bit, such as 0.31251, matches
        // nothing and keeps the decimal label. Above 2 in only eighths are listed, so 2.0625 also
        // keeps its decimal form.
        if (diameter == 0.2500) {
            dia = "1/4\"";
        } else if (diameter == 0.3125) {
            dia = "5/16\"";
        } else if (diameter == 0.3750) {
            dia = "3/8\"";
        } else if (diameter == 0.4375) {
            dia = "7/16\"";
        } else if (diameter == 0.5000) {
            dia = "1/2\"";
        } else if (diameter == 0.5625) {
            dia = "9/16\"";
        } else if (diameter == 0.6250) {
            dia = "5/8\"";
        } else if (diameter == 0.6875) {
            dia = "11/16\"";
        } else if (diameter == 0.7500) {
            dia = "3/4\"";
        } else if (diameter == 0.8125) {
            dia = "13/16\"";
        } else if (diameter == 0.8750) {
            dia = "7/8\"";
        } else if (diameter == 0.9375) {
            dia = "15/16\"";
        } else if (diameter == 1.0000) {
            dia = "1\"";
        } else if (diameter == 1.0625) {
            dia = "1-1/16\"";
        } else if (diameter == 1.1250) {
            dia = "1-1/8\"";
        } else if (diameter == 1.1875) {
            dia = "1-3/16\"";
        } else if (diameter == 1.2500) {
            dia = "1-1/4\"";
        } else if (diameter == 1.3125) {
            dia = "1-5/16\"";
        } else if (diameter == 1.3750) {
            dia = "1-3/8\"";
        } else if (diameter == 1.4375) {
            dia = "1-7/16\"";
        } else if (diameter == 1.5000) {
            dia = "1-1/2\"";
        } else if (diameter == 1.5625) {
            dia = "1-9/16\"";
        } else if (diameter == 1.6250) {
            dia = "1-5/8\"";
        } else if (diameter == 1.6875) {
            dia = "1-11/16\"";
        } else if (diameter == 1.7500) {
            dia = "1-3/4\"";
        } else if (diameter == 1.8125) {
            dia = "1-13/16\"";
        } else if (diameter == 1.8750) {
            dia = "1-7/8\"";
        } else if (diameter == 1.9375) {
            dia = "1-15/16\"";
        } else if (diameter == 2.0000) {
            dia = "2\"";
        } else if (diameter == 2.1250) {
            dia = "2-1/8\"";
        } else if (diameter == 2.2500) {
            dia = "2-1/4\"";
        } else if (diameter == 2.3750) {
            dia = "2-3/8\"";
        } else if (diameter == 2.5000) {
            dia = "2-1/2\"";
        } else if (diameter == 2.6250) {
            dia = "2-5/8\"";
        } else if (diameter == 2.7500) {
            dia = "2-3/4\"";
        } else if (diameter == 2.8750) {
            dia = "2-7/8\"";
        } else if (diameter == 3.0000) {
            dia = "3\"";
        } else if (diameter == 3.1250) {
            dia = "3-1/8\"";
        } else if (diameter == 3.2500) {
            dia = "3-1/4\"";
        } else if (diameter == 3.3750) {
            dia = "3-3/8\"";
        } else if (diameter == 3.5000) {
            dia = "3-1/2\"";
        } else if (diameter == 3.6250) {
            dia = "3-5/8\"";
        } else if (diameter == 3.7500) {
            dia = "3-3/4\"";
        } else if (diameter == 3.8750) {
            dia = "3-7/8\"";
        } else if (diameter == 4.0000) {
            dia = "4\"";
        } else if (diameter == 4.1250) {
            dia = "4-1/8\"";
        } else if (diameter == 4.2500) {
            dia = "4-1/4\"";
        } else if (diameter == 4.3750) {
            dia = "4-3/8\"";
        } else if (diameter == 4.5000) {
            dia = "4-1/2\"";
        } else if (diameter == 4.6250) {
            dia = "4-5/8\"";
        } else if (diameter == 4.7500) {
            dia = "4-3/4\"";
        } else if (diameter == 4.8750) {
            dia = "4-7/8\"";
        } else if (diameter == 5.0000) {
            dia = "5\"";
        } else if (diameter == 5.1250) {
            dia = "5-1/8\"";
        } else if (diameter == 5.2500) {
            dia = "5-1/4\"";
        } else if (diameter == 5.3750) {
            dia = "5-3/8\"";
        } else if (diameter == 5.5000) {
            dia = "5-1/2\"";
        } else if (diameter == 5.6250) {
            dia = "5-5/8\"";
        } else if (diameter == 5.7500) {
            dia = "5-3/4\"";
        } else if (diameter == 5.8750) {
            dia = "5-7/8\"";
        } else if (diameter == 6.0000) {
            dia = "6\"";
        }

        // The branches are tested in order and the first match wins, which is how overlapping
        // lists are split between them. 1" at 8 TPI is left out of this list and falls through to
        // the UNJC branch. Sizes from 1-1/16" to 4" at 8 TPI get the 8 UNJ label with a
        // diameter-based tolerance.
        if (tpi == 8 && (diameter == 1.0625 || diameter == 1.1250 || diameter == 1.1875 || diameter == 1.2500 || diameter == 1.3125 ||
                diameter == 1.3750 || diameter == 1.4375 || diameter == 1.5000 || diameter == 1.5625 || diameter == 1.6250 || diameter == 1.6875 || diameter == 1.7500 ||
                diameter == 1.8125 || diameter == 1.8750 || diameter == 1.9375 || diameter == 2.0000 || diameter == 2.1250 || diameter == 2.2500 ||
                diameter == 2.3750|| diameter == 2.5000 || diameter == 2.6250 || diameter == 2.7500 || diameter == 2.8750 || diameter == 3.0000 || diameter == 3.1250 ||
                diameter == 3.2500 || diameter == 3.3750 || diameter == 3.5000 || diameter == 3.6250 || diameter == 3.7500 || diameter == 3.8750 || diameter == 4.0000)) {
            uw_basis = 1;
            dia_prefix = dia + " ";
            designation = "x 8 UNJ";
        } else if (tpi == 12 && (diameter == 0.6250 || diameter == 0.6875 || diameter == 0.7500 || diameter == 0.8125 || diameter == 0.8750 ||
                diameter == 0.9375 || diameter == 1.0625 || diameter == 1.1875 || diameter == 1.3125 || diameter == 1.4375 || diameter == 1.5625 ||
                diameter == 1.6250 || diameter == 1.6875 || diameter == 1.7500 || diameter == 1.8125 || diameter == 1.8750 || diameter == 1.9375 ||
                diameter == 2.0000 || diameter == 2.1250 || diameter == 2.2500 || diameter == 2.3750 || diameter == 2.5000 || diameter == 2.6250 ||
                diameter == 2.7500 || diameter == 2.8750 || diameter == 3.0000 || diameter == 3.1250 || diameter == 3.2500 || diameter == 3.3750 ||
                diameter == 3.5000 || diameter == 3.6250 || diameter == 3.7500 || diameter == 3.8750 || diameter == 4.0000 || diameter == 4.1250 ||
                diameter == 4.2500 || diameter == 4.3750 || diameter == 4.5000 || diameter == 4.6250 || diameter == 4.7500 || diameter == 4.8750 ||
                diameter == 5.0000 || diameter == 5.1250 || diameter == 5.2500 || diameter == 5.3750 || diameter == 5.5000 || diameter == 5.6250 ||
                diameter == 5.7500 || diameter == 5.8750 || diameter == 6.0000)) {
            // The 12 TPI list leaves out 1", 1-1/8", 1-1/4", 1-3/8" and 1-1/2", which the UNJF
            // branch claims instead. Unlike the 8-thread series, this one bases its tolerance on
            // nine pitches.
            uw_basis = 2;
            dia_prefix = dia + " ";
            designation = "x 12 UNJ";
        } else if (tpi == 16 && (diameter == 0.4375 || diameter == 0.5000 || diameter == 0.5625 || diameter == 0.6250 || diameter == 0.6875 ||
                diameter == 0.8125 || diameter == 0.8750 || diameter == 0.9375 || diameter == 1.0000 || diameter == 1.0625 || diameter == 1.1250 ||
                diameter == 1.1875 || diameter == 1.2500 || diameter == 1.3125 || diameter == 1.3750 || diameter == 1.4375 || diameter == 1.5000 ||
                diameter == 1.5625 || diameter == 1.6250 || diameter == 1.6875 || diameter == 1.7500 || diameter == 1.8125 || diameter == 1.8750 ||
                diameter == 1.9375 || diameter == 2.0000 || diameter == 2.1250 || diameter == 2.2500 || diameter == 2.3750 || diameter == 2.5000 ||
                diameter == 2.6250 || diameter == 2.7500 || diameter == 2.8750 || diameter == 3.0000 || diameter == 3.1250 || diameter == 3.2500 ||
                diameter == 3.3750 || diameter == 3.5000 || diameter == 3.6250 || diameter == 3.7500 || diameter == 3.8750 || diameter == 4.0000 ||
                diameter == 4.1250 || diameter == 4.2500 || diameter == 4.3750 || diameter == 4.5000 || diameter == 4.6250 || diameter == 4.7500 ||
                diameter == 4.8750 || diameter == 5.0000 || diameter == 5.1250 || diameter == 5.2500 || diameter == 5.3750 || diameter == 5.5000 ||
                diameter == 5.6250 || diameter == 5.7500 || diameter == 5.8750 || diameter == 6.0000)) {
            // The 16 TPI list leaves out 3/8" and 3/4", whose 16 TPI forms are labelled UNJC and
            // UNJF further down; 1/2"-16, for example, stops here as x 16 UNJ.
            uw_basis = 2;
            dia_prefix = dia + " ";
            designation = "x 16 UNJ";
        } else if ((diameter == 0.2500 && tpi == 20) || (diameter == 0.3125 && tpi == 18) || (diameter == 0.3750 && tpi == 16) ||
                (diameter == 0.4375 && tpi == 14) || (diameter == 0.5000 && tpi == 13) || (diameter == 0.5625 && tpi == 12) ||
                (diameter == 0.6250 && tpi == 11) || (diameter == 0.7500 && tpi == 10) || (diameter == 0.8750 && tpi == 9) ||
                (diameter == 1.0000 && tpi == 8) || ((diameter == 1.1250 || diameter == 1.2500) && tpi == 7) ||
                ((diameter == 1.3750 || diameter == 1.5000) && tpi == 6) || (diameter == 1.7500 && tpi == 5) ||
                ((diameter == 2.0 || diameter == 2.250) && tpi == 4.5) || (diameter == 2.5000 && tpi == 4) ||
                (diameter == 2.7500 && tpi == 4) || (diameter == 3.0 && tpi == 4) || ((diameter == 3.2500 || diameter == 3.5000 ||
                diameter == 3.7500 || diameter == 4.0) && tpi == 4)) {
            uw_basis = 1;
            dia_prefix = dia + " ";
            // The coarse label uses the trimmed pitch string, so 2" at 4.5 TPI reads x 4.5 UNJC
            // and 1" at 8 TPI reads x 8 UNJC.
            designation = "x " + tpi_string + " UNJC";
        } else if (((diameter == 0.2500 && tpi == 28) || ((diameter == 0.3125 && tpi == 24) || diameter == 0.3750 && tpi == 24) ||
                ((diameter == 0.4375 && tpi == 20) || (diameter == 0.5000 && tpi == 20)) || ((diameter == 0.5625 && tpi == 18) ||
                diameter == 0.6250 && tpi == 18)) || ((((diameter == 0.7500 && tpi == 16) || (diameter == 0.8750 && tpi == 14)) ||
                ((diameter == 1.0000 || diameter == 1.1250 || diameter == 1.2500 || diameter == 1.3750 || diameter == 1.5000) && tpi == 12)))) {
            uw_basis = 1;
            dia_prefix = dia + " ";
            // 3/4"-16 reaches this branch only because that pair was held out of the 16 TPI list,
            // and the same holds for the 12 TPI pairs from 1" to 1-1/2".
            designation = "x " + tpi_string + " UNJF";
        } else if (((diameter == 0.2500 || diameter == 0.3125 || diameter == 0.3750) && tpi == 32) || ((diameter == 0.4375 || diameter == 0.5000) && tpi == 28) ||
                ((diameter == 0.5625 || diameter == 0.6250 || diameter == 0.6875) && tpi == 24) || ((((diameter == 0.7500 || diameter == 0.8125 ||
                diameter == 0.8750 || diameter == 0.9375 || diameter == 1.0000) && tpi == 20) || (((diameter == 1.0625 || diameter == 1.1250 ||
                diameter == 1.1875 || diameter == 1.2500 || diameter == 1.3125 || diameter == 1.3750 || diameter == 1.4375 || diameter == 1.5000 ||
                diameter == 1.5625 || diameter == 1.6250 || diameter == 1.6875) && tpi == 18))))) {
            // Extra-fine pairs use the nine-pitch tolerance basis; 1/2"-28 gives a
            // tolerance_length of 9 × 1/28 ≈ 0.321 in.
            uw_basis = 2;
            dia_prefix = dia + " ";
            designation = "x " + tpi_string + " UNJEF";
        } else if (diameter == 0.0730  && tpi == 64) {
            // Numbered sizes carry their number inside the designation text, so dia_prefix stays
            // empty and no fraction label appears. Their coarse and fine pairs, from here through
            // No.12 x 28, all use the diameter basis.
            uw_basis = 1;
            designation = "No.1 x 64 UNJC";
        } else if (diameter == 0.0860 && tpi == 56) {
            uw_basis = 1;
            designation = "No.2 x 56 UNJC";
        } else if (diameter == 0.0990 && tpi == 48) {
            uw_basis = 1;
            designation = "No.3 x 48 UNJC";
        } else if (diameter == 0.1120 && tpi == 40) {
            uw_basis = 1;
            designation = "No.4 x 40 UNJC";
        } else if (diameter == 0.1250 && tpi == 40) {
            uw_basis = 1;
            designation = "No.5 x 40 UNJC";
        } else if (diameter == 0.1380 && tpi == 32) {
            uw_basis = 1;
            designation = "No.6 x 32 UNJC";
        } else if (diameter == 0.1640 && tpi == 32) {
            uw_basis = 1;
            designation = "No.8 x 32 UNJC";
        } else if (diameter == 0.1900 && tpi == 24) {
            uw_basis = 1;
            designation = "No.10 x 24 UNJC";
        } else if (diameter == 0.2160 && tpi == 24) {
            uw_basis = 1;
            designation = "No.12 x 24 UNJC";
        } else if (diameter == 0.0600 && tpi == 80) {
            uw_basis = 1;
            designation = "No.0 x 80 UNJF";
        } else if (diameter == 0.0730 && tpi == 72) {
            uw_basis = 1;
            designation = "No.1 x 72 UNJF";
        } else if (diameter == 0.0860 && tpi == 64) {
            uw_basis = 1;
            designation = "No.2 x 64 UNJF";
        } else if (diameter == 0.0990 && tpi == 56) {
            uw_basis = 1;
            designation = "No.3 x 56 UNJF";
        } else if (diameter == 0.1120 && tpi == 48) {
            uw_basis = 1;
            designation = "No.4 x 48 UNJF";
        } else if (diameter == 0.1250 && tpi == 44) {
            uw_basis = 1;
            designation = "No.5 x 44 UNJF";
        } else if (diameter == 0.1380 && tpi == 40) {
            uw_basis = 1;
            designation = "No.6 x 40 UNJF";
        } else if (diameter == 0.1640 && tpi == 36) {
            uw_basis = 1;
            designation = "No.8 x 36 UNJF";
        } else if (diameter == 0.1900 && tpi == 32) {
            uw_basis = 1;
            designation = "No.10 x 32 UNJF";
        } else if (diameter == 0.2160 && tpi == 28) {
            uw_basis = 1;
            designation = "No.12 x 28 UNJF";
        } else if (diameter == 0.2160 && tpi == 32) {
            // No.12 at 32 TPI is the one numbered size given an extra-fine label, and like the
            // other extra-fine threads it uses the nine-pitch basis.
            uw_basis = 2;
            designation = "No.12 x 32 UNJEF";
        } else if (diameter == 0.0600 && tpi != 80) {
            // The standard pairs for the numbered diameters were all claimed by earlier branches,
            // so only non-standard pitches arrive in this block. They are labelled UNJS with the
            // nine-pitch basis; No.10 at 40 TPI, for example, reads No.10 x 40 UNJS.
            uw_basis = 2;
            designation = "No.0 x " + tpi_string + " UNJS";
        } else if (diameter == 0.0730 && (tpi != 64 || tpi != 72)) {
            uw_basis = 2;
            designation = "No.1 x " + tpi_string + " UNJS";
        } else if (diameter == 0.0860 && (tpi != 56 || tpi != 64)) {
            uw_basis = 2;
            designation = "No.2 x " + tpi_string + " UNJS";
        } else if (diameter == 0.0990 && (tpi != 48 || tpi != 56)) {
            uw_basis = 2;
            designation = "No.3 x " + tpi_string + " UNJS";
        } else if (diameter == 0.1120 && (tpi != 40 || tpi != 48)) {
            uw_basis = 2;
            designation = "No.4 x " + tpi_string + " UNJS";
        } else if (diameter == 0.1250 && (tpi != 40 || tpi != 44)) {
            uw_basis = 2;
            designation = "No.5 x " + tpi_string + " UNJS";
        } else if (diameter == 0.1380 && (tpi != 32 || tpi != 40)) {
            uw_basis = 2;
            designation = "No.6 x " + tpi_string + " UNJS";
        } else if (diameter == 0.1640 && (tpi != 32 || tpi != 36)) {
            uw_basis = 2;
            designation = "No.8 x " + tpi_string + " UNJS";
        } else if (diameter == 0.1900 && (tpi != 24 || tpi != 32)) {
            uw_basis = 2;
            designation = "No.10 x " + tpi_string + " UNJS";
        } else if (diameter == 0.2160 && (tpi != 24 && tpi != 28 && tpi != 32)) {
            uw_basis = 2;
            designation = "No.12 x " + tpi_string + " UNJS";
        } else {
            // Any pair still unmatched, including diameters with no fraction label, becomes a
            // fractional UNJS: 1/2" at 24 TPI reads 1/2" x 24 UNJS, and 0.3 at 20 TPI reads 0.3" x
            // 20 UNJS.
            uw_basis = 2;
            dia_prefix = dia + " ";
            designation = "x " + tpi_string + " UNJS";
        }

        // Joins prefix, series text and grade, such as 1/2" x 20 UNJF followed by " - " and the
        // grade; numbered sizes start straight with No.n because their prefix is empty.
        String thread_designation = dia_prefix + designation + " - " + grade;

        // Every branch above sets uw_basis to 1 or 2, so tolerance_length is always set before use.
        // A 0.5"-20 UNJF uses 0.5, while a 20 TPI UNJS uses 9 × 0.05 = 0.45.
        if (uw_basis == 1) {
            tolerance_length = diameter;
        } else if (uw_basis == 2) {
            tolerance_length = 9.000 * pitch_in;
        }

        // Worked for 0.5"-20 UNJF: diameter_term ≈ 0.00225, pitch_term ≈ 0.00204 and
        // pd_tolerance_base ≈ 0.00429 in.
        double diameter_term = (0.0015 * Math.sqrt(tolerance_length)) + (0.0015 * Math.cbrt(diameter));
        double pitch_term = (0.015 * Math.cbrt(pitch_in * pitch_in));
        double pd_tolerance_base = diameter_term + pitch_term;
        // Nominal pitch diameter in millimetres, the diameter less 0.75 × 0.866025 of the pitch:
        // for 0.5"-20 that is 12.7 − 0.825 ≈ 11.875 mm.
        double nom_eff = diameter_mm - (0.866025 * pitch_mm * 0.75);
        // The upper limit adds 97.5% of the tolerance base plus twice the coating, converted to
        // millimetres: 0.975 × 0.00429 in ≈ 0.106 mm, so max_eff ≈ 11.981 mm with no coating.
        double max_eff_offset = ((0.975 * pd_tolerance_base) + (2 * coat_inch)) * 25.400;
        double max_eff = nom_eff + max_eff_offset;
        // The lower limit sits above nominal only by four times the coating, so with no coating
        // min_eff equals nom_eff. A 0.01 mm coat raises min_eff by 0.04 mm and max_eff by 0.02 mm.
        double min_eff_offset = (4 * coat_inch) * 25.400;
        double min_eff = nom_eff + min_eff_offset;
        // This divides by diameter, so a diameter of 0 gives infinity here. At 13 TPI and finer
        // the value is clamped between h4 and h8, and coarser pitches use 0.12 × pitch outright.
        // For 0.5"-20, 0.0078 lies between h4 (0.0068) and h8 (0.0130), so it is used as is.
        double minor_allowance = (0.05 * Math.cbrt(pitch_in * pitch_in)) + (0.03 * pitch_in / diameter) - 0.002;
        // h4 and h8 are fixed fractions of the pitch that act as the floor and ceiling for
        // minor_allowance.
        double h4 = 0.135315 * pitch_in;
        double h8 = 0.259809 * pitch_in;
        if (tpi >= 13 && minor_allowance < h4) {
            minor_allowance = h4;
        } else if (tpi >= 13 && minor_allowance > h8) {
            minor_allowance = h8;
        } else if (tpi < 13) {
            // At 8 TPI this replaces the formula result with 0.12 × 0.125 = 0.015 in, whatever the
            // diameter.
            minor_allowance = 0.12 * pitch_in;
        }
        // Basic minor diameter in millimetres, the diameter less 0.97428 of the pitch: (0.5 −
        // 0.0487) × 25.4 ≈ 11.463 mm for 0.5"-20.
        double basic_minor_dia = (diameter - 0.97428 * pitch_in) * 25.400;
        // The minimum minor diameter is basic_minor_dia plus twice the coating. The maximum also
        // adds minor_allowance, giving about 11.660 mm for the example with no coating.
        double max_minor_dia = (minor_allowance + coat_inch) * 25.400 + basic_minor_dia;
        // The minimum adds the coating twice, while max_minor_dia adds it once along with
        // minor_allowance. A 0.01 mm coat therefore lifts the minimum by 0.02 mm and the maximum
        // by 0.01 mm.
        double min_minor_dia = (2 * coat_inch) * 25.400 + basic_minor_dia;
        // Takes the point 50% of the way from the maximum toward the minimum minor diameter, which
        // is their midpoint: about 11.562 mm in the example.
        double tap_drill = max_minor_dia - ((max_minor_dia - min_minor_dia) / 100 * 50);

        // The results screen receives every value computed above under the keys set below.
        Intent int_results = new Intent(this, Calc_Results_Parallel_Int.class);

        int_results.putExtra("size", size);
        int_results.putExtra("designation", thread_designation);
        // The coating goes out in the millimetres it came in, not in the inch form used
        // internally.
        int_results.putExtra("coat", coat_mm);
        int_results.putExtra("best_wire", unj_best_wire);
        int_results.putExtra("min_wire", unj_min_wire);
        int_results.putExtra("max_wire", unj_max_wire);
        // met_imp is forwarded alongside the wire sizes that were divided by it.
        int_results.putExtra("met_imp", met_imp);
        int_results.putExtra("pitch", pitch_mm);
        // This key now carries millimetres (12.7 for a 0.5 input), although the incoming extra of
        // the same name was in inches.
        int_results.putExtra("diameter", diameter_mm);
        // Depth, pitch and every diameter limit here are in millimetres.
        int_results.putExtra("depth", thread_depth);
        int_results.putExtra("nom_eff", nom_eff);
        int_results.putExtra("min_eff", min_eff);
        int_results.putExtra("max_eff", max_eff);
        int_results.putExtra("min_minor", min_minor_dia);
        int_results.putExtra("max_minor", max_minor_dia);
        int_results.putExtra("tap_drill", tap_drill);
        int_results.putExtra("thread_type", thread_type);

        // Starting the results and then finishing removes this activity from the back stack, so
        // going back from the results skips it.
        startActivity(int_results);
        finish();
    }
}
