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
        double m_i = intent.getDoubleExtra("met_imp", 0);
        double diameterIn = intent.getDoubleExtra("diameter", 0);
        double tpi = intent.getDoubleExtra("tpi", 0);
        double pitchIn = 1 / tpi;
        double diameter = diameterIn * 25.4;
        double pitch = pitchIn * 25.4;
        double coatingIn = intent.getDoubleExtra("coat", 0);
        // The coat extra is in mm; coating is in inches.
        double coating = coatingIn / 25.4;
        String grade = intent.getStringExtra("grade");
        int threadType = intent.getIntExtra("thread_type", 0);

        // Other variables
        double depth = 0.61343 * pitch;
        double bestIn = 0.57735 * pitch / m_i;
        double maxIn = 0.9 * pitch / m_i;
        double minIn = 0.56 * pitch / m_i;

        // Thread size string and designation, for example "1/2\" x 13 UNC - 2A"
        String[] names = new String[2];
        int baseMode = UN_Int_Calcs.designate(diameterIn, tpi, grade, names);
        String sizeMm = names[0];
        String designation = names[1];

        // Diameter term used in the pitch diameter tolerance: the major diameter or nine pitches
        double baseDiameter = baseMode == 1 ? diameterIn : 9 * pitchIn;

        // Class 2A pitch diameter tolerance in inches. For 0.5 x 13: 0.0049644 in.
        double tolerance2A = (0.0015 * Math.sqrt(baseDiameter)) + (0.0015 * Math.cbrt(diameterIn)) + (0.015 * Math.cbrt(pitchIn * pitchIn));
        double allowance = 0;
        double pdTolerance = 0;
        double majorTolerance = 0;

        // Allowance, pitch diameter and major diameter tolerances by class, in inches
        switch (grade) {
            case "1A":
                allowance = 0.3 * tolerance2A;
                pdTolerance = 1.5 * tolerance2A;
                majorTolerance = 0.09 * Math.cbrt(pitchIn * pitchIn);
                break;
            case "2A":
                allowance = 0.3 * tolerance2A;
                pdTolerance = tolerance2A;
                majorTolerance = 0.06 * Math.cbrt(pitchIn * pitchIn);
                break;
            case "3A":
                pdTolerance = 0.75 * tolerance2A;
                majorTolerance = 0.06 * Math.cbrt(pitchIn * pitchIn);
                break;
        }

        // Limits in mm. The coating comes off the upper limits in full (4 × on the pitch
        // diameter, 2 × on the major diameter) and off the lower limits by half. For 0.5 x 13 -
        // 2A with no coating: pitch diameter 11.3931 / 11.2670, major 12.6622 / 12.3865.
        double nominalEff = diameter - 0.866025 * pitch * 0.75;
        double maximumEff = nominalEff - (allowance + 4 * coating) * 25.4;
        double minimumEff = nominalEff - (allowance + pdTolerance + 2 * coating) * 25.4;
        double maxOd = diameter - (allowance + 2 * coating) * 25.4;
        double minOd = diameter - (allowance + majorTolerance + coating) * 25.4;
        // Root diameter: D − 2 × depth (the UNR minor diameter), less the allowance and 2 ×
        // coating, less half the pitch diameter band. For 0.5 x 13 - 2A: 10.2020 mm.
        double rootDia = diameter - 2 * depth - (allowance + 2 * coating) * 25.4 - (maximumEff - minimumEff) / 2;

        Intent tableIntent = new Intent(this, Calc_Results_Parallel_Ext.class);
        tableIntent.putExtra("size", sizeMm);
        tableIntent.putExtra("designation", designation);
        tableIntent.putExtra("coat", coatingIn);
        tableIntent.putExtra("best_wire", bestIn);
        tableIntent.putExtra("min_wire", minIn);
        tableIntent.putExtra("max_wire", maxIn);
        tableIntent.putExtra("met_imp", m_i);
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
        finish();
    }
}
