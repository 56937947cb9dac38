/*
 * Turns an inch thread size, given as a diameter and threads per inch in the launching Intent,
 * into a UNJ-style name and a set of millimetre dimensions, then starts Calc_Results_Parallel_Ext
 * with them. All the work runs in onCreate. It reads the extras, derives the pitch and metric
 * sizes, and picks a fractional label and a series name through exact floating-point matches. It
 * then computes the pitch-diameter tolerance, wire sizes and coated limits, and forwards
 * everything in a new Intent. It never sets a content view and finishes right after starting the
 * results activity, so pressing back from the results skips it.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds no fields; every value lives in locals of onCreate, so nothing is kept between launches.
 */
public class UNJ_Ext_Calcs extends AppCompatActivity {
    /**
     * Runs the whole calculation once per launch; designation, thread_series and the tolerance
     * values must all be settled before launchIntent is filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent(), launchIntent;
        // Defaults to 0.0 when absent; met_imp is used only as the divisor of the three wire sizes
        // and is otherwise forwarded unchanged, so a missing value makes those wire sizes
        // infinite.
        double met_imp = intent.getDoubleExtra("met_imp",0.0);
        double temp;
        // temp is the diameter in inches and every table lookup below compares it. A missing extra
        // gives 0.0, which matches no table entry, so it is labelled 0" and named by the final
        // generic UNJS branch.
        temp = intent.getDoubleExtra("diameter",0.0);
        String diameter_string = Double.toString(temp);
        // Strips a trailing ".0" from Java's double text, so 1.0 prints as 1 and 10.0 as 10, while
        // 0.25 or 4.5 stay as they are.
        diameter_string = diameter_string.replaceAll("\\.0$", "");
        double tpi = intent.getDoubleExtra("tpi",0.0);
        double diameter_in = temp;
        // Pitch in inches; a missing tpi of 0.0 makes this Infinity rather than throwing, and that
        // value then spreads through every pitch-based result.
        double pitch_in = 1.0/tpi;
        // Both sizes are converted to millimetres here, e.g. 0.5 in at 13 TPI gives 12.7 mm and a
        // pitch of about 1.953846 mm.
        double diameter_mm = diameter_in*25.4;
        double pitch_mm = pitch_in*25.4;
        String tpi_string = Double.toString(tpi);
        // Same trimming as the diameter text, so 20.0 TPI shows as 20 and 4.5 TPI as 4.5 in the
        // size and designation strings.
        tpi_string = tpi_string.replaceAll("\\.0$", "");
        // Coating thickness arrives in millimetres and is passed on unchanged as the coat extra.
        double coat_mm = intent.getDoubleExtra("coat",0.0);
        // This divides by 25.4, and the coating terms below multiply by 25.4 again. So
        // 4*coat_inch*25.4 equals 4*coat_mm.
        double coat_inch = (coat_mm)/25.4;
        // May be null if the extra is absent; string concatenation then writes the word null at
        // the end of the designation.
        String grade = intent.getStringExtra("grade");
        // Not used in any calculation here; it is only forwarded to the results activity.
        int thread_type = intent.getIntExtra("thread_type",0);
        String fraction_string = "";
        // convert decimals to fractions
        if (temp == 0.25) {
            // Exact double equality works for these entries because each is a multiple of 1/16
            // inch and so has an exact binary form; a diameter such as 0.19 matches none and drops
            // to the decimal fallback.
            fraction_string = "1/4\" ";
        }
        else if (temp == 0.3125) {
            fraction_string = "5/16\" ";
        }
        else if (temp == 0.375) {
            fraction_string = "3/8\" ";
        }
        else if (temp == 0.4375) {
            fraction_string = "7/16\" ";
        }
        else if (temp == 0.5) {
            fraction_string = "1/2\" ";
        }
        else if (temp == 0.5625) {
            fraction_string = "9/16\" ";
        }
        else if (temp == 0.625) {
            fraction_string = "5/8\" ";
        }
        else if (temp == 0.6875) {
            fraction_string = "11/16\" ";
        }
        else if (temp == 0.75) {
            fraction_string = "3/4\" ";
        }
        else if (temp == 0.8125) {
            fraction_string = "13/16\" ";
        }
        else if (temp == 0.875) {
            fraction_string = "7/8\" ";
        }
        else if (temp == 0.9375) {
            fraction_string = "15/16\" ";
        }
        else if (temp == 1.0) {
            fraction_string = "1\" ";
        }
        else if (temp == 1.0625) {
            fraction_string = "1-1/16\" ";
        }
        else if (temp == 1.125) {
            fraction_string = "1-1/8\" ";
        }
        else if (temp == 1.1875) {
            fraction_string = "1-3/16\" ";
        }
        else if (temp == 1.25) {
            fraction_string = "1-1/4\" ";
        }
        else if (temp == 1.3125) {
            fraction_string = "1-5/16\" ";
        }
        else if (temp == 1.375) {
            fraction_string = "1-3/8\" ";
        }
        else if (temp == 1.4375) {
            fraction_string = "1-7/16\" ";
        }
        else if (temp == 1.5) {
            fraction_string = "1-1/2\" ";
        }
        else if (temp == 1.5625) {
            fraction_string = "1-9/16\" ";
        }
        else if (temp == 1.625) {
            fraction_string = "1-5/8\" ";
        }
        else if (temp == 1.6875) {
            fraction_string = "1-11/16\" ";
        }
        else if (temp == 1.75) {
            fraction_string = "1-3/4\" ";
        }
        else if (temp == 1.8125) {
            fraction_string = "1-13/16\" ";
        }
        else if (temp == 1.875) {
            fraction_string = "1-7/8\" ";
        }
        else if (temp == 1.9375) {
            fraction_string = "1-15/16\" ";
        }
        else if (temp == 2.0) {
            fraction_string = "2\" ";
        }
        else if (temp == 2.125) {
            fraction_string = "2-1/8\" ";
        }
        else if (temp == 2.25) {
            fraction_string = "2-1/4\" ";
        }
        else if (temp == 2.375) {
            fraction_string = "2-3/8\" ";
        }
        else if (temp == 2.5) {
            fraction_string = "2-1/2\" ";
        }
        else if (temp == 2.625) {
            fraction_string = "2-5/8\" ";
        }
        else if (temp == 2.75) {
            fraction_string = "2-3/4\" ";
        }
        else if (temp == 2.875) {
            fraction_string = "2-7/8\" ";
        }
        else if (temp == 3.0) {
            fraction_string = "3\" ";
        }
        else if (temp == 3.125) {
            fraction_string = "3-1/8\" ";
        }
        else if (temp == 3.25) {
            fraction_string = "3-1/4\" ";
        }
        else if (temp == 3.375) {
            fraction_string = "3-3/8\" ";
        }
        else if (temp == 3.5) {
            fraction_string = "3-1/2\" ";
        }
        else if (temp == 3.625) {
            fraction_string = "3-5/8\" ";
        }
        else if (temp == 3.75) {
            fraction_string = "3-3/4\" ";
        }
        else if (temp == 3.875) {
            fraction_string = "3-7/8\" ";
        }
        else if (temp == 4.0) {
            fraction_string = "4\" ";
        }
        else if (temp == 4.125) {
            fraction_string = "4-1/8\" ";
        }
        else if (temp == 4.25) {
            fraction_string = "4-1/4\" ";
        }
        else if (temp == 4.375) {
            fraction_string = "4-3/8\" ";
        }
        else if (temp == 4.5) {
            fraction_string = "4-1/2\" ";
        }
        else if (temp == 4.625) {
            fraction_string = "4-5/8\" ";
        }
        else if (temp == 4.75) {
            fraction_string = "4-3/4\" ";
        }
        else if (temp == 4.875) {
            fraction_string = "4-7/8\" ";
        }
        else if (temp == 5.0) {
            fraction_string = "5\" ";
        }
        else if (temp == 5.125) {
            fraction_string = "5-1/8\" ";
        }
        else if (temp == 5.25) {
            fraction_string = "5-1/4\" ";
        }
        else if (temp == 5.375) {
            fraction_string = "5-3/8\" ";
        }
        else if (temp == 5.5) {
            fraction_string = "5-1/2\" ";
        }
        else if (temp == 5.625) {
            fraction_string = "5-5/8\" ";
        }
        else if (temp == 5.75) {
            fraction_string = "5-3/4\" ";
        }
        else if (temp == 5.875) {
            fraction_string = "5-7/8\" ";
        }
        else if (temp == 6.0) {
            fraction_string = "6\" ";
        }
        else {
            // The fallback uses the trimmed decimal text, e.g. 0.19 becomes 0.19" and 6.5 becomes
            // 6.5"; for numbered sizes this label is cleared later.
            fraction_string = diameter_string+"\" ";
        }
        // A plain summary independent of the designation lookup, e.g. 0.5 in at 13 TPI gives 0.5"
        // Diameter x 13 TPI.
        String size_string = diameter_string+"\" Diameter x "+tpi_string+" TPI";
        // determine correct designation
        String designation = "";
        int thread_series = 0; // selects the length used in the tolerance calculation
        // Branches are tried in order and the first match wins, so the constant-pitch lists come
        // before the coarse, fine and extra-fine pairs. Each list leaves out sizes that another
        // series claims: 1.0 at 8 TPI is not in this list and is named 8 UNJC further down.
        if (tpi == 8.0 &&
                (temp == 1.0625 || temp==1.125 || temp==1.1875 || temp==1.25 ||
                        temp == 1.3125 || temp==1.375 || temp==1.4375 || temp==1.5 || temp==1.5625 ||
                        temp == 1.625 || temp==1.6875 || temp==1.75 || temp==1.8125 || temp==1.875
                        || temp==1.9375 || temp == 2.0 || temp==2.125 || temp==2.25 || temp==2.375
                        || temp == 2.5 || temp==2.625 || temp==2.75 || temp==2.875 || temp == 3.0
                        || temp == 3.125 || temp==3.25 || temp==3.375 || temp==3.5 || temp==3.625
                        || temp == 3.75 || temp==3.875 || temp == 4.0)) {
            designation = "x 8 UNJ";
            thread_series = 1;
        }
        else if (tpi == 12.0 &&
                (temp==0.625 || temp == 0.6875 || temp == 0.75 || temp == 0.8125 || temp == 0.875 ||
                        temp == 0.9375 || temp == 1.0625 || temp == 1.1875 || temp == 1.3125 || temp == 1.4375 ||
                        temp == 1.5625 || temp == 1.625 || temp == 1.6875 || temp==1.75 || temp == 1.8125 ||
                        temp == 1.875 || temp == 1.9375 || temp == 2.0 || temp == 2.125 || temp == 2.25 ||
                        temp == 2.375 || temp == 2.5 || temp == 2.625 || temp == 2.75 || temp == 2.875 ||
                        temp == 3.0 || temp == 3.125 || temp == 3.25 || temp == 3.375 || temp == 3.5 ||
                        temp == 3.625 || temp == 3.75 || temp == 3.875 || temp == 4.0 || temp == 4.125 ||
                        temp == 4.25 || temp == 4.375 || temp == 4.5 || temp == 4.625 || temp == 4.75 ||
                        temp == 4.875 || temp == 5.0 || temp == 5.125 || temp == 5.25 || temp == 5.375 ||
                        temp == 5.5 || temp == 5.625 || temp == 5.75 || temp == 5.875 || temp == 6.0)) {
            // This list leaves out 1.0, 1.125, 1.25, 1.375 and 1.5, so those sizes at 12 TPI fall
            // through to the UNJF branch.
            designation = "x 12 UNJ";
            thread_series = 2;
        }
        else if (tpi == 16.0 &&
                (temp==0.4375 || temp == 0.5 || temp == 0.5625 || temp==0.625 || temp==0.6875 || temp==0.8125 || temp==0.875 ||
                temp == 0.9375 || temp == 1.0 || temp==1.0625 || temp==1.125 || temp==1.1875 || temp==1.25 || temp==1.3125 ||
                temp == 1.375 || temp == 1.4375 || temp==1.5 || temp==1.5625 || temp==1.625 || temp==1.6875 || temp==1.75 ||
                temp == 1.8125 || temp == 1.875 || temp==1.9375 || temp==2.0 || temp==2.125 || temp==2.25 || temp==2.375 ||
                temp==2.5 || temp == 2.625 || temp == 2.75 || temp==2.875 || temp==3.0 || temp==3.125 || temp==3.25 ||
                temp == 3.375 || temp == 3.5 || temp==3.625 || temp==3.75 || temp==3.875 || temp==4.0 || temp == 4.125 ||
                temp == 4.25 || temp==4.375 || temp==4.5 || temp==4.625 || temp==4.75 || temp == 4.875 || temp == 5.0 ||
                temp == 5.125 || temp == 5.25 || temp==5.375 || temp==5.5 || temp==5.625 || temp == 5.75 || temp == 5.875 ||
                temp == 6.0)) {
            // The 16 TPI list starts at 0.4375 and skips 0.75, so 0.375 x 16 is named UNJC and
            // 0.75 x 16 UNJF below, while 0.4375 x 16 stays 16 UNJ.
            designation = "x 16 UNJ";
            thread_series = 2;
        }
        else if ((temp==0.25 && tpi == 20.0)||(temp==0.3125 && tpi == 18.0)||(temp==0.375 && tpi == 16.0)||(temp==0.4375 && tpi == 14.0)||(temp==0.5 && tpi == 13.0)||(temp==0.5625 && tpi == 12.0)||
                (temp==0.625 && tpi == 11.0)||(temp==0.75 && tpi == 10.0)||(temp==0.875 && tpi == 9.0)||(temp==1.0 && tpi == 8.0)||((temp==1.125 || temp==1.25) && tpi == 7.0)||((temp==1.375 || temp==1.5) && tpi ==6.0)||
                (temp==1.75 && tpi == 5.0)||((temp==2.0 || temp==2.25) && tpi == 4.5)||(temp==2.5 || temp==2.75 || temp==3.0 || temp==3.25 || temp==3.5 || temp==3.75 || temp==4.0) && tpi == 4.0) {
            // unjc
            designation = "x "+tpi_string+" UNJC";
            // Coarse pairs take series 1, so their tolerance length is the diameter itself rather
            // than nine pitches; && binds tighter than ||, so the last group of sizes is tied only
            // to 4 TPI.
            thread_series = 1;
        }
        else if ((temp==0.25 && tpi == 28.0)||((temp==0.3125 || temp==0.375) && tpi == 24.0)||((temp==0.4375 || temp==0.5) && tpi == 20.0)||((temp==0.5625 || temp==0.625)&& tpi==18.0)||
                (temp==0.75 && tpi==16.0)||(temp==0.875 && tpi==14.0)||((temp==1.0||temp==1.125||temp==1.25||temp==1.375||temp==1.5)&&tpi==12.0)) {
            // unjf
            designation = "x "+tpi_string+" UNJF";
            // Fine pairs also use series 1, with the name built from the trimmed TPI text, e.g. x
            // 20 UNJF for 0.5 at 20 TPI.
            thread_series = 1;
        }
        else if ((temp==0.25||temp==0.3125||temp==0.375)&&tpi==32.0) {
            // unjef
            designation = "x "+tpi_string+" UNJEF";
            // The fractional extra-fine pairs are split over five branches by pitch; each uses
            // series 2, so its tolerance length becomes nine pitches.
            thread_series = 2;
        }
        else if ((temp == 0.4375 || temp==0.5)&&tpi==28.0){
            // unjef
            designation = "x "+tpi_string+" UNJEF";
            thread_series = 2;
        }
        else if ((temp==0.5625 || temp==0.625 || temp==0.6875)&&tpi==24.0) {
            // unjef
            designation = "x "+tpi_string+" UNJEF";
            thread_series = 2;
        }
        else if ((temp==0.75||temp==0.8125||temp==0.875||temp==0.9375||temp==1.0)&&tpi==20.0) {
            // unjef
            designation = "x "+tpi_string+" UNJEF";
            thread_series = 2;
        }
        else if ((temp==1.0625||temp==1.125||temp==1.1875||temp==1.25||temp==1.3125||temp==1.375||temp==1.4375||
                temp==1.5||temp==1.5625||temp==1.625||temp==1.6875)&&tpi==18.0) {
            // unjef
            designation = "x "+tpi_string+" UNJEF";
            thread_series = 2;
        }
        else if (temp == 0.073 && tpi == 64.0) {
            // UNJC
            designation = "No.1 x 64 UNJC";
            // Numbered sizes carry their full name, including the No. prefix and the pitch, in the
            // designation itself; the prefix later clears the fractional label.
            thread_series = 1;

        }
        else if (temp == 0.086 && tpi == 56.0) {
            // unjc
            designation = "No.2 x 56 UNJC";
            thread_series = 1;
        }
        else if (temp == 0.099 && tpi == 48.0) {
            // unjc
            designation = "No.3 x 48 UNJC";
            thread_series = 1;
        }
        else if (temp == 0.112 && tpi== 40.0) {
            // unjc
            designation = "No.4 x 40 UNJC";
            thread_series = 1;
        }
        else if (temp == 0.125 && tpi== 40.0) {
            // unjc
            designation = "No.5 x 40 UNJC";
            thread_series = 1;
        }
        else if (temp == 0.138 && tpi == 32.0) {
            // unjc
            designation = "No.6 x 32 UNJC";
            thread_series = 1;
        }
        else if (temp == 0.164 && tpi == 32.0) {
            // unjc
            designation = "No.8 x 32 UNJC";
            thread_series = 1;
        }
        else if (temp == 0.19 && tpi == 24.0) {
            // unjc
            designation = "No.10 x 24 UNJC";
            thread_series = 1;
        }
        else if (temp == 0.216 && tpi==24.0) {
            // unjc
            designation = "No.12 x 24 UNJC";
            thread_series = 1;
        }
        else if (temp == 0.06 && tpi == 80.0) {
            // unjf
            designation = "No.0 x 80 UNJF";
            thread_series = 1;
        }
        else if (temp == 0.073 && tpi == 72.0) {
            // unjf
            designation = "No.1 x 72 UNJF";
            thread_series = 1;
        }
        else if (temp == 0.086 && tpi == 64.0) {
            // unjf
            designation = "No.2 x 64 UNJF";
            thread_series = 1;
        }
        else if (temp == 0.099 && tpi == 56.0) {
            // unjf
            designation = "No.3 x 56 UNJF";
            thread_series = 1;
        }
        else if (temp == 0.112 && tpi == 48.0) {
            // unjf
            designation = "No.4 x 48 UNJF";
            thread_series = 1;
        }
        else if (temp == 0.125 && tpi == 44.0) {
            // unjf
            designation = "No.5 x 44 UNJF";
            thread_series = 1;
        }
        else if (temp == 0.138 && tpi == 40.0) {
            // unjf
            designation = "No.6 x 40 UNJF";
            thread_series = 1;
        }
        else if (temp == 0.164 && tpi == 36.0) {
            // unjf
            designation = "No.8 x 36 UNJF";
            thread_series = 1;
        }
        else if (temp == 0.19 && tpi == 32.0) {
            // unjf
            designation = "No.10 x 32 UNJF";
            thread_series = 1;
        }
        else if (temp == 0.216 && tpi==28.0) {
            // unjf
            designation = "No.12 x 28 UNJF";
            thread_series = 1;
        }
        else if (temp == 0.216 && tpi == 32.0) {
            // UNJEF
            designation = "No.12 x 32 UNJEF";
            thread_series = 2;
        }
        else if (temp == 0.06 && tpi != 80.0) {
            // A numbered diameter whose pitch matched none of the coarse, fine or extra-fine
            // branches above is named UNJS with the given TPI and uses series 2.
            designation = "No.0 x "+tpi_string+" UNJS";
            thread_series = 2;
        }
        else if (temp == 0.073 && (tpi != 64.0 || tpi != 72.0)) {
            designation = "No.1 x "+tpi_string+" UNJS";
            thread_series = 2;
        }
        else if (temp == 0.086 && (tpi != 56.0 || tpi != 64.0)) {
            designation = "No.2 x "+tpi_string+" UNJS";
            thread_series = 2;
        }
        else if (temp == 0.099 && (tpi != 48.0 || tpi != 56.0)) {
            designation = "No.3 x "+tpi_string+" UNJS";
            thread_series = 2;
        }
        else if (temp == 0.112 && (tpi != 40.0 || tpi != 48.0)) {
            designation = "No.4 x "+tpi_string+" UNJS";
            thread_series = 2;
        }
        else if (temp == 0.125 && (tpi != 40.0 || tpi != 44.0)) {
            designation = "No.5 x "+tpi_string+" UNJS";
            thread_series = 2;
        }
        else if (temp == 0.138 && (tpi != 32.0 || tpi != 40.0)) {
            designation = "No.6 x "+tpi_string+" UNJS";
            thread_series = 2;
        }
        else if (temp == 0.164 && (tpi != 32.0 || tpi != 36.0)) {
            designation = "No.8 x "+tpi_string+" UNJS";
            thread_series = 2;
        }
        else if (temp == 0.19 && (tpi != 24.0 || tpi != 32.0)) {
            designation = "No.10 x "+tpi_string+" UNJS";
            thread_series = 2;
        }
        else if (temp == 0.216 && (tpi != 24.0 || tpi != 28.0 || tpi != 32.0)) {
            designation = "No.12 x "+tpi_string+" UNJS";
            thread_series = 2;
        }
        else {
            // Any other size and pitch lands here and keeps the fractional or decimal label chosen
            // above.
            designation = "x "+tpi_string+" UNJS";
            thread_series = 2;
        }
        // Tests the prefix rather than thread_series, because numbered names occur in both series.
        if (designation.startsWith("No.")) {
            // numbered sizes are named without the fractional size
            fraction_string = "";
        }
        // Example: 0.5 at 13 TPI with grade 3A gives 1/2" x 13 UNJC - 3A, while 0.19 at 32 TPI
        // gives No.10 x 32 UNJF - 3A.
        designation = fraction_string+designation+" - "+grade;
        double tolerance_length;
        // Series 1 measures the tolerance over one diameter and series 2 over nine pitches; for
        // 0.5 x 13 the length is 0.5 in, while a 16 TPI series-2 thread gets 9/16 = 0.5625 in.
        if (thread_series == 1) {
            tolerance_length=temp; // in inches
        }
        else {
            tolerance_length=9.0*pitch_in; // in inches
        }
        // calculate best wire size
        double tolerance_2a = 0.0015*(Math.sqrt(tolerance_length) + Math.cbrt(temp)) + 0.015*Math.cbrt(pitch_in*pitch_in);
        // tolerance_2a is worked in inches. For 0.5 x 13 it is 0.0015*(0.70711+0.79370) +
        // 0.015*0.18087, about 0.00496 in, and pd_tolerance keeps three quarters of that, about
        // 0.00372 in.
        double pd_tolerance = 0.75*tolerance_2a;
        // Wire sizes scale with the pitch in mm and are then divided by met_imp, so 1.0 leaves
        // them in mm and 25.4 turns them into inches; for 0.5 x 13 the best wire is about 1.12806
        // mm before the division.
        double wire_size_best = 0.57735*pitch_mm/met_imp;
        double wire_size_max = 0.9*pitch_mm/met_imp;
        double wire_size_min = 0.56*pitch_mm/met_imp;
        // include coating for max and min EFFECTIVE diameters
        double nominal_eff = diameter_mm-0.866025*pitch_mm*0.75;
        // Max and min effective diameters start from the same nominal, e.g. 12.7 - 1.269060 =
        // 11.430940 mm for 0.5 x 13, and min_eff comes to about 11.3364 mm uncoated. The coating
        // lowers max_eff by four coat thicknesses but min_eff by only two, so the band narrows by
        // 2*coat_mm and max_eff drops below min_eff once that exceeds the tolerance term.
        double max_eff = nominal_eff-4*coat_inch*25.4;
        // pd_tolerance is in inches, so it is scaled to mm together with the coating term.
        double min_eff = nominal_eff-(pd_tolerance+2*coat_inch)*25.4;
        // this includes the coating
        double min_od = diameter_mm-(0.06*Math.cbrt(pitch_in*pitch_in)+coat_inch)*25.4;
        // this includes coating
        double max_od = diameter_mm-2*coat_inch*25.4;
        // half the spread between the max and min effective diameters
        double half_spread = (max_eff-min_eff)/2.0;
        // Subtracting half_spread from max_eff measures the root from the middle of the effective
        // band; for uncoated 0.5 x 13 that is 11.43094 - 0.98705 - 0.04729, about 10.3966 mm.
        // min_od above comes to 12.7 - 0.27565, about 12.4244 mm, and max_od to 12.7 - 2*coat_mm.
        double minor_diameter = max_eff-0.5051815*pitch_mm-half_spread;

        // pass values and start activity
        launchIntent = new Intent(this, Calc_Results_Parallel_Ext.class);
        // Diameter and pitch are sent in millimetres, not as the inch values read at the start,
        // while coat and met_imp pass through unchanged.
        launchIntent.putExtra("size",size_string);
        launchIntent.putExtra("designation",designation);
        launchIntent.putExtra("coat",coat_mm);
        launchIntent.putExtra("best_wire",wire_size_best);
        launchIntent.putExtra("min_wire", wire_size_min);
        launchIntent.putExtra("max_wire", wire_size_max);
        launchIntent.putExtra("met_imp", met_imp);
        launchIntent.putExtra("pitch", pitch_mm);
        launchIntent.putExtra("diameter", diameter_mm);
        // Depth is computed inline from the mm pitch, about 0.951796 mm for 13 TPI, and is not
        // kept in a local.
        launchIntent.putExtra("depth",0.866025404*pitch_mm*(0.5625));
        launchIntent.putExtra("nom_eff",nominal_eff);
        launchIntent.putExtra("min_eff",min_eff);
        launchIntent.putExtra("max_eff", max_eff);
        launchIntent.putExtra("min_od",min_od);
        launchIntent.putExtra("max_od",max_od);
        launchIntent.putExtra("thread_type", thread_type);
        // The minor diameter goes out under the key root_dia.
        launchIntent.putExtra("root_dia",minor_diameter);
        // Calling finish() right after startActivity takes this activity off the back stack, so
        // back from the results returns to the screen that launched this one.
        startActivity(launchIntent);
        finish();
    }
}
