package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;

/**
 * Takes one parallel internal thread (diameter in mm, TPI) and works out its gauge and wire sizes.
 * It passes them to the results screen and then closes itself.
 */
public class Pg_Int_Calcs extends androidx.appcompat.app.AppCompatActivity {

    /**
     * A met_imp of 0, the default when the extra is missing, makes all three wire sizes infinite.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // values passed from the previous screen
        Intent nimrodParallelIntGaugeSizeIntent = getIntent();
        // met_imp : unit factor used for the wire sizes
        double metImp = nimrodParallelIntGaugeSizeIntent.getDoubleExtra("met_imp", 0.0);
        // designation
        String designation = nimrodParallelIntGaugeSizeIntent.getStringExtra("designation");
        // diameter (mm)
        double diameter = nimrodParallelIntGaugeSizeIntent.getDoubleExtra("diameter", 0.0);
        // Double.toString always keeps a decimal part, so 25.0 gives "25.0". Only that exact ".0"
        // ending is removed, and "25.4" is left as it is.
        String tmpString = Double.toString (diameter);
        // strip off an unused trailing zero ("1.0" to "1").
        String diameterText = tmpString.replaceAll("\\.0$","");
        // tpi : threads per inch
        double tpi = nimrodParallelIntGaugeSizeIntent.getDoubleExtra("tpi", 0.0);
        //  This pitch is in metric mm.
        double pitch = (1 / tpi) * 25.4;
        // With tpi 18 the pitch above is 25.4 / 18 = 1.4111 mm. A missing tpi extra defaults to 0,
        // which makes the pitch infinite.
        tmpString = Double.toString (tpi);
        // strip off an unused trailing zero ("32.0" to "32").
        String tpiText = tmpString.replaceAll("\\.0$","");
        // coat : coating allowance
        double coat = nimrodParallelIntGaugeSizeIntent.getDoubleExtra("coat", 0.0);
        // thread type passed on to the results screen
        int threadDisplayType = nimrodParallelIntGaugeSizeIntent.getIntExtra("thread_type", 0);


        // Thread depth (0.4767 x P (pitch))
        double threadDepth = 0.4767 * pitch;
        // Wire Size Calculators
        // Best wire diameter : 0.653 x P / Mi
        double best_wire = (0.653 * pitch) / metImp;
        // Max wire diameter : 0.960 x P / Mi
        double max_wire = (0.960 * pitch) / metImp;
        // Min wire diameter : 0.460 x P / Mi
        double min_wire = (0.46 * pitch) / metImp;

        // Size text for the results screen
        String sizeText = diameterText + "mm Diameter x " + tpiText + "TPI";
        double tolerance; // tolerance added to the basic effective and minor diameters
        // tpi is a double compared to whole numbers, so only exact values such as 18.0 match. Any
        // other value falls through to tolerance = 0.
        if (tpi == 20 || tpi == 18)
            tolerance = 0.150;
        else if (tpi == 16)
                tolerance = 0.250;
            else
                tolerance =  0;

        // Effective Diameter = Diameter - T
        double nom_eff = diameter - threadDepth;
        // Worked example for tpi 18 and coat 0: threadDepth = 0.4767 x 1.4111 = 0.6727, so
        // max_eff = diameter - 0.6727 + 0.150.
        double max_eff = (nom_eff + tolerance) + 1.556 * coat;
        // Minor Diameter = Diameter - 2T
        double basic_minor = diameter - (threadDepth * 2.0);
        double max_minor = (basic_minor + tolerance) + coat;
        // Coating raises each limit by a fixed multiple of coat: 1.556 and 3.112 on the effective
        // diameters, 1 and 2 on the minor diameters.
        double min_eff = (nom_eff) + 3.112 * coat;
        // The tap drill below sits 55% of the way down from max_minor to min_minor. With coat 0
        // and tolerance 0.150 it comes to basic_minor + 0.0675.
        double min_minor = basic_minor + 2.0 * coat;

        // Tap Drill Diameter is max_minor - ((max_minor - min_minor) / 100) * 55
        double tapDrill = max_minor - ((max_minor - min_minor) / 100) * 55;

        // The key names below must match the ones the results screen reads. A key it asks for but
        // does not find comes back as its default value.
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
        nimrod_parallel_gauge_size_intent.putExtra("diameter", diameter);
        // Thread depth (0.4767 * P)
        nimrod_parallel_gauge_size_intent.putExtra("depth", threadDepth);
        // Nominal Effective Diameter
        nimrod_parallel_gauge_size_intent.putExtra("nom_eff", nom_eff);
        // Minimum Effective
        nimrod_parallel_gauge_size_intent.putExtra("min_eff", min_eff);
        // Maximum Effective
        nimrod_parallel_gauge_size_intent.putExtra("max_eff", max_eff);
        // Minimum Minor Diameter
        nimrod_parallel_gauge_size_intent.putExtra("min_minor", min_minor);
        // Maximum Minor Diameter
        nimrod_parallel_gauge_size_intent.putExtra("max_minor", max_minor);
        // Tap Drill Diameter
        nimrod_parallel_gauge_size_intent.putExtra("tap_drill", tapDrill);

        // Thread Type : To establish thread family
        nimrod_parallel_gauge_size_intent.putExtra("thread_type", threadDisplayType);

        startActivity(nimrod_parallel_gauge_size_intent);

        // Finishing removes this calculation screen, so going back from the results skips it.
        finish();
    }

}
