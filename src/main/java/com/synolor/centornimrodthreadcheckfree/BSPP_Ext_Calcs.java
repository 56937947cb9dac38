/*
 * Works out external BSPP thread limits from an inch diameter and a threads-per-inch count,
 * converting both to millimetres, then forwards the results to Calc_Results_Parallel_Ext and
 * closes itself without a layout. Before the limits are worked out, the effective and outside
 * diameter allowances are picked from a table keyed by TPI, diameter range and class.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class BSPP_Ext_Calcs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        double metImp, diameter1, tpi, coat, diameter, depth, pitch;
        int threadType;
        String designation, grade;
        double best,minimum,maximum;

        super.onCreate(savedInstanceState);
        Intent callingIntent = getIntent();
        metImp = callingIntent.getDoubleExtra("met_imp", 0);
        designation = callingIntent.getStringExtra("designation");
        diameter1 = callingIntent.getDoubleExtra("diameter", 0);
        // Drops a trailing .0, so a whole size such as 1.0 shows as 1 while 0.825 stays as it is;
        // the TPI text is trimmed the same way.
        String diameter_1 = Double.toString(diameter1).replaceAll("\\.0$", "");
        tpi = callingIntent.getDoubleExtra("tpi", 0);
        // For 14 TPI the pitch is 25.4 / 14 = 1.8143 mm, while a tpi of 0, the default when the
        // extra is absent, divides by zero and gives an infinite pitch.
        pitch = (1 / tpi) * 25.4;//in millimeters.
        String tpi_1 = Double.toString(tpi).replaceAll("\\.0$", "");
        diameter = diameter1 * 25.4;
        coat = callingIntent.getDoubleExtra("coat", 0);
        grade = callingIntent.getStringExtra("grade");
        threadType = callingIntent.getIntExtra("thread_type", 0);
        depth = 0.640327 * pitch;
        String size = diameter_1 + "\" Diameter x " + tpi_1 + " TPI";
        best = 0.56368 * pitch / metImp;
        maximum = 0.76 * pitch / metImp;
        minimum = 0.54 * pitch / metImp;
        //effective diameter and O.D. allowances by TPI, diameter and class.
        double diameterAllowance = 0.0; double diameterOdAllowance = 0.0; //0 where no allowance matches.
        // Each branch matches an exact TPI value and the grade string Class A or Class B. Any
        // other combination, such as 11 TPI with a diameter between 2.4 and 2.5 inches, leaves
        // both allowances at 0. Class A keeps the outside allowance of Class B with a smaller
        // effective allowance: half of it for most TPI values, and 0.2 less for 10 and 8 TPI.
        if (tpi == 28 && Objects.equals(grade, "Class B")) {
            diameterAllowance = .214; diameterOdAllowance = .214;
        } else if (tpi == 28 && Objects.equals(grade, "Class A")) {
            diameterAllowance = .107; diameterOdAllowance = .214;
        } else if (tpi == 19 && Objects.equals(grade, "Class B")) {
            diameterAllowance = 0.25; diameterOdAllowance = 0.25;
        } else if (tpi == 19 && Objects.equals(grade, "Class A")) {
            diameterAllowance = 0.125; diameterOdAllowance = 0.25;
        } else if (tpi == 14 && Objects.equals(grade, "Class B")) {
            diameterAllowance = 0.284; diameterOdAllowance = 0.284;
        } else if (tpi == 14 && Objects.equals(grade, "Class A")) {
            diameterAllowance = 0.142; diameterOdAllowance = 0.284;
        } else if (tpi == 11 && diameter1 <= 2.4 && Objects.equals(grade, "Class B")) {
            diameterAllowance = 0.36; diameterOdAllowance = 0.36;
        } else if (tpi == 11 && diameter1 <= 2.4 && Objects.equals(grade, "Class A")) {
            diameterAllowance = 0.18; diameterOdAllowance = 0.36;
        } else if (tpi == 11 && diameter1 >= 2.5 && diameter1 <= 6.5 && Objects.equals(grade, "Class B")) {
            diameterAllowance = 0.434; diameterOdAllowance = 0.434;
        } else if (tpi == 11 && diameter1 >= 2.5 && diameter1 <= 6.5 && Objects.equals(grade, "Class A")) {
            diameterAllowance = 0.217; diameterOdAllowance = 0.434;
        } else if (tpi == 10 && Objects.equals(grade, "Class B")) {
            diameterAllowance = 0.525; diameterOdAllowance = 0.525;
        } else if (tpi == 10 && Objects.equals(grade, "Class A")) {
            diameterAllowance = 0.325; diameterOdAllowance = 0.525;
        } else if (tpi == 8 && Objects.equals(grade, "Class B")) {
            diameterAllowance = 0.575; diameterOdAllowance = 0.575;
        } else if (tpi == 8 && Objects.equals(grade, "Class A")) {
            diameterAllowance = 0.375; diameterOdAllowance = 0.575;
        }
        double nomEff = diameter - depth;
        /*
         * classes B AND A use the VERY same method for eff diameter.
		 *
		 */

        double minEff = nomEff - diameterAllowance - (2.166 * coat);
        // Coating lowers maxEff by about twice as much as minEff, 4.333 against 2.166 times the
        // coat.
        double maxEff = nomEff - (4.333 * coat);
        double maxOd = diameter - (2 * coat);//Max O.D. is the same for A & B.
        double minOd = diameter - diameterOdAllowance - coat; //AGAIN, this is for both CLASS A and B.
        // The root diameter is the basic minor, less twice the coat, less half the effective
        // tolerance band. Example for 0.825 inch, 14 TPI, Class A, coat 0: diameter 20.955, depth
        // 1.1617, nomEff 19.7933, minEff 19.6513, maxEff 19.7933, maxOd 20.955, minOd 20.671,
        // rootDia 20.955 - 2.3235 - 0.071 = 18.5605.
        double rootDia = diameter - (2 * depth) - (2 * coat) - (((maxEff) - (minEff)) / 2);
        Intent newIntent = new Intent(this, Calc_Results_Parallel_Ext.class);
        newIntent.putExtra("size", size);
        newIntent.putExtra("designation", designation);
        newIntent.putExtra("coat", coat);
        newIntent.putExtra("best_wire", best);
        newIntent.putExtra("min_wire", minimum);
        newIntent.putExtra("max_wire", maximum);
        newIntent.putExtra("met_imp", metImp);
        newIntent.putExtra("pitch", pitch);
        newIntent.putExtra("diameter", diameter);
        newIntent.putExtra("depth", depth);
        newIntent.putExtra("nom_eff", nomEff);
        newIntent.putExtra("min_eff", minEff);
        newIntent.putExtra("max_eff", maxEff);
        newIntent.putExtra("root_dia", rootDia);
        newIntent.putExtra("min_od", minOd);
        newIntent.putExtra("max_od", maxOd);
        newIntent.putExtra("thread_type", threadType);
        startActivity(newIntent);
        // Finishing removes this screen, so Back from the results skips it.
        finish();
    }
}
