/*
 * Computes external gauge figures for a thread from the designation, diameter, tpi, coat, met_imp
 * and thread_type extras. onCreate sets no layout. It derives pitch, thread depth, effective
 * diameter limits, wire sizes and crest and root limits, and sends them all to
 * Calc_Results_Parallel_Ext. It then finishes itself.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Pg_Ext_Calcs extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double  overKnuckleMajorDia,
                size_PgMajorDia,
                size_PgTPI,
                size_PgPitch,
                minEffectiveDia,
                maxEffectiveDia,
                nomEffectiveDia,
                threadDepth,
                bestWireSize,
                maxWireSize,
                minWireSize,
                met_Imp,
                smallestMajorDiaCrest,
                largestMinorDiaRoot,
                pgCoat;
        String
                pgThreadDesignation,
                sizeText,
                pgDiaString,
                pgTPIString;
        int
                thread_Type;

        //Get Pipe Gauge constants
        Intent
                intent = getIntent();

        // met_imp divides only the three wire sizes; every other figure stays in millimetres.
        met_Imp = intent.getDoubleExtra("met_imp", 0);
        pgThreadDesignation = intent.getStringExtra("designation");

        size_PgMajorDia = intent.getDoubleExtra("diameter", 0);
        // The regex strips a trailing ".0", so 20.0 becomes "20" while 20.5 stays "20.5".
        pgDiaString = Double.toString(size_PgMajorDia)
                .replaceAll("\\.0$", "");

        size_PgTPI = intent.getDoubleExtra("tpi", 0);
        // Pitch in millimetres is 25.4 / tpi, so tpi 20 gives 1.27. A missing tpi of 0 gives
        // Infinity.
        size_PgPitch = 25.4 * (1 / size_PgTPI);
        pgTPIString = Double.toString(size_PgTPI)
                .replaceAll("\\.0$", "");

        pgCoat = intent.getDoubleExtra("coat", 0);
        thread_Type = intent.getIntExtra("thread_type", 0);

        // With pitch 1.27 the depth is 0.6054. A 20 mm diameter then gives a nominal effective
        // diameter of 19.3946.
        threadDepth = size_PgPitch * 0.4767;
        nomEffectiveDia = size_PgMajorDia - threadDepth;
        // With pitch 1.27 and met_imp 1, the wire sizes are best 0.8293, max 1.2192 and min
        // 0.5842.
        bestWireSize = ((0.653 * size_PgPitch) / met_Imp);
        maxWireSize = ((0.96 * size_PgPitch) / met_Imp);
        minWireSize = ((0.46 * size_PgPitch) / met_Imp);

        // For diameter 20 and tpi 20 this gives "20mm Diameter x 20TPI".
        sizeText = pgDiaString + "mm Diameter x " + pgTPIString + "TPI";

        //tolerance depends on the threads per inch
        double
                tolerance;
        // These are exact double comparisons: 20 or 18 tpi gives 0.2, 16 gives 0.3, and any other
        // tpi gives 0.
        if (size_PgTPI == 20 || size_PgTPI == 18)
            tolerance = 0.2;
        else if (size_PgTPI == 16)
            tolerance = 0.3;
        else
            tolerance = 0;

        // The major diameter and the effective diameter share the same tolerance.
        double
                majorDiaTolerance = tolerance,
                pitchTolerance = tolerance;

        // With coat 0, nominal 19.3946 and tolerance 0.2, the maximum effective diameter is
        // 19.3946 and the minimum is 19.1946.
        maxEffectiveDia = nomEffectiveDia - (3.112 * pgCoat);
        minEffectiveDia = (nomEffectiveDia - pitchTolerance) - (1.556 * pgCoat);
        overKnuckleMajorDia = size_PgMajorDia - (2 * pgCoat);
        // For the same example: 20 − 1.2108 − 0 − 0.1 gives 18.6892.
        largestMinorDiaRoot = size_PgMajorDia - (2 * threadDepth) - (2 * pgCoat) - ((maxEffectiveDia - minEffectiveDia) / 2);
        // For the same example the smallest crest is 19.8, and the over-knuckle maximum stays 20
        // because coat is 0.
        smallestMajorDiaCrest = size_PgMajorDia - majorDiaTolerance - pgCoat;

        //Send Pipe Gauge results to Calc_Results_Parallel_Ext activity for displaying
        Intent pgResults = new Intent(this, Calc_Results_Parallel_Ext.class);

        // Besides the computed figures, these keys carry the designation, coat, met_imp and
        // thread_type through unchanged.
        pgResults.putExtra("size", sizeText);
        pgResults.putExtra("designation", pgThreadDesignation);
        pgResults.putExtra("coat", pgCoat);
        pgResults.putExtra("best_wire", bestWireSize);
        pgResults.putExtra("min_wire", minWireSize);
        pgResults.putExtra("max_wire", maxWireSize);
        pgResults.putExtra("met_imp", met_Imp);
        pgResults.putExtra("pitch", size_PgPitch);
        pgResults.putExtra("diameter", size_PgMajorDia);
        pgResults.putExtra("depth", threadDepth);
        pgResults.putExtra("nom_eff", nomEffectiveDia);
        pgResults.putExtra("min_eff", minEffectiveDia);
        pgResults.putExtra("max_eff", maxEffectiveDia);
        pgResults.putExtra("root_dia", largestMinorDiaRoot);
        pgResults.putExtra("min_od", smallestMajorDiaCrest);
        pgResults.putExtra("max_od", overKnuckleMajorDia);
        pgResults.putExtra("thread_type", thread_Type);
        startActivity(pgResults);

        // Finishing right after the results screen starts means back from the results skips this
        // screen, which has no layout.
        finish();

    }

}
