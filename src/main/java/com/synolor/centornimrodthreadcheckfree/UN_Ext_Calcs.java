/*
 * Converts the entered inch size and threads per inch to mm, works out wire sizes and inch
 * tolerance terms, applies them by class to get mm limits and forwards everything to the results
 * screen in one Intent. The shared size text and the base mode come from UN_Int_Calcs.designate,
 * which must run first because baseMode selects the diameter term of the tolerance. No fields are
 * kept, and all the work happens inside onCreate.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;

/**
 * Works out the limits of a unified inch external thread from the Intent extras, then hands them
 * to Calc_Results_Parallel_Ext. It has no layout of its own.
 */
public class UN_Ext_Calcs extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Works in inches, converts results to mm, and finishes right after starting the results
     * screen, so Back skips this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retrieve input values
        Intent intent = getIntent();
        double metImp = intent.getDoubleExtra("met_imp", 0);
        double diameterIn = intent.getDoubleExtra("diameter", 0);
        double tpi = intent.getDoubleExtra("tpi", 0);
        // Pitch is 1/tpi inches; a tpi of 0, the extra's default, makes the pitch infinite, and
        // every derived limit follows to infinity or NaN.
        double pitchIn = 1 / tpi;
        double diameter = diameterIn * 25.4;
        double pitch = pitchIn * 25.4;
        double coatingMm = intent.getDoubleExtra("coat", 0);
        // The coating arrives in mm, but the class terms are in inches, so it is converted here
        // and multiplied back by 25.4 inside each limit.
        double coatingInch = coatingMm / 25.4;
        String grade = intent.getStringExtra("grade");
        int threadType = intent.getIntExtra("thread_type", 0);

        // Other variables
        double depth = 0.61343 * pitch;
        // The three wire sizes are divided by met_imp; its default of 0 makes them infinite.
        double bestWire = 0.57735 * pitch / metImp;
        double maxWire = 0.9 * pitch / metImp;
        double minWire = 0.56 * pitch / metImp;

        // Thread size string and designation, for example "1/2\" x 13 UNC - 2A"
        String[] names = new String[2];
        // names[0] and names[1] are read back once designate returns, so the array needs both
        // slots and designate is relied on to fill them.
        int baseMode = UN_Int_Calcs.designate(diameterIn, tpi, grade, names);
        String sizeText = names[0];
        String designation = names[1];

        // Diameter term used in the pitch diameter tolerance: the major diameter or nine pitches
        double baseDiameter = baseMode == 1 ? diameterIn : 9 * pitchIn;

        // Class 2A pitch diameter tolerance in inches. For 0.5 x 13: 0.0049644 in.
        double tolerance2A = (0.0015 * Math.sqrt(baseDiameter)) + (0.0015 * Math.cbrt(diameterIn)) + (0.015 * Math.cbrt(pitchIn * pitchIn));
        // Trace for 0.5 x 13 with the major diameter as the term: 0.0015 × 0.7071 + 0.0015 ×
        // 0.7937 + 0.015 × 0.1809 = 0.0010607 + 0.0011906 + 0.0027134 ≈ 0.0049644 in; nine pitches
        // (0.6923 in) would raise the first term to 0.0012481. These three stay 0 unless the
        // switch matches a class.
        double allowance = 0;
        double pdTolerance = 0;
        double majorTolerance = 0;

        // Allowance, pitch diameter and major diameter tolerances by class, in inches
        switch (grade) {
            // A switch on a String throws NullPointerException when the grade extra is missing;
            // any grade other than 1A, 2A or 3A leaves allowance and both tolerances at 0, so each
            // limit is the basic size less coating.
            case "1A":
                allowance = 0.3 * tolerance2A;
                pdTolerance = 1.5 * tolerance2A;
                majorTolerance = 0.09 * Math.cbrt(pitchIn * pitchIn);
                break;
            // For 0.5 x 13 - 2A: allowance 0.3 × 0.0049644 = 0.0014893 in (0.0378 mm); major
            // tolerance 0.06 × 0.18089 = 0.0108534 in (0.2757 mm).
            case "2A":
                allowance = 0.3 * tolerance2A;
                pdTolerance = tolerance2A;
                majorTolerance = 0.06 * Math.cbrt(pitchIn * pitchIn);
                break;
            // Class 3A has no allowance, so without coating its upper limits equal the basic
            // sizes.
            case "3A":
                pdTolerance = 0.75 * tolerance2A;
                majorTolerance = 0.06 * Math.cbrt(pitchIn * pitchIn);
                break;
        }

        // Limits in mm. The coating comes off the upper limits in full (4 × on the pitch
        // diameter, 2 × on the major diameter) and off the lower limits by half. For 0.5 x 13 -
        // 2A with no coating: pitch diameter 11.3931 / 11.2670, major 12.6622 / 12.3865.
        double nominalEff = diameter - 0.866025 * pitch * 0.75;
        // For 0.5 x 13: nominal is 12.7 − 0.866025 × 1.953846 × 0.75 = 11.43093 mm, and less
        // 0.03783 mm of allowance the maximum is 11.3931.
        double maximumEff = nominalEff - (allowance + 4 * coatingInch) * 25.4;
        double minimumEff = nominalEff - (allowance + pdTolerance + 2 * coatingInch) * 25.4;
        double maxOd = diameter - (allowance + 2 * coatingInch) * 25.4;
        double minOd = diameter - (allowance + majorTolerance + coatingInch) * 25.4;
        // Root diameter: D − 2 × depth (the UNR minor diameter), less the allowance and 2 ×
        // coating, less half the pitch diameter band. For 0.5 x 13 - 2A: 10.2020 mm.
        double rootDia = diameter - 2 * depth - (allowance + 2 * coatingInch) * 25.4 - (maximumEff - minimumEff) / 2;

        // Limits, depth and wire sizes go out in mm; coat, met_imp and thread_type pass through as
        // received.
        Intent tableIntent = new Intent(this, Calc_Results_Parallel_Ext.class);
        tableIntent.putExtra("size", sizeText);
        tableIntent.putExtra("designation", designation);
        tableIntent.putExtra("coat", coatingMm);
        tableIntent.putExtra("best_wire", bestWire);
        tableIntent.putExtra("min_wire", minWire);
        tableIntent.putExtra("max_wire", maxWire);
        tableIntent.putExtra("met_imp", metImp);
        tableIntent.putExtra("pitch", pitch);
        tableIntent.putExtra("diameter", diameter);
        tableIntent.putExtra("depth", depth);
        tableIntent.putExtra("nom_eff", nominalEff);
        tableIntent.putExtra("min_eff", minimumEff);
        tableIntent.putExtra("max_eff", maximumEff);
        tableIntent.putExtra("min_od", minOd);
        tableIntent.putExtra("max_od", maxOd);
        tableIntent.putExtra("thread_type", threadType);
        tableIntent.putExtra("root_dia", rootDia);
        startActivity(tableIntent);
        // finish comes after startActivity, so the results screen is already started when this one
        // closes.
        finish();
    }
}
