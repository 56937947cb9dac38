package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;

/**
 * Calculates a parallel internal pipe thread. The diameter arrives in inches and all results go
 * out in mm; the screen then closes itself.
 */
public class Rp_Calcs extends androidx.appcompat.app.AppCompatActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // values passed from the previous screen
        Intent nimrodParallelGaugeSizeIntent = getIntent();
        // met_imp : unit factor used for the wire sizes
        double metImp = nimrodParallelGaugeSizeIntent.getDoubleExtra("met_imp", 0.0);
        // designation
        String designation = nimrodParallelGaugeSizeIntent.getStringExtra("designation");
        // diameter (inches)
        double diameter = nimrodParallelGaugeSizeIntent.getDoubleExtra("diameter", 0.0);
        String tmpString = Double.toString(diameter);
        // strip off an unused trailing zero ("1.0" to "1").
        String diameterText = tmpString.replaceAll("\\.0$", "");
        // tpi : threads per inch
        double tpi = nimrodParallelGaugeSizeIntent.getDoubleExtra("tpi", 0.0);
        //  This pitch is in metric mm.
        double pitch = (1 / tpi) * 25.4;
        // With tpi 14 the pitch above is 25.4 / 14 = 1.8143 mm. A tpi of 0 gives an infinite
        // pitch, and a met_imp of 0 gives infinite wire sizes.
        tmpString = Double.toString(tpi);
        // strip off an unused trailing zero ("32.0" to "32").
        String tpiText = tmpString.replaceAll("\\.0$", "");
        // Diameter converted from inches to mm
        double metric_diameter = diameter * 25.4;
        // coat : coating allowance
        double coat = nimrodParallelGaugeSizeIntent.getDoubleExtra("coat", 0.0);
        // thread type passed on to the results screen
        int threadDisplayType = nimrodParallelGaugeSizeIntent.getIntExtra("thread_type", 0);

        // Thread depth (0.640327 x P (pitch))
        double threadDepth = 0.640327 * pitch;

        // Wire Size Calculators
        // Best wire diameter : 0.56368 x P / Mi
        double best_wire = (0.56368 * pitch) / metImp;
        // Max wire diameter : 0.760 x P / Mi
        double max_wire = (0.760 * pitch) / metImp;
        // Min wire diameter : 0.540 x P / Mi
        double min_wire = (0.540 * pitch) / metImp;

        // Size text for the results screen
        String sizeText = diameterText + "\" Diameter x " + tpiText + " TPI";
        // tolerance on the effective diameter
        double effectiveTolerance;
        // tolerance added to the maximum minor diameter
        double minor_tol;

        // tpi is compared as an exact double, so only whole values match. For 11 TPI, a diameter
        // strictly between 2.347 and 2.587 inches matches neither branch and gets effectiveTolerance
        // and minor_tol of 0.
        if (tpi == 28) {
            effectiveTolerance = 0.071;
            minor_tol = 0.283;
        } else if (tpi == 19) {
            effectiveTolerance = 0.104;
            minor_tol = 0.445;
        } else if (tpi == 14) {
                effectiveTolerance = 0.142;
                minor_tol = 0.541;
        } else if (tpi == 11 && diameter <= 2.347) {
                effectiveTolerance = 0.180;
                minor_tol = 0.64;
        } else if (tpi == 11 && diameter >= 2.587) {
                effectiveTolerance = 0.216;
                minor_tol = 0.64;
        } else {
                effectiveTolerance = 0;
                minor_tol = 0;
        }

        // Effective Diameter = Diameter - T
        double nom_eff = metric_diameter - threadDepth;
        // Worked example for tpi 14 and coat 0: threadDepth = 0.640327 x 1.8143 = 1.1617, so
        // max_eff = metric_diameter - 1.1617 + 0.142.
        double max_eff = nom_eff + effectiveTolerance + 2.166 * coat;
        // Here effectiveTolerance is also subtracted for the minimum, so before coating the
        // effective band is twice effectiveTolerance wide around nom_eff.
        double min_eff = nom_eff - effectiveTolerance + 4.333 * coat;
        // Minor Diameter = Diameter - 2T
        double basic_minor = nom_eff - threadDepth;
        // basic_minor equals metric_diameter - 2 x threadDepth, because nom_eff already had one depth
        // taken off.
        double max_minor = basic_minor + minor_tol + coat;
        // The tap drill below sits 15% of the way down from max_minor to min_minor. For tpi 14 and
        // coat 0 that is basic_minor + 0.85 x 0.541 = basic_minor + 0.4599.
        double min_minor = basic_minor + 2.0 * coat;

        // Tap Drill Diameter is max_minor - ((max_minor - min_minor) / 100) * 15
        double tapDrill = max_minor - ((max_minor - min_minor) / 100) * 15;

        // "diameter" is sent in mm as metric_diameter, not as the inch value that was received.
        Intent nimrod_parallel_gauge_size_intent = new Intent(this, Calc_Results_Parallel_Int.class);
        // Pipe size semi-formatted
        nimrod_parallel_gauge_size_intent.putExtra("size", sizeText);
        // designation
        nimrod_parallel_gauge_size_intent.putExtra("designation", designation);
        // Coating allowance
        nimrod_parallel_gauge_size_intent.putExtra("coat", coat);
        // best_wire A section in the calc results
        nimrod_parallel_gauge_size_intent.putExtra("best_wire", best_wire);
        // min_wire A section in the calc results
        nimrod_parallel_gauge_size_intent.putExtra("min_wire", min_wire);
        // max_wire A section in the calc results
        nimrod_parallel_gauge_size_intent.putExtra("max_wire", max_wire);
        // met_imp : unit factor
        nimrod_parallel_gauge_size_intent.putExtra("met_imp", metImp);
        // pitch (mm)
        nimrod_parallel_gauge_size_intent.putExtra("pitch", pitch);
        // Diameter (mm)
        nimrod_parallel_gauge_size_intent.putExtra("diameter", metric_diameter);
        // Thread depth (0.640327 * P)
        nimrod_parallel_gauge_size_intent.putExtra("depth", threadDepth);
        // Nominal Effective Diameter
        nimrod_parallel_gauge_size_intent.putExtra("nom_eff", nom_eff);
        // Minimum Effective
        nimrod_parallel_gauge_size_intent.putExtra("min_eff", min_eff);
        // Maximum Effective
        nimrod_parallel_gauge_size_intent.putExtra("max_eff", max_eff);
        // Thread Type : To establish thread family
        nimrod_parallel_gauge_size_intent.putExtra("thread_type", threadDisplayType);
        // Minimum Minor Diameter
        nimrod_parallel_gauge_size_intent.putExtra("min_minor", min_minor);
        // Maximum Minor Diameter
        nimrod_parallel_gauge_size_intent.putExtra("max_minor", max_minor);
        // Tap Drill Diameter
        nimrod_parallel_gauge_size_intent.putExtra("tap_drill", tapDrill);

        startActivity(nimrod_parallel_gauge_size_intent);

        // Finishing removes this calculation screen, so going back from the results skips it.
        finish();
    }

}
