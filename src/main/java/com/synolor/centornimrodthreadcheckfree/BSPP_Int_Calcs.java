package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

@SuppressWarnings({"CanBeFinal", "FieldCanBeLocal"})
public class BSPP_Int_Calcs extends AppCompatActivity {

    // Calculates the dimensions and wire sizes of a BSPP internal thread and hands them on
    // to Calc_Results_Parallel_Int.

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This screen has no layout. It only computes, starts the results screen and finishes
        // itself, so Back skips it.
        super.onCreate(savedInstanceState);

        // Local variables
        String sizeMsg;             // The thread size in imperial measure (size & tpi).
        String designation;         // The designation message for the results.
        double met_imp;             // The metric/imperial factor passed in.
        double diameter;            // The thread diameter in inches.
        double pitch;               // the pitch in mm.
        double tpi;                 // the threads per inch.
        double thread_diameter;     // The thread diameter in metric.
        double depth;               // The height of the basic thread.
        double coat;                // The coating thickness.
        double largestWire;         // The largest wire size.
        double smallestWire;        // The smallest wire size.
        double centreWire;          // The best wire size.
        int threadType;             // The thread type code.

        double nomEffDia;           // The basic effective diameter.
        double minEffDia;           // The minimum effective diameter.
        double maxEffDia;           // The maximum effective diameter.
        double minMinorDia;         // The minimum minor diameter.
        double maxMinorDia;         // The maximum minor diameter.
        double tapDrill;            // The tap drill size.
        final double k = 0.640327;  // This is the constant = thread depth/pitch, ie height of the basic thread.
        double effectiveAllowance = 0.0;    // Allowance added to the maximum effective diameter (in mm).
        double minorAllowance = 0.0;    // Allowance added to the maximum minor diameter (in mm).

        // get the intent
        Intent intent = getIntent();

        // Get the results from the previous activity
        met_imp = intent.getDoubleExtra("met_imp", 0);
        designation = intent.getStringExtra("designation");
        diameter = intent.getDoubleExtra("diameter", 0);
        // Strips a trailing ".0" so that 1.0 shows as "1" while 0.75 stays "0.75".
        String diameterStr = Double.toString(diameter).replaceAll("\\.0$", "");
        tpi = intent.getDoubleExtra("tpi", 0);
        // A missing tpi extra defaults to 0, which makes pitchInches and pitch infinite. For 11
        // TPI, pitch = 25.4 / 11 = 2.3091 mm.
        double pitchInches = 1 / tpi;
        pitch = pitchInches * 25.4;                     // Convert pitch to mm
        String tpiStr = Double.toString(tpi).replaceAll("\\.0$", "");
        thread_diameter = diameter * 25.4;              // Convert diameter to mm
        coat = intent.getDoubleExtra("coat", 0);
        threadType = intent.getIntExtra("thread_type", 0);
        // For 11 TPI, depth = 2.3091 * 0.640327 = 1.4786 mm.
        depth = pitch * k;                              // Calculate the height of the basic thread.
        // Wire sizes, scaled by the metric/imperial factor.
        centreWire = 0.56368 * pitch / met_imp;
        largestWire = 0.76 * pitch / met_imp;
        smallestWire = 0.54 * pitch / met_imp;

        sizeMsg = diameterStr + "\" Diameter x " + tpiStr + " TPI";

        // Now check for the effective and minor diameter allowances by tpi and diameter.

        if (tpi == 28) {
            effectiveAllowance = 0.071;
            minorAllowance = 0.283;
        } else if (tpi == 19) {
            effectiveAllowance = 0.104;
            minorAllowance = 0.445;

        } else if (tpi == 14) {
            effectiveAllowance = 0.142;
            minorAllowance = 0.541;

        } else if (tpi == 11 && diameter <= 2.4) {
            effectiveAllowance = 0.180;
            minorAllowance = 0.640;

        } else if (tpi == 11 && diameter >= 2.5) {
            effectiveAllowance = 0.216;
            minorAllowance = 0.640;

        } else if (tpi == 10) {
            effectiveAllowance = 0.325;
            minorAllowance = 0.686;

        } else if (tpi == 8) {
            effectiveAllowance = 0.375;
            minorAllowance = 0.813;
        }
        // One full depth is subtracted here and two for the minor diameter. For 1" x 11 TPI,
        // nomEffDia = 25.4 - 1.4786 = 23.9214 mm and the basic minor is 22.4429 mm.
        nomEffDia = (thread_diameter - depth);
        maxEffDia = nomEffDia + effectiveAllowance + 2.166 * coat;
        minEffDia = nomEffDia + 4.333 * coat;
        minMinorDia = (thread_diameter - (2 * depth)) + 2 * coat;
        maxMinorDia = (thread_diameter - (2 * depth)) + minorAllowance + coat;
        // Sets the drill 15% of the minor tolerance band below the maximum minor. For 1" x 11 TPI
        // uncoated, the band is 0.640 and tapDrill = 23.0829 - 0.096 = 22.9869 mm.
        tapDrill = maxMinorDia - (maxMinorDia - minMinorDia) / 100 * 15;    // calc tap drill.

        Intent intent2 = new Intent(this, Calc_Results_Parallel_Int.class);
        intent2.putExtra("size", sizeMsg);
        intent2.putExtra("designation", designation);
        intent2.putExtra("coat", coat);
        intent2.putExtra("best_wire", centreWire);
        intent2.putExtra("min_wire", smallestWire);
        intent2.putExtra("max_wire", largestWire);
        intent2.putExtra("met_imp", met_imp);
        intent2.putExtra("pitch", pitch);
        // "diameter" is sent in mm here, not in the inches received.
        intent2.putExtra("diameter", thread_diameter);
        intent2.putExtra("depth", depth);
        intent2.putExtra("nom_eff", nomEffDia);
        intent2.putExtra("min_eff", minEffDia);
        intent2.putExtra("max_eff", maxEffDia);
        intent2.putExtra("min_minor", minMinorDia);
        intent2.putExtra("max_minor", maxMinorDia);
        intent2.putExtra("tap_drill", tapDrill);
        intent2.putExtra("thread_type", threadType);
        startActivity(intent2);
        // Removes this screen from the back stack so Back returns past it.
        finish();
    }
}
