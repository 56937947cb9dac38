/*
 * Turns an internal BA thread's diameter, pitch and coating into wire sizes, effective and minor
 * diameter limits and a tap drill size, then hands them to Calc_Results_Parallel_Int and closes
 * itself without showing a layout. The grade extra only feeds the designation text; none of the
 * limits depend on it.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BA_Int_Calcs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        double minMinor, maxMinor, metricImperial, diameter, coat, pitch, nomEff, minEff, maxEff, depth;
        String designation, grade, size;
        int number, threadType;
        Intent callingIntent; callingIntent = getIntent();

        super.onCreate(savedInstanceState);
        metricImperial = callingIntent.getDoubleExtra("met_imp", 0);diameter = callingIntent.getDoubleExtra("diameter", 0);pitch = callingIntent.getDoubleExtra("pitch", 0);
        coat = callingIntent.getDoubleExtra("coat", 0);grade = callingIntent.getStringExtra("grade");threadType = callingIntent.getIntExtra("thread_type", 0);
        number = callingIntent.getIntExtra("number", 0);
        // Depth is 0.6 of the pitch, and the basic minor diameter below takes it off twice, so it
        // equals diameter minus 1.2 pitch.
        depth = 0.6 * pitch;
        designation = "Number " + number + " BA - " + grade + " Fit";
        size = diameter + " mm Diameter x " + pitch + " mm Pitch";
//assignment of calculated values:
        double best = 0.5462621 * pitch / metricImperial;
        double minimum = 0.5 * pitch / metricImperial;
        double maximum = 0.7 * pitch / metricImperial;
       nomEff = diameter - depth;
       // Coating raises both effective limits, and its factor of 4.966 is twice 2.483.
       maxEff = nomEff + (0.12 * pitch + 0.03 + 2.483 * coat);
       minEff = nomEff + 4.966 * coat;
        double basicMinor = nomEff - depth;//diameter of thread roots.
        //max minor diameter.
        maxMinor = basicMinor + (0.375 * pitch + coat);
        //minimum minor diameter.
        minMinor = basicMinor + 2 * coat;
        //tap drill size: 15 percent of the minor diameter range below the max minor diameter.
        double range = maxMinor - minMinor;
        double tapDrillPercent = 15.0;
        // Example with diameter 6.0, pitch 1.0 and coat 0: nomEff 5.4, maxEff 5.55, minEff 5.4,
        // minor 4.8 to 5.175, range 0.375, tap drill 5.175 - 0.05625 = 5.11875.
        double tapDrill = maxMinor - (range / 100.0 * tapDrillPercent);
        Intent newIntent = new Intent(this, Calc_Results_Parallel_Int.class);
        newIntent.putExtra("size", size);
        newIntent.putExtra("designation", designation);
        newIntent.putExtra("coat", coat);
        newIntent.putExtra("best_wire", best);
        newIntent.putExtra("min_wire", minimum);
        newIntent.putExtra("max_wire", maximum);
        newIntent.putExtra("met_imp", metricImperial);
        newIntent.putExtra("pitch", pitch);
        newIntent.putExtra("diameter", diameter);
        newIntent.putExtra("depth", depth);
        newIntent.putExtra("nom_eff", nomEff);
        newIntent.putExtra("min_eff", minEff);
        newIntent.putExtra("max_eff", maxEff);
        newIntent.putExtra("min_minor", minMinor);
        newIntent.putExtra("max_minor", maxMinor);
        newIntent.putExtra("tap_drill", tapDrill);
        newIntent.putExtra("thread_type", threadType);
        startActivity(newIntent);
        // Finishing removes this screen from the back stack, so Back from the results skips it.
        finish();
    }
}
