package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BA_Ext_Calcs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        double nomEff, minEff, maxEff, maxOd;
        //variables for values that are calculated and passed to results page.
        //set up variables which will be used to pass values to other activities.
        double metricImperial,diameter,coat,pitch,depth;
        //coat is the plating/coating thickness on the thread.

        double minOdOffset,maxOdOffset,rootOffset,minOffset,maxOffset,rootTol;
        //measuring wire sizes.
        double bestWire,minWire,maxWire;
        //designation variables for use
            // when calculation is done and data is passed to results page.
        String designation,grade,size;
        int number,threadType;
        //An intent is used to pass values between activities.
        Intent callingIntent; callingIntent = getIntent();
        //Begin getting values from previous activity that were collected there to be passed forward to the other activities as they are needed.
        metricImperial = callingIntent.getDoubleExtra("met_imp", 0);diameter = callingIntent.getDoubleExtra("diameter", 0);pitch = callingIntent.getDoubleExtra("pitch", 0);
        // Missing extras read as 0. A missing grade stays null, and grade.equals below then throws
        // NullPointerException.
        coat = callingIntent.getDoubleExtra("coat", 0);grade = callingIntent.getStringExtra("grade");threadType = callingIntent.getIntExtra("thread_type", 0);
        number = callingIntent.getIntExtra("number", 0);
        designation = "Number " + number + " BA - " + grade + " Fit";
        size = diameter + " mm Diameter x " + pitch + " mm Pitch";
        //assignment of calculated values:
        depth = 0.6 * pitch;
        // The wire sizes are divided by metricImperial, so a missing or 0 value yields Infinity
        // rather than an exception.
        bestWire = 0.5462621 * pitch / metricImperial;
        minWire = 0.5 * pitch / metricImperial;
        maxWire = 0.7 * pitch / metricImperial;
        final double micrometerOffset = 0.025;
        // Close and Normal apply only up to number 10. From 11 upward, and for any other grade
        // text, the else branch is used. BA_Ext_Class_Select refuses Close above 10 before
        // reaching here.
        if (grade.equals("Close") && number < 11) {
            minOffset = - 1 * (0.02 + 0.08 * pitch + 2.483 * coat);
            maxOffset = -1 * (4.966 * coat);
            minOdOffset = -1 * (0.15 * pitch + coat);
            maxOdOffset = -1 * (2 * coat);
            rootOffset = -1 * (0.04 + 0.16 * pitch + coat);
        } else if (grade.equals("Normal") && number < 11) {
            minOffset = - 1 * (micrometerOffset + 0.1 * pitch + 2.483 * coat + micrometerOffset);
            maxOffset = -1 * (micrometerOffset + 4.966 * coat);
            minOdOffset = -1 * (0.2 * pitch + coat + micrometerOffset);
            maxOdOffset = -1 * (micrometerOffset + 2 * coat);
            rootOffset = -1 * (0.2 * pitch + 0.05 + coat + micrometerOffset);
        } else {
            minOffset = - 1 * (micrometerOffset + 0.1 * pitch + 2.483 * coat);
            maxOffset = -1 * (4.966 * coat);
            minOdOffset = -1 * (0.25 * pitch + coat);
            maxOdOffset = -1 * (2 * coat);
            rootOffset = -1 * (0.05 + 0.2 * pitch + coat);
        }
        // Example: diameter 6.0, pitch 1.0, coat 0, Close grade gives depth 0.6, nomEff 5.4,
        // minEff 5.3 and maxEff 5.4. With metricImperial 1 the best wire is 0.546.
        nomEff = diameter - depth;
        minEff = nomEff + minOffset;
        maxEff = nomEff + maxOffset;
        maxOd = diameter + maxOdOffset;
        double basicMinor = diameter - (2 * depth); //diameter of thread roots.
        double rootMax = basicMinor + maxOdOffset;
        // Taken from the full diameter, not from the root, and sent under the "min_od" key.
        double minOd = diameter +minOdOffset;
        double rootMin = basicMinor + rootOffset;
        // Midpoint of rootMax and rootMin, sent under the "root_dia" key.
        double rootDia = rootMax - (rootMax - rootMin) / 2;
        Intent newIntent = new Intent(this, Calc_Results_Parallel_Ext.class);
        newIntent.putExtra("size", size);
        newIntent.putExtra("designation", designation);
        newIntent.putExtra("coat", coat);
        newIntent.putExtra("best_wire", bestWire);
        newIntent.putExtra("min_wire", minWire);
        newIntent.putExtra("max_wire", maxWire);
        newIntent.putExtra("met_imp", metricImperial);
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
        // Finishing removes this screen, which has no layout, so back from the results returns to
        // the grade selection.
        finish();
    }
}
