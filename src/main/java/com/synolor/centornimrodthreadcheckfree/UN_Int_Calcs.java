/*
 * Works out the limits of an internal UN-series screw thread and passes them on. It reads an inch
 * diameter, threads per inch, a tolerance grade and a coating thickness from the launching Intent,
 * sends the results to Calc_Results_Parallel_Int and closes. designate turns diameter and tpi into
 * a size label and a designation through an ordered chain of exact-match tests, and its return
 * value picks the diameter term for the pitch diameter tolerance. onCreate then builds the
 * tolerance, the grade-scaled effective diameter limits, the grade-specific minor allowance, and
 * finally the minor limits and tap drill. A grade other than 1B, 2B or 3B leaves maxEffOffset and
 * minorAllowance at zero.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;

/**
 * A screen with no layout of its own: onCreate does all the work, starts the results screen and
 * finishes straight away.
 */
public class UN_Int_Calcs extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Set from the mode that designate returns: the nominal diameter in inches for mode 1, nine
     * pitches in inches for mode 2.
     */
    private double baseDiameter;
    /**
     * Upper effective diameter offset in mm: the grade-scaled pitch diameter tolerance plus twice
     * the coating thickness.
     */
    private double maxEffOffset;
    /**
     * Holds inches while the grade switch fills it, then is rewritten in mm with one coating
     * thickness added before the minor limits use it.
     */
    private double minorAllowance;

    /**
     * The size and designation chain, shared with UN_Ext_Calcs. It puts the size text in names[0]
     * and the designation in names[1], and returns baseMode.
     */
    static int designate(double diameterIn, double tpi, String grade, String[] names) {
        // Double.toString always gives at least one decimal, so the trailing ".0" is stripped for
        // display: 13.0 becomes "13" and 1.0 becomes "1", while 4.5 stays "4.5".
        String diameterInS = Double.toString(diameterIn);
        diameterInS = diameterInS.replaceAll("\\.0$", "");
        String tpiS = Double.toString(tpi);
        tpiS = tpiS.replaceAll("\\.0$", "");
        String sizeIn;
        String sizeText;
        String unS;
        // 1: tolerance based on the major diameter, 2: based on 9 pitches
        int baseMode;

        // Thread size string
        sizeText = diameterInS + "\" Diameter x " + tpiS + " TPI";
        // Sizes are matched by exact double equality, so only inputs that parse to exactly these
        // values get a fraction label. The listed values are binary fractions such as 0.3125, so
        // the same decimal text always parses to the same double.
        if (diameterIn == 0.25) {
            sizeIn = "1/4\" "; // 1/4"
        } else if (diameterIn == 0.3125) {
            sizeIn = "5/16\" "; // 5/16"
        } else if (diameterIn == 0.3750) {
            sizeIn = "3/8\" "; // 3/8"
        } else if (diameterIn == 0.4375) {
            sizeIn = "7/16\" "; // 7/16"
        } else if (diameterIn == 0.5) {
            sizeIn = "1/2\" "; // 1/2"
        } else if (diameterIn == 0.5625) {
            sizeIn = "9/16\" "; // 9/16"
        } else if (diameterIn == 0.6250) {
            sizeIn = "5/8\" "; // 5/8"
        } else if (diameterIn == 0.6875) {
            sizeIn = "11/16\" "; // 11/16"
        } else if (diameterIn == 0.75) {
            sizeIn = "3/4\" "; // 3/4"
        } else if (diameterIn == 0.8125) {
            sizeIn = "13/16\" "; // 13/16"
        } else if (diameterIn == 0.875) {
            sizeIn = "7/8\" "; // 7/8"
        } else if (diameterIn == 0.9375) {
            sizeIn = "15/16\" "; // 15/16"
        } else if (diameterIn == 1.0) {
            sizeIn = "1\" "; // 1
        } else if (diameterIn == 1.0625) {
            sizeIn = "1-1/16\" "; // 1-1/16
        } else if (diameterIn == 1.1250) {
            sizeIn = "1-1/8\" "; // 1-1/8
        } else if (diameterIn == 1.1875) {
            sizeIn = "1-3/16\" "; // 1-3/16
        } else if (diameterIn == 1.2500) {
            sizeIn = "1-1/4\" "; // 1-1/4
        } else if (diameterIn == 1.3125) {
            sizeIn = "1-5/16\" "; // 1-5/16
        } else if (diameterIn == 1.3750) {
            sizeIn = "1-3/8\" "; // 1-3/8
        } else if (diameterIn == 1.4375) {
            sizeIn = "1-7/16\" "; // 1-7/16
        } else if (diameterIn == 1.5) {
            sizeIn = "1-1/2\" "; // 1-1/2
        } else if (diameterIn == 1.5625) {
            sizeIn = "1-9/16\" "; // 1-9/16
        } else if (diameterIn == 1.6250) {
            sizeIn = "1-5/8\" "; // 1-5/8
        } else if (diameterIn == 1.6875) {
            sizeIn = "1-11/16\" "; // 1-11/16
        } else if (diameterIn == 1.75) {
            sizeIn = "1-3/4\" "; // 1-3/4
        } else if (diameterIn == 1.8125) {
            sizeIn = "1-13/16\" "; // 1-13/16
        } else if (diameterIn == 1.875) {
            sizeIn = "1-7/8\" "; // 1-7/8
        } else if (diameterIn == 1.9375) {
            sizeIn = "1-15/16\" "; // 1-15/16
        } else if (diameterIn == 2.0) {
            sizeIn = "2\" "; // 2
        } else if (diameterIn == 2.1250) {
            sizeIn = "2-1/8\" "; // 2-1/8
        } else if (diameterIn == 2.2500) {
            sizeIn = "2-1/4\" "; // 2-1/4
        } else if (diameterIn == 2.3750) {
            sizeIn = "2-3/8\" "; // 2-3/8
        } else if (diameterIn == 2.5) {
            sizeIn = "2-1/2\" "; // 2-1/2
        } else if (diameterIn == 2.6250) {
            sizeIn = "2-5/8\" "; // 2-5/8
        } else if (diameterIn == 2.75) {
            sizeIn = "2-3/4\" "; // 2-3/4
        } else if (diameterIn == 2.8750) {
            sizeIn = "2-7/8\" "; // 2-7/8
        } else if (diameterIn == 3.0) {
            sizeIn = "3\" "; // 3
        } else if (diameterIn == 3.1250) {
            sizeIn = "3-1/8\" "; // 3-1/8
        } else if (diameterIn == 3.2500) {
            sizeIn = "3-1/4\" "; // 3-1/4
        } else if (diameterIn == 3.3750) {
            sizeIn = "3-3/8\" "; // 3-3/8
        } else if (diameterIn == 3.5) {
            sizeIn = "3-1/2\" "; // 3-1/2
        } else if (diameterIn == 3.6250) {
            sizeIn = "3-5/8\" "; // 3-5/8
        } else if (diameterIn == 3.75) {
            sizeIn = "3-3/4\" "; // 3-3/4
        } else if (diameterIn == 3.8750) {
            sizeIn = "3-7/8\" "; // 3-7/8
        } else if (diameterIn == 4.0) {
            sizeIn = "4\" "; // 4
        } else if (diameterIn == 4.1250) {
            sizeIn = "4-1/8\" "; // 4-1/8
        } else if (diameterIn == 4.2500) {
            sizeIn = "4-1/4\" "; // 4-1/4
        } else if (diameterIn == 4.3750) {
            sizeIn = "4-3/8\" "; // 4-3/8
        } else if (diameterIn == 4.5) {
            sizeIn = "4-1/2\" "; // 4-1/2
        } else if (diameterIn == 4.6250) {
            sizeIn = "4-5/8\" "; // 4-5/8
        } else if (diameterIn == 4.75) {
            sizeIn = "4-3/4\" "; // 4-3/4
        } else if (diameterIn == 4.8750) {
            sizeIn = "4-7/8\" "; // 4-7/8
        } else if (diameterIn == 5.0) {
            sizeIn = "5\" "; // 5
        } else if (diameterIn == 5.1250) {
            sizeIn = "5-1/8\" "; // 5-1/8
        } else if (diameterIn == 5.2500) {
            sizeIn = "5-1/4\" "; // 5-1/4
        } else if (diameterIn == 5.3750) {
            sizeIn = "5-3/8\" "; // 5-3/8
        } else if (diameterIn == 5.5) {
            sizeIn = "5-1/2\" "; // 5-1/2
        } else if (diameterIn == 5.6250) {
            sizeIn = "5-5/8\" "; // 5-5/8
        } else if (diameterIn == 5.75) {
            sizeIn = "5-3/4\" "; // 5-3/4
        } else if (diameterIn == 5.8750) {
            sizeIn = "5-7/8\" "; // 5-7/8
        } else if (diameterIn == 6.0) {
            sizeIn = "6\" "; // 6
        } else {
            // Any other diameter keeps its decimal text, for example "0.19\" ". The number-size
            // branches below replace it with a gauge name.
            sizeIn = diameterInS + "\" ";
        }

        // Thread designation
        if (tpi == 4 && (diameterIn == 2.625 || diameterIn == 2.875 || diameterIn == 3.125 || diameterIn == 3.375 || diameterIn == 3.625 || diameterIn == 3.875 || diameterIn == 4.125 || diameterIn == 4.25 || diameterIn == 4.375 || diameterIn == 4.5 || diameterIn == 4.625 || diameterIn == 4.75 || diameterIn == 4.875 || diameterIn == 5.0 || diameterIn == 5.125 || diameterIn == 5.25 || diameterIn == 5.375 || diameterIn == 5.5 || diameterIn == 5.625 || diameterIn == 5.75 || diameterIn == 5.875 || diameterIn == 6.0)) {
            // The chain is tried top to bottom and the first match wins. The UN lists come first,
            // but each skips the pairs that the later UNC, UNF and UNEF branches name. Because of
            // that, 2.5 x 4 is absent from this list and reaches the UNC branch.
            unS = "x 4 UN";
            baseMode = 1;
        } else if (tpi == 6 && (diameterIn == 1.4375 || diameterIn == 1.5625 || diameterIn == 1.625 || diameterIn == 1.6875 || diameterIn == 1.75 || diameterIn == 1.8125 || diameterIn == 1.875 || diameterIn == 1.9375 || diameterIn == 2.0 || diameterIn == 2.125 || diameterIn == 2.250 || diameterIn == 2.375 || diameterIn == 2.5 || diameterIn == 2.625 || diameterIn == 2.75 || diameterIn == 2.875 || diameterIn == 3.0 || diameterIn == 3.125 || diameterIn == 3.250 || diameterIn == 3.375 || diameterIn == 3.5 || diameterIn == 3.625 || diameterIn == 3.75 || diameterIn == 3.875 || diameterIn == 4.0 || diameterIn == 4.125 || diameterIn == 4.250 || diameterIn == 4.375 || diameterIn == 4.5 || diameterIn == 4.625 || diameterIn == 4.75 || diameterIn == 4.875 || diameterIn == 5.0 || diameterIn == 5.125 || diameterIn == 5.250 || diameterIn == 5.375 || diameterIn == 5.5 || diameterIn == 5.625 || diameterIn == 5.75 || diameterIn == 5.875 || diameterIn == 6.0)) {
            // The 6 tpi list skips 1.375 and 1.5, so those sizes at 6 tpi fall through to UNC.
            unS = "x 6 UN";
            baseMode = 1;
        } else if (tpi == 8 && (diameterIn == 1.0625 || diameterIn == 1.125 || diameterIn == 1.1875 || diameterIn == 1.250 || diameterIn == 1.3125 || diameterIn == 1.375 || diameterIn == 1.4375 || diameterIn == 1.5 || diameterIn == 1.5625 || diameterIn == 1.625 || diameterIn == 1.6875 || diameterIn == 1.75 || diameterIn == 1.8125 || diameterIn == 1.875 || diameterIn == 1.9375 || diameterIn == 2.0 || diameterIn == 2.125 || diameterIn == 2.250 || diameterIn == 2.375 || diameterIn == 2.5 || diameterIn == 2.625 || diameterIn == 2.75 || diameterIn == 2.875 || diameterIn == 3.0 || diameterIn == 3.125 || diameterIn == 3.250 || diameterIn == 3.375 || diameterIn == 3.5 || diameterIn == 3.625 || diameterIn == 3.75 || diameterIn == 3.875 || diameterIn == 4.0 || diameterIn == 4.125 || diameterIn == 4.250 || diameterIn == 4.375 || diameterIn == 4.5 || diameterIn == 4.625 || diameterIn == 4.75 || diameterIn == 4.875 || diameterIn == 5.0 || diameterIn == 5.125 || diameterIn == 5.250 || diameterIn == 5.375 || diameterIn == 5.5 || diameterIn == 5.625 || diameterIn == 5.75 || diameterIn == 5.875 || diameterIn == 6.0)) {
            // The 8 tpi list starts at 1.0625, so 1.0 x 8 falls through to UNC.
            unS = "x 8 UN";
            baseMode = 1;
        } else if (tpi == 12 && (diameterIn == 0.625 || diameterIn == 0.6875 || diameterIn == 0.75 || diameterIn == 0.8125 || diameterIn == 0.875 || diameterIn == 0.9375 || diameterIn == 1.0625 || diameterIn == 1.1875 || diameterIn == 1.3125 || diameterIn == 1.4375 || diameterIn == 1.5625 || diameterIn == 1.625 || diameterIn == 1.6875 || diameterIn == 1.75 || diameterIn == 1.8125 || diameterIn == 1.875 || diameterIn == 1.9375 || diameterIn == 2.0 || diameterIn == 2.125 || diameterIn == 2.250 || diameterIn == 2.375 || diameterIn == 2.5 || diameterIn == 2.625 || diameterIn == 2.75 || diameterIn == 2.875 || diameterIn == 3.0 || diameterIn == 3.125 || diameterIn == 3.250 || diameterIn == 3.375 || diameterIn == 3.5 || diameterIn == 3.625 || diameterIn == 3.75 || diameterIn == 3.875 || diameterIn == 4.0 || diameterIn == 4.125 || diameterIn == 4.250 || diameterIn == 4.375 || diameterIn == 4.5 || diameterIn == 4.625 || diameterIn == 4.75 || diameterIn == 4.875 || diameterIn == 5.0 || diameterIn == 5.125 || diameterIn == 5.250 || diameterIn == 5.375 || diameterIn == 5.5 || diameterIn == 5.625 || diameterIn == 5.75 || diameterIn == 5.875 || diameterIn == 6.0)) {
            // The 12 tpi list skips 1.0, 1.125, 1.25, 1.375 and 1.5, which reach UNF, and starts
            // above 0.5625, so 0.5625 x 12 reaches UNC.
            unS = "x 12 UN";
            baseMode = 2;
        } else if (tpi == 16 && (diameterIn == 0.4375 || diameterIn == 0.5 || diameterIn == 0.5625 || diameterIn == 0.625 || diameterIn == 0.6875 || diameterIn == 0.8125 || diameterIn == 0.875 || diameterIn == 0.9375 || diameterIn == 1.0 || diameterIn == 1.0625 || diameterIn == 1.125 || diameterIn == 1.1875 || diameterIn == 1.250 || diameterIn == 1.3125 || diameterIn == 1.375 || diameterIn == 1.4375 || diameterIn == 1.5 || diameterIn == 1.5625 || diameterIn == 1.625 || diameterIn == 1.6875 || diameterIn == 1.75 || diameterIn == 1.8125 || diameterIn == 1.875 || diameterIn == 1.9375 || diameterIn == 2.0 || diameterIn == 2.125 || diameterIn == 2.250 || diameterIn == 2.375 || diameterIn == 2.5 || diameterIn == 2.625 || diameterIn == 2.75 || diameterIn == 2.875 || diameterIn == 3.0 || diameterIn == 3.125 || diameterIn == 3.250 || diameterIn == 3.375 || diameterIn == 3.5 || diameterIn == 3.625 || diameterIn == 3.75 || diameterIn == 3.875 || diameterIn == 4.0 || diameterIn == 4.125 || diameterIn == 4.250 || diameterIn == 4.375 || diameterIn == 4.5 || diameterIn == 4.625 || diameterIn == 4.75 || diameterIn == 4.875 || diameterIn == 5.0 || diameterIn == 5.125 || diameterIn == 5.250 || diameterIn == 5.375 || diameterIn == 5.5 || diameterIn == 5.625 || diameterIn == 5.75 || diameterIn == 5.875 || diameterIn == 6.0)) {
            // The 16 tpi list skips 0.75, which reaches UNF, and starts above 0.375, which reaches
            // UNC.
            unS = "x 16 UN";
            baseMode = 2;
        } else if (tpi == 20 && (diameterIn == 0.3125 || diameterIn == 0.375 || diameterIn == 0.5625 || diameterIn == 0.625 || diameterIn == 0.6875 || diameterIn == 1.0625 || diameterIn == 1.1250 || diameterIn == 1.1875 || diameterIn == 1.250 || diameterIn == 1.3125 || diameterIn == 1.3750 || diameterIn == 1.4375 || diameterIn == 1.5 || diameterIn == 1.5625 || diameterIn == 1.625 || diameterIn == 1.6875 || diameterIn == 1.75 || diameterIn == 1.8125 || diameterIn == 1.875 || diameterIn == 1.9375 || diameterIn == 2.0 || diameterIn == 2.1250 || diameterIn == 2.250 || diameterIn == 2.3750 || diameterIn == 2.5 || diameterIn == 2.625 || diameterIn == 2.75 || diameterIn == 2.875 || diameterIn == 3.0)) {
            // The 20 tpi list skips 0.25 (UNC), 0.4375 and 0.5 (UNF), and 0.75 to 1.0 (UNEF). It
            // stops at 3.0, so 3.125 x 20 ends as UNS.
            unS = "x 20 UN";
            baseMode = 2;
        } else if (tpi == 28 && (diameterIn == 0.3125 || diameterIn == 0.375 || diameterIn == 0.5625 || diameterIn == 0.625 || diameterIn == 0.6875 || diameterIn == 0.75 || diameterIn == 0.8125 || diameterIn == 0.875 || diameterIn == 0.9375 || diameterIn == 1.0 || diameterIn == 1.0625 || diameterIn == 1.1250 || diameterIn == 1.1875 || diameterIn == 1.250 || diameterIn == 1.3125 || diameterIn == 1.3750 || diameterIn == 1.4375 || diameterIn == 1.5)) {
            // The 28 tpi list skips 0.25 (UNF) and 0.4375 and 0.5 (UNEF), and stops at 1.5.
            unS = "x 28 UN";
            baseMode = 2;
        } else if (tpi == 32 && (diameterIn == 0.4375 || diameterIn == 0.5 || diameterIn == 0.5625 || diameterIn == 0.625 || diameterIn == 0.6875 || diameterIn == 0.75 || diameterIn == 0.8125 || diameterIn == 0.875 || diameterIn == 0.9375 || diameterIn == 1.0)) {
            // The 32 tpi list starts at 0.4375, so 0.25 to 0.375 at 32 reach UNEF and the numbered
            // sizes at 32 reach their own branches.
            unS = "x 32 UN";
            baseMode = 2;
        } else if (diameterIn == 0.25 && tpi == 20 || diameterIn == 0.3125 && tpi == 18 || diameterIn == 0.375 && tpi == 16 || diameterIn == 0.4375 && tpi == 14 || diameterIn == 0.5 && tpi == 13 || diameterIn == 0.5625 && tpi == 12 || diameterIn == 0.625 && tpi == 11 || diameterIn == 0.75 && tpi == 10 || diameterIn == 0.875 && tpi == 9 || diameterIn == 1.0 && tpi == 8 || (diameterIn == 1.125 || diameterIn == 1.250) && tpi == 7 || (diameterIn == 1.3750 || diameterIn == 1.5) && tpi == 6 || diameterIn == 1.75 && tpi == 5 || (diameterIn == 2.0 || diameterIn == 2.250) && tpi == 4.5 || (diameterIn == 2.5 || diameterIn == 2.75 || diameterIn == 3.0 || diameterIn == 3.250 || diameterIn == 3.5 || diameterIn == 3.75 || diameterIn == 4.0) && tpi == 4) {
            // The pitch comes from tpiS, so a 2.0 x 4.5 input reads "x 4.5 UNC".
            unS = "x " + tpiS + " UNC";
            baseMode = 1;
        } else if (diameterIn == 0.250 && tpi == 28 || (diameterIn == 0.3125 || diameterIn == 0.375) && tpi == 24 || (diameterIn == 0.4375 || diameterIn == 0.5) && tpi == 20 || (diameterIn == 0.5625 || diameterIn == 0.625) && tpi == 18 || diameterIn == 0.750 && tpi == 16 || diameterIn == 0.875 && tpi == 14 || (diameterIn == 1.000 || diameterIn == 1.125 || diameterIn == 1.250 || diameterIn == 1.375 || diameterIn == 1.500) && tpi == 12) {
            unS = "x " + tpiS + " UNF";
            baseMode = 1;
        } else if ((diameterIn == 0.250 || diameterIn == 0.3125 || diameterIn == 0.375) && tpi == 32) {
            // Extra fine pairs use mode 2, so their tolerance is based on nine pitches rather than
            // the diameter.
            unS = "x " + tpiS + " UNEF";
            baseMode = 2;
        } else if ((diameterIn == 0.4375 || diameterIn == 0.5) && tpi == 28) {
            unS = "x " + tpiS + " UNEF";
            baseMode = 2;
        } else if ((diameterIn == 0.5625 || diameterIn == 0.625 || diameterIn == 0.6875) && tpi == 24) {
            unS = "x " + tpiS + " UNEF";
            baseMode = 2;
        } else if ((diameterIn == 0.750 || diameterIn == 0.8125 || diameterIn == 0.875 || diameterIn == 0.9375 || diameterIn == 1.000) && tpi == 20) {
            unS = "x " + tpiS + " UNEF";
            baseMode = 2;
        } else if ((diameterIn == 1.0625 || diameterIn == 1.125 || diameterIn == 1.1875 || diameterIn == 1.250 || diameterIn == 1.3125 || diameterIn == 1.375 || diameterIn == 1.4375 || diameterIn == 1.500 || diameterIn == 1.5625 || diameterIn == 1.625 || diameterIn == 1.6875) && tpi == 18) {
            unS = "x " + tpiS + " UNEF";
            baseMode = 2;
        } else if (diameterIn == 0.073 && tpi == 64) {
            // Number sizes overwrite the decimal size text with the gauge name, so 0.073 x 64
            // becomes "No.1 x 64 UNC".
            sizeIn = "No.1 ";
            unS = "x 64 UNC";
            baseMode = 1;
        } else if (diameterIn == 0.086 && tpi == 56) {
            sizeIn = "No.2 ";
            unS = "x 56 UNC";
            baseMode = 1;
        } else if (diameterIn == 0.099 && tpi == 48) {
            sizeIn = "No.3 ";
            unS = "x 48 UNC";
            baseMode = 1;
        } else if (diameterIn == 0.112 && tpi == 40) {
            sizeIn = "No.4 ";
            unS = "x 40 UNC";
            baseMode = 1;
        } else if (diameterIn == 0.125 && tpi == 40) {
            sizeIn = "No.5 ";
            unS = "x 40 UNC";
            baseMode = 1;
        } else if (diameterIn == 0.138 && tpi == 32) {
            sizeIn = "No.6 ";
            unS = "x 32 UNC";
            baseMode = 1;
        } else if (diameterIn == 0.164 && tpi == 32) {
            sizeIn = "No.8 ";
            unS = "x 32 UNC";
            baseMode = 1;
        } else if (diameterIn == 0.19 && tpi == 24) {
            sizeIn = "No.10 ";
            unS = "x 24 UNC";
            baseMode = 1;
        } else if (diameterIn == 0.216 && tpi == 24) {
            sizeIn = "No.12 ";
            unS = "x 24 UNC";
            baseMode = 1;
        } else if (diameterIn == 0.06 && tpi == 80) {
            // The same diameter can reach different series by tpi: 0.073 gives UNC at 64 above and
            // UNF at 72 below.
            sizeIn = "No.0 ";
            unS = "x 80 UNF";
            baseMode = 1;
        } else if (diameterIn == 0.073 && tpi == 72) {
            sizeIn = "No.1 ";
            unS = "x 72 UNF";
            baseMode = 1;
        } else if (diameterIn == 0.086 && tpi == 64) {
            sizeIn = "No.2 ";
            unS = "x 64 UNF";
            baseMode = 1;
        } else if (diameterIn == 0.099 && tpi == 56) {
            sizeIn = "No.3 ";
            unS = "x 56 UNF";
            baseMode = 1;
        } else if (diameterIn == 0.112 && tpi == 48) {
            sizeIn = "No.4 ";
            unS = "x 48 UNF";
            baseMode = 1;
        } else if (diameterIn == 0.125 && tpi == 44) {
            sizeIn = "No.5 ";
            unS = "x 44 UNF";
            baseMode = 1;
        } else if (diameterIn == 0.138 && tpi == 40) {
            sizeIn = "No.6 ";
            unS = "x 40 UNF";
            baseMode = 1;
        } else if (diameterIn == 0.164 && tpi == 36) {
            sizeIn = "No.8 ";
            unS = "x 36 UNF";
            baseMode = 1;
        } else if (diameterIn == 0.19 && tpi == 32) {
            sizeIn = "No.10 ";
            unS = "x 32 UNF";
            baseMode = 1;
        } else if (diameterIn == 0.216 && tpi == 28) {
            sizeIn = "No.12 ";
            unS = "x 28 UNF";
            baseMode = 1;
        } else if (diameterIn == 0.216 && tpi == 32) {
            sizeIn = "No.12 ";
            unS = "x 32 UNEF";
            baseMode = 2;

        } else if (diameterIn == 0.06 && tpi != 80) {
            // For a number-size diameter that no earlier branch took, sizeIn is emptied and the
            // gauge name moves into unS. So 0.112 x 36 with grade 2B reads "No.4 x 36 UNS - 2B".
            sizeIn = "";
            unS = "No.0 x " + tpiS + " UNS";
            baseMode = 2;
        } else if (diameterIn == 0.073 && (tpi != 64 || tpi != 72)) {
            sizeIn = "";
            unS = "No.1 x " + tpiS + " UNS";
            baseMode = 2;
        } else if (diameterIn == 0.086 && (tpi != 56 || tpi != 64)) {
            sizeIn = "";
            unS = "No.2 x " + tpiS + " UNS";
            baseMode = 2;
        } else if (diameterIn == 0.099 && (tpi != 48 || tpi != 56)) {
            sizeIn = "";
            unS = "No.3 x " + tpiS + " UNS";
            baseMode = 2;
        } else if (diameterIn == 0.112 && (tpi != 40 || tpi != 48)) {
            sizeIn = "";
            unS = "No.4 x " + tpiS + " UNS";
            baseMode = 2;
        } else if (diameterIn == 0.125 && (tpi != 40 || tpi != 44)) {
            sizeIn = "";
            unS = "No.5 x " + tpiS + " UNS";
            baseMode = 2;
        } else if (diameterIn == 0.138 && (tpi != 32 || tpi != 40)) {
            sizeIn = "";
            unS = "No.6 x " + tpiS + " UNS";
            baseMode = 2;
        } else if (diameterIn == 0.164 && (tpi != 32 || tpi != 36)) {
            sizeIn = "";
            unS = "No.8 x " + tpiS + " UNS";
            baseMode = 2;
        } else if (diameterIn == 0.19 && (tpi != 24 || tpi != 32)) {
            sizeIn = "";
            unS = "No.10 x " + tpiS + " UNS";
            baseMode = 2;
        } else if (diameterIn == 0.216 && !(tpi == 24 && tpi == 28 && tpi == 32)) {
            sizeIn = "";
            unS = "No.12 x " + tpiS + " UNS";
            baseMode = 2;
        } else {
            // Any pair not matched above keeps its size text and is labelled UNS with mode 2. For
            // example 0.5 x 15 gives "1/2\" x 15 UNS".
            unS = "x " + tpiS + " UNS";
            baseMode = 2;
        }

        // For 0.5, 13 tpi and grade 2B this is "1/2\" x 13 UNC - 2B". A null grade is concatenated
        // as the text "null".
        String designation = sizeIn + unS + " - " + grade;

        // The caller must pass an array of at least two elements. For the same input names[0] is
        // "0.5\" Diameter x 13 TPI".
        names[0] = sizeText;
        names[1] = designation;
        return baseMode;
    }

    /**
     * Reads the inputs, computes every limit in the order the steps depend on, and forwards them
     * to the results activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retrieve input values
        Intent intent = getIntent();
        // Each getDoubleExtra falls back to 0 when the extra is missing. A zero tpi makes pitchIn
        // infinite, and a zero metImp makes the wire sizes infinite.
        double metImp = intent.getDoubleExtra("met_imp", 0);
        double diameterIn = intent.getDoubleExtra("diameter", 0);
        double tpi = intent.getDoubleExtra("tpi", 0);
        // For 13 tpi, pitchIn is 0.0769231 in, which is 1.953846 mm once multiplied by 25.4.
        double pitchIn = 1 / tpi;
        double diameter = diameterIn * 25.4;
        double pitch = pitchIn * 25.4;
        // The coat extra is read as millimetres and sent on unchanged under the same key.
        double coatingMm = intent.getDoubleExtra("coat", 0);
        // coatingInch is the coat extra (mm) divided by 25.4. It is multiplied back
        // wherever an mm offset is built. The untouched coatingMm is what gets passed on.
        double coatingInch = coatingMm / 25.4;
        // grade drives both switches below. A switch on a null String throws NullPointerException.
        String grade = intent.getStringExtra("grade");
        // threadType is not used in any calculation here. It is only forwarded to the results
        // screen.
        int threadType = intent.getIntExtra("thread_type", 0);

        // Other variables
        double depth = 0.61343 * pitch;
        // 0.57735 is 1/√3, the best wire for a 60° thread. Min and max use 0.56 and 0.9 of the
        // pitch. For 13 tpi with metImp = 1 the best wire is 1.128.
        double bestWire = 0.57735 * pitch / metImp;
        // For 13 tpi with metImp 1, the maximum wire is 1.758462 mm and the minimum wire is
        // 1.094154 mm.
        double maxWire = 0.9 * pitch / metImp;
        double minWire = 0.56 * pitch / metImp;
        double minMinor;
        double maxMinor;
        double tapDrill;

        // Thread size string and designation
        String[] names = new String[2];
        // designate must run before baseDiameter is set, because its return value chooses the
        // mode.
        int baseMode = designate(diameterIn, tpi, grade, names);
        String sizeText = names[0];
        String designation = names[1];

        // Diameter term used in the pitch diameter tolerance
        if (baseMode == 1) {
            // Mode 1 uses the nominal diameter, for example 0.5 in for 0.5 x 13 UNC.
            baseDiameter = diameterIn;
        } else if (baseMode == 2) {
            // Mode 2 uses the length of nine pitches: at 20 tpi that is 9 × 0.05 = 0.45 in.
            baseDiameter = 9 * pitchIn;
        }

        // Pitch diameter tolerance
        double pdToleranceBase = (0.0015 * Math.sqrt(baseDiameter)) + (0.0015 * Math.cbrt(diameterIn)) + (0.015 * Math.cbrt(pitchIn * pitchIn));
        // Assigned only inside the grade cases and never read after the switch.
        double pdTolerance;

        // The grade multiplier scales that tolerance: 1B 1.95, 2B 1.3, 3B 0.975. For 2B and the
        // 0.5 x 13 example: 0.0049644 × 1.3 = 0.0064537 in, so maxEffOffset = 0.16392 mm with no
        // coating.
        switch (grade) {
            // Every case adds twice the coating thickness to the tolerance before converting to
            // mm. A coat of 0.01 mm therefore raises maxEffOffset by 0.02 mm.
            case "1B":
                double gradeFactor = 1.95;
                pdTolerance = pdToleranceBase * gradeFactor;
                maxEffOffset = (pdTolerance + 2 * coatingInch) * 25.4;
                break;
            case "2B":
                double gradeFactor2 = 1.3;
                pdTolerance = pdToleranceBase * gradeFactor2;
                maxEffOffset = (pdTolerance + 2 * coatingInch) * 25.4;
                break;
            case "3B":
                double gradeFactor3 = 0.975;
                pdTolerance = pdToleranceBase * gradeFactor3;
                maxEffOffset = (pdTolerance + 2 * coatingInch) * 25.4;
                break;
        }

        // Because coatingInch is multiplied back by 25.4, this equals four times the coat in mm. A
        // 0.01 mm coat lifts the minimum effective diameter by 0.04 mm.
        double coatOffset = 4 * coatingInch * 25.4; // Coating allowance in mm
        double triangleHeight = 0.866025 * pitch; // Height of the fundamental triangle
        // Three quarters of the triangle height is 0.649519 × pitch. For 0.5 x 13 that gives 12.7
        // − 1.269061 = 11.430939 mm.
        double nominalEff = diameter - triangleHeight * 0.75; // effective diameter
        double minimumEff = coatOffset + nominalEff;
        // For 0.5 x 13 2B with no coating this is 11.430939 + 0.163924 = 11.594863 mm, while the
        // minimum stays 11.430939 mm.
        double maximumEff = maxEffOffset + nominalEff;

        // Computed for every grade but read only in the 3B case. It mixes a pitch^(2/3) term with
        // a pitch-over-diameter term, all in inches.
        double minorAllowance3B = Math.cbrt(pitchIn * pitchIn) * 0.05 +
                0.03 * pitchIn / diameterIn -
                0.002;

        // Minor diameter allowance by class
        switch (grade) {
            // 1B and 2B share one body, and the grade tests inside repeat what the case labels
            // already ensure.
            case "1B":
            case "2B":
                // 1B and 2B, 4 tpi and finer
                if ((grade.equals("1B") || grade.equals("2B")) && tpi >= 4) {
                    // For 0.5 x 13 this is 0.0192308 − 0.0023669 = 0.0168639 in.
                    minorAllowance = (0.25 * pitchIn) - 0.4 * (pitchIn * pitchIn);
                }

                // 1B and 2B, coarser than 4 tpi
                if ((grade.equals("1B") || grade.equals("2B")) && tpi < 4) {
                    // For 3.5 tpi this is 0.15 / 3.5 = 0.042857 in.
                    minorAllowance = 0.15 * pitchIn;
                }
                break;
            case "3B":
                // 3B, 13 tpi and finer: at least this allowance
                if (grade.equals("3B") && tpi >= 13 && minorAllowance3B < ((0.23 * pitchIn) - 1.5 * (pitchIn * pitchIn))) {
                    // 3B takes the larger of minorAllowance3B and a floor. Each break leaves the switch,
                    // so the fallback below runs only when neither floor applies. For 0.5 x 13 the
                    // floor is 0.0088166, which is below 0.011659, so minorAllowance3B is used.
                    minorAllowance = (0.23 * pitchIn) - 1.5 * (pitchIn * pitchIn);
                    break;
                }

                // 3B, coarser than 13 tpi: at least this allowance
                if (grade.equals("3B") && tpi < 13 && minorAllowance3B < 0.120 * pitchIn) {
                    // For 10 tpi the floor is 0.012 in. It is used whenever minorAllowance3B is
                    // smaller.
                    minorAllowance = 0.120 * pitchIn;
                    break;
                }

                // Otherwise use the calculated allowance
                if (grade.equals("3B")) {
                    // Reached only when the floor that applies does not exceed minorAllowance3B.
                    minorAllowance = minorAllowance3B;
                }
                break;
        }

        // Basic minor diameter in mm
        double basicMinorDia = (diameterIn - pitchIn * 0.866025 * 1.25) * 25.4;

        // Coating allowance on the minor diameter in mm
        double minorCoatOffset = 2 * coatingInch * 25.4;

        // Thread percentage
        double thdPercent = 50;

        // Minor diameter limits in mm
        minorAllowance = (minorAllowance + coatingInch) * 25.4;
        // The basic minor diameter is the nominal diameter minus 1.25 triangle heights. For 0.5 x
        // 13 2B uncoated that is 10.5849 mm, and adding 0.42834 mm gives a maximum of 11.0132 mm.
        maxMinor = minorAllowance + basicMinorDia;
        // The minimum minor diameter is the basic value raised by twice the coating thickness. For
        // the uncoated example it equals 10.5849 mm.
        minMinor = basicMinorDia + minorCoatOffset;

        // Tap drill diameter
        tapDrill = maxMinor - ((maxMinor - minMinor) / 100) * thdPercent;

        // All diameters, the pitch and the depth are in mm at this point.
        Intent tableIntent = new Intent(this, Calc_Results_Parallel_Int.class);
        tableIntent.putExtra("size", sizeText);
        tableIntent.putExtra("designation", designation);
        tableIntent.putExtra("coat", coatingMm);
        tableIntent.putExtra("best_wire", bestWire);
        tableIntent.putExtra("min_wire", minWire);
        tableIntent.putExtra("max_wire", maxWire);
        tableIntent.putExtra("met_imp", metImp);
        // pitch and diameter are sent in mm. The wire sizes are in mm divided by metImp.
        tableIntent.putExtra("pitch", pitch);
        tableIntent.putExtra("diameter", diameter);
        // The depth is 0.61343 × pitch, so 1.19856 mm for 13 tpi.
        tableIntent.putExtra("depth", depth);
        tableIntent.putExtra("nom_eff", nominalEff);
        tableIntent.putExtra("min_eff", minimumEff);
        tableIntent.putExtra("max_eff", maximumEff);
        tableIntent.putExtra("min_minor", minMinor);
        tableIntent.putExtra("max_minor", maxMinor);
        // With thdPercent at 50 the tap drill sits midway between the minor limits. For 0.5 x 13
        // 2B that is 11.0132 − 0.21417 = 10.7990 mm.
        tableIntent.putExtra("tap_drill", tapDrill);
        tableIntent.putExtra("thread_type", threadType);
        startActivity(tableIntent);
        // finish() removes this activity once the results are started, so going back skips this
        // screen.
        finish();
    }




}
