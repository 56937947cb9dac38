/*
 * Turns four Z-axis slider settings for an external taper pipe thread into start and end points
 * for an OD tool and a threading tool. onCreate reads the nominal inch diameter, threads per inch,
 * coating and unit factor from the launching intent and converts the dimensions to millimetres. It
 * then matches the diameter and TPI pair against a fixed table to get the designation, gauge
 * length, assembly length and tolerance. Each slider writes a label, and on release that label is
 * parsed back into a millimetre field, so the stored value follows the rounded text shown. The
 * accept button runs openResults, which derives X and Z for both tool paths from those fields and
 * sends everything to the results screen.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AlignmentSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Table lengths and stored slider values are in millimetres; unitFactor only decides how slider
 * labels are shown and whether a parsed label is converted from inches.
 */
public class BSPT_Ext_Calcs extends AppCompatActivity {

    private static final double MM_PER_INCH = 25.4;
    /**
     * Multiplied by a Z length and then by 2 in openResults to give the change in X over that
     * length.
     */
    private static final double OD_pitch_constant = 0.03112927;

    /**
     * Taken from the intent and used four ways: twice off the diameter, once off the gauge length,
     * and scaled by 4.33 in the effective diameter and the thread start X.
     */
    private double coatingThickness;
    /**
     * 1 selects millimetre labels; MM_PER_INCH selects inch labels and makes every parsed slider
     * value be multiplied back to millimetres. Slider progress is divided by it, so one step is 1
     * mm or 1/25.4 inch.
     */
    private double unitFactor;
    /**
     * Nominal diameter in mm before coating is removed; the thread start X is measured from it.
     */
    private double majorDiameter;
    /**
     * Nominal diameter in mm less the coating on both sides; the OD start X is measured from it
     * and it is the "diameter" sent on.
     */
    private double diameter;
    private double pitch;
    /**
     * Read from the intent and passed to the results screen unchanged.
     */
    private int threadType;
    private String designation;
    private double effectiveDiameter;
    private double threadDepth;
    private String sizeLabel;
    /**
     * Table value, later reduced by the coating thickness; the gauge-length range and both tool
     * paths are built from it.
     */
    private double gaugeLength;
    private double assemblyLength;
    private double tolerance;
    private double maxGaugeLength;
    private double minGaugeLength;
    /**
     * Standoffs are positive Z distances in mm taken from the slider labels.
     */
    private double odStandoff;
    private double rootStandoff;
    /**
     * Overruns are parsed from labels that begin "Z-", and the minus sign survives parsing, so
     * these hold zero or a negative number of mm.
     */
    private double odOverrun;
    private double rootOverrun;
    private TextView odOverrunView;
    private TextView odStandoffView;
    private TextView rootOverrunView;
    private TextView rootStandoffView;

    /**
     * Public with a single View parameter, the signature an XML onClick attribute needs; opens the
     * same help screen as the menu's help item.
     */
    public void btnHelp(View view) {
        Intent help_button = new Intent(this, Menu_Bar_Help_R_BSPT_External.class);
        startActivity(help_button);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taper_standoff_ext);
        Intent intent = getIntent();
        // Both extras default to 0 when the caller did not put them.
        coatingThickness = intent.getDoubleExtra("coat", 0);
        unitFactor = intent.getDoubleExtra("met_imp", 0);
        double nominalInchDia = intent.getDoubleExtra("diameter", 0);
        // Nominal size arrives in inches and is worked in mm from here on, e.g. 0.825 in gives
        // 20.955 mm.
        diameter = nominalInchDia * MM_PER_INCH;
        // Strips a trailing ".0" so a whole number prints without decimals, e.g. 1.0 becomes "1",
        // while 0.825 stays as it is.
        String nominalInchDiaStr = Double.toString(nominalInchDia).replaceAll("\\.0$", "");
        // Must be captured before the next line removes the coating, since the thread start X uses
        // the uncoated size.
        majorDiameter = diameter;
        diameter = diameter - coatingThickness * 2;
        double tpi = intent.getDoubleExtra("tpi", 0);
                // Pitch in mm per thread, e.g. 14 TPI gives 25.4 / 14 = 1.814 mm; a TPI of 0 would
                // make this infinite.
                pitch = (1 / tpi) * MM_PER_INCH;
        String tpiStr = Double.toString(tpi).replaceAll("\\.0$", "");
        threadType = intent.getIntExtra("thread_type", 0);
        // For 14 TPI this is 1.814 × 0.640327 ≈ 1.162 mm.
        threadDepth = pitch * 0.640327; // BSPT thread depth constant
        effectiveDiameter = majorDiameter - threadDepth - coatingThickness * 4.33;
        // Builds a label such as 0.825" Diameter x 14 TPI from the trimmed strings.
        sizeLabel = nominalInchDiaStr + '"' + " " + "Diameter" + " " + "x" + " " + tpiStr + " " + "TPI";
        Button acceptButton = findViewById(R.id.btnAcceptInput);
        acceptButton.setBackgroundResource(R.drawable.green_button);
        // Rows are chosen by exact double equality on both extras, so the caller must pass these
        // exact literals. A pair that matches no row leaves designation null and the three lengths
        // at their default of 0.
        if (nominalInchDia == 0.3041 && tpi == 28) {
            designation = "R 1/16\" (BSPT)";
            gaugeLength = 4;
            assemblyLength = 2.5;
            tolerance = 0.9;
        } else if (nominalInchDia == 0.383 && tpi == 28) {
            designation = "R 1/8\" (BSPT)";
            gaugeLength = 4;
            assemblyLength = 2.5;
            tolerance = 0.9;
        } else if (nominalInchDia == 0.518 && tpi == 19) {
            designation = "R 1/4\" (BSPT)";
            gaugeLength = 6;
            assemblyLength = 3.7;
            tolerance = 1.3;
        } else if (nominalInchDia == 0.656 && tpi == 19) {
            designation = "R 3/8\" (BSPT)";
            gaugeLength = 6.4;
            assemblyLength = 3.7;
            tolerance = 1.3;
        } else if (nominalInchDia == 0.825 && tpi == 14) {
            designation = "R 1/2\" (BSPT)";
            gaugeLength = 8.2;
            assemblyLength = 5;
            tolerance = 1.8;
        } else if (nominalInchDia == 0.902 && tpi == 14) {
            designation = "R 5/8\" (BSPT)";
            gaugeLength = 8.2;
            assemblyLength = 5;
            tolerance = 1.8;
        } else if (nominalInchDia == 1.041 && tpi == 14) {
            designation = "R 3/4\" (BSPT)";
            gaugeLength = 9.5;
            assemblyLength = 5;
            tolerance = 1.8;
        } else if (nominalInchDia == 1.189 && tpi == 14) {
            designation = "R 7/8\" (BSPT)";
            gaugeLength = 9.5;
            assemblyLength = 5;
            tolerance = 1.8;
        } else if (nominalInchDia == 1.309 && tpi == 11) {
            designation = "R 1\" (BSPT)";
            gaugeLength = 10.4;
            assemblyLength = 6.4;
            tolerance = 2.3;
        } else if (nominalInchDia == 1.492 && tpi == 11) {
            designation = "R 1-1/8\" (BSPT)";
            gaugeLength = 10.4;
            assemblyLength = 6.4;
            tolerance = 2.3;
        } else if (nominalInchDia == 1.65 && tpi == 11) {
            designation = "R 1-1/4\" (BSPT)";
            gaugeLength = 12.7;
            assemblyLength = 6.4;
            tolerance = 2.3;
        } else if (nominalInchDia == 1.745 && tpi == 11) {
            designation = "R 1-3/8\" (BSPT)";
            gaugeLength = 12.7;
            assemblyLength = 6.4;
            tolerance = 2.3;
        } else if (nominalInchDia == 1.882 && tpi == 11) {
            designation = "R 1-1/2\" (BSPT)";
            gaugeLength = 12.7;
            assemblyLength = 6.4;
            tolerance = 2.3;
        } else if (nominalInchDia == 2.082 && tpi == 11) {
            designation = "R 1-5/8\" (BSPT)";
            gaugeLength = 15.9;
            assemblyLength = 6.4;
            tolerance = 2.3;
        } else if (nominalInchDia == 2.116 && tpi == 11) {
            designation = "R 1-3/4\" (BSPT)";
            gaugeLength = 15.9;
            assemblyLength = 6.4;
            tolerance = 2.3;
        } else if (nominalInchDia == 2.244 && tpi == 11) {
            designation = "R 1-7/8\" (BSPT)";
            gaugeLength = 15.9;
            assemblyLength = 6.4;
            tolerance = 2.3;
        } else if (nominalInchDia == 2.347 && tpi == 11) {
            designation = "R 2\" (BSPT)";
            gaugeLength = 15.9;
            assemblyLength = 7.5;
            tolerance = 2.3;
        } else if (nominalInchDia == 2.587 && tpi == 11) {
            designation = "R 2-1/4\" (BSPT)";
            gaugeLength = 17.5;
            assemblyLength = 7.5;
            tolerance = 2.3;
        } else if (nominalInchDia == 2.96 && tpi == 11) {
            designation = "R 2-1/2\" (BSPT)";
            gaugeLength = 17.5;
            assemblyLength = 9.2;
            tolerance = 3.5;
        } else if (nominalInchDia == 3.21 && tpi == 11) {
            designation = "R 2-3/4\" (BSPT)";
            gaugeLength = 20.6;
            assemblyLength = 9.2;
            tolerance = 3.5;
        } else if (nominalInchDia == 3.46 && tpi == 11) {
            designation = "R 3\" (BSPT)";
            gaugeLength = 20.6;
            assemblyLength = 9.2;
            tolerance = 3.5;
        } else if (nominalInchDia == 3.7 && tpi == 11) {
            designation = "R 3-1/4\" (BSPT)";
            gaugeLength = 22.2;
            assemblyLength = 9.2;
            tolerance = 3.5;
        } else if (nominalInchDia == 3.95 && tpi == 11) {
            designation = "R 3-1/2\" (BSPT)";
            gaugeLength = 22.2;
            assemblyLength = 9.2;
            tolerance = 3.5;
        } else if (nominalInchDia == 4.2 && tpi == 11) {
            designation = "R 3-3/4\" (BSPT)";
            gaugeLength = 22.2;
            assemblyLength = 9.2;
            tolerance = 3.5;
        } else if (nominalInchDia == 4.45 && tpi == 11) {
            designation = "R 4\" (BSPT)";
            gaugeLength = 25.4;
            assemblyLength = 10.4;
            tolerance = 3.5;
        } else if (nominalInchDia == 4.95 && tpi == 11) {
            designation = "R 4-1/2\" (BSPT)";
            gaugeLength = 25.4;
            assemblyLength = 10.4;
            tolerance = 3.5;
        } else if (nominalInchDia == 5.45 && tpi == 11) {
            designation = "R 5\" (BSPT)";
            gaugeLength = 28.6;
            assemblyLength = 11.5;
            tolerance = 3.5;
        } else if (nominalInchDia == 5.95 && tpi == 11) {
            designation = "R 5-1/2\" (BSPT)";
            gaugeLength = 28.6;
            assemblyLength = 11.5;
            tolerance = 3.5;
        } else if (nominalInchDia == 6.45 && tpi == 11) {
            designation = "R 6\" (BSPT)";
            gaugeLength = 28.6;
            assemblyLength = 11.5;
            tolerance = 3.5;
        } else if (nominalInchDia == 7.45 && tpi == 10) {
            designation = "R 7\" (BSPT)";
            gaugeLength = 34.9;
            assemblyLength = 12.7;
            tolerance = 4.5;
        } else if (nominalInchDia == 8.45 && tpi == 10) {
            designation = "R 8\" (BSPT)";
            gaugeLength = 38.1;
            assemblyLength = 12.7;
            tolerance = 4.5;
        } else if (nominalInchDia == 9.45 && tpi == 10) {
            designation = "R 9\" (BSPT)";
            gaugeLength = 38.1;
            assemblyLength = 12.7;
            tolerance = 4.5;
        } else if (nominalInchDia == 10.45 && tpi == 10) {
            designation = "R 10\" (BSPT)";
            gaugeLength = 41.3;
            assemblyLength = 12.7;
            tolerance = 4.5;
        } else if (nominalInchDia == 11.45 && tpi == 8) {
            designation = "R 11\" (BSPT)";
            gaugeLength = 41.3;
            assemblyLength = 12.7;
            tolerance = 4.5;
        } else if (nominalInchDia == 12.45 && tpi == 8) {
            designation = "R 12\" (BSPT)";
            gaugeLength = 41.3;
            assemblyLength = 12.7;
            tolerance = 4.5;
        } else if (nominalInchDia == 13.68 && tpi == 8) {
            designation = "R 13\" (BSPT)";
            gaugeLength = 41.3;
            assemblyLength = 12.7;
            tolerance = 4.5;
        } else if (nominalInchDia == 14.68 && tpi == 8) {
            designation = "R 14\" (BSPT)";
            gaugeLength = 44.5;
            assemblyLength = 12.7;
            tolerance = 4.5;
        } else if (nominalInchDia == 15.68 && tpi == 8) {
            designation = "R 15\" (BSPT)";
            gaugeLength = 44.5;
            assemblyLength = 12.7;
            tolerance = 4.5;
        } else if (nominalInchDia == 16.68 && tpi == 8) {
            designation = "R 16\" (BSPT)";
            gaugeLength = 47.6;
            assemblyLength = 12.7;
            tolerance = 4.5;
        } else if (nominalInchDia == 17.68 && tpi == 8) {
            designation = "R 17\" (BSPT)";
            gaugeLength = 50.8;
            assemblyLength = 12.7;
            tolerance = 4.5;
        } else if (nominalInchDia == 18.68 && tpi == 8) {
            designation = "R 18\" (BSPT)";
            gaugeLength = 50.8;
            assemblyLength = 12.7;
            tolerance = 4.5;
        }
        // The coating is subtracted only after the table row is chosen. Example for R 1/2" with
        // 0.1 mm coating: gauge 8.2 becomes 8.1, so max is 8.1 + 1.8 = 9.9 and min is 8.1 − 1.8 =
        // 6.3.
        gaugeLength = gaugeLength - coatingThickness;
        maxGaugeLength = gaugeLength + tolerance;
        minGaugeLength = gaugeLength - tolerance;

        // OD STANDOFF slider
        SeekBar SB_Standoff_OD = findViewById(R.id.SB_OD_Standoff);
        odStandoffView = findViewById(R.id.OD_Standoff);
        // The starting label must match the slider's zero position, because it is parsed below to
        // seed odStandoff.
        if (unitFactor == 1) {
            odStandoffView.setText("Z+0 mm");
        } else {
            odStandoffView.setText("Z+0.0" + '"');
        }

        SB_Standoff_OD.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Starts at 0 for each listener, so a touch and release without any move stores the
            // zero-offset value.
            double odStandoffScaleVal;

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // In mm mode one step is 1 mm; in inch mode, e.g., progress 3 gives 3 / 25.4 =
                // 0.118 in.
                odStandoffScaleVal = progress / unitFactor;
                if (unitFactor == 1) {
                    odStandoffView.setText(String.format(Locale.ENGLISH, "Z+%.0f mm", odStandoffScaleVal + 0));
                } else {
                    odStandoffView.setText(String.format(Locale.ENGLISH, "Z+%.2f" + '"', odStandoffScaleVal + 0));
                }
                // A progress that no touch made, such as one restored after a rotation, is
                // stored as a release stores it.
                if (!fromUser) onStopTrackingTouch(seekBar);
            }

            // The message is centred with an AlignmentSpan and the toast is placed near the top of
            // the screen, above the slider being dragged.
            public void onStartTrackingTouch(SeekBar seekBar) {
                String odStandoff_toast_message = "ADJUSTING START POINT\nOF CONE OUTSIDE DIAMETER\n\nOD TOOL Z+ STANDOFF";
                Spannable centeredText = new SpannableString(odStandoff_toast_message);
                centeredText.setSpan(
                        new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                        0, odStandoff_toast_message.length() - 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
                // Two identical toasts are created and shown, so the same message appears twice in
                // a row.
                for(int i = 0; i < 2; i++) {
                    Toast odStandoff_toast = Toast.makeText(getApplicationContext(), centeredText, Toast.LENGTH_SHORT);
                    odStandoff_toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 120);
                    odStandoff_toast.show();
                }
            }

            // Rewrites the label from the last scaled value, then reads that label back, so the
            // stored number is the rounded figure the user saw.
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (unitFactor == 1) {
                    odStandoffView.setText(String.format(Locale.ENGLISH, "Z+%.0f mm", odStandoffScaleVal + 0));
                } else {
                    odStandoffView.setText(String.format(Locale.ENGLISH, "Z+%.2f" + '"', odStandoffScaleVal + 0));
                }
                String odStandoffStrValue = odStandoffView.getText().toString();
                // Removes quotes, whitespace, plus signs, letters, spaces and colons but keeps
                // digits, the point and a minus sign, e.g. "Z+3 mm" becomes "3" and "Z+0.12""
                // becomes "0.12".
                odStandoffStrValue = odStandoffStrValue.replaceAll("[\"\\s+a-zA-Z :]","");
                odStandoff = Double.parseDouble(odStandoffStrValue);
                // Converts the two-place inch reading back to mm rounded to three places, e.g.
                // 0.12 × 25.4 = 3.048.
                if (unitFactor == MM_PER_INCH) {
                    odStandoff = (odStandoff * unitFactor);
                    odStandoff = (Math.round(odStandoff * 1000));
                    odStandoff = (odStandoff / 1000);
                }
            }
        });
        // Seeds odStandoff from the starting label, so openResults has a value even if this slider
        // is never touched.
        String odStandoffStrValue = odStandoffView.getText().toString();
        odStandoffStrValue = odStandoffStrValue.replaceAll("[\"\\s+a-zA-Z :]","");
        odStandoff = Double.parseDouble(odStandoffStrValue);
        // Imperial round off to 3dp
        if (unitFactor == MM_PER_INCH) {
            odStandoff = (odStandoff * unitFactor);
            odStandoff = (Math.round(odStandoff * 1000));
            odStandoff = (odStandoff / 1000);
        }

        // THREAD STANDOFF slider
        SeekBar SB_Standoff_Thread = findViewById(R.id.SB_Root_Standoff);
        rootStandoffView = findViewById(R.id.Root_Standoff);
        if (unitFactor == 1) {
        // The threading standoff starts 4 mm or 0.16 in ahead of zero, and every later label adds
        // the same offset.
        rootStandoffView.setText("Z+4 mm");
        } else {
            rootStandoffView.setText("Z+0.16" + '"');
        }

        SB_Standoff_Thread.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            double threadStandoffScaleVal;

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example in mm mode: progress 2 gives 2 + 4, shown as "Z+6 mm", which is stored
                // as 6.
                threadStandoffScaleVal = progress / unitFactor;
                if (unitFactor == 1) {
                    rootStandoffView.setText(String.format(Locale.ENGLISH, "Z+%.0f mm", threadStandoffScaleVal + 4));
                } else {
                    // Example in inch mode: progress 3 gives 0.118 + 0.16 = 0.278, shown as
                    // "Z+0.28"", which is stored as 0.28 × 25.4 = 7.112 mm.
                    rootStandoffView.setText(String.format(Locale.ENGLISH, "Z+%.2f" + '"', threadStandoffScaleVal + 0.16));
                }
                if (!fromUser) onStopTrackingTouch(seekBar);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                String threadStandoff_toast_message = "ADJUSTING START POINT\nFOR THREADING TOOL\n\nTHREAD TOOL Z+ STANDOFF";
                Spannable centeredText = new SpannableString(threadStandoff_toast_message);
                centeredText.setSpan(
                        new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                        0, threadStandoff_toast_message.length() - 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
                for(int i = 0; i < 2; i++) {
                    Toast threadStandoff_toast = Toast.makeText(getApplicationContext(), centeredText, Toast.LENGTH_SHORT);
                    threadStandoff_toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 120);
                    threadStandoff_toast.show();
                }
            }

            // Same round trip as the OD standoff: rewrite the label, strip it and parse it, then
            // convert from inches when needed.
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (unitFactor == 1) {
                    rootStandoffView.setText(String.format(Locale.ENGLISH, "Z+%.0f mm", threadStandoffScaleVal + 4));
                } else {
                    rootStandoffView.setText(String.format(Locale.ENGLISH, "Z+%.2f" + '"', threadStandoffScaleVal + 0.16));
                }
                String rootStandoffStrValue = rootStandoffView.getText().toString();
                rootStandoffStrValue = rootStandoffStrValue.replaceAll("[\"\\s+a-zA-Z :]","");
                rootStandoff = Double.parseDouble(rootStandoffStrValue);
                if (unitFactor == MM_PER_INCH) {
                    rootStandoff = (rootStandoff * unitFactor);
                    rootStandoff = (Math.round(rootStandoff * 1000));
                    rootStandoff = (rootStandoff / 1000);
                }
            }
        });
        String rootStandoffStrValue = rootStandoffView.getText().toString();
        rootStandoffStrValue = rootStandoffStrValue.replaceAll("[\"\\s+a-zA-Z :]","");
        // With the starting label this stores 4 mm, or 0.16 × 25.4 = 4.064 mm in inch mode.
        rootStandoff = Double.parseDouble(rootStandoffStrValue);
        // Imperial round off to 3dp
        if (unitFactor == MM_PER_INCH) {
            rootStandoff = (rootStandoff * unitFactor);
            rootStandoff = (Math.round(rootStandoff * 1000));
            rootStandoff = (rootStandoff / 1000);
        }

        // OD OVERRUN slider
        SeekBar SB_Overrun_OD = findViewById(R.id.SB_OD_Overrun);
        odOverrunView = findViewById(R.id.OD_Overrun);
        if (unitFactor == 1) {
            odOverrunView.setText("Z-0 mm");
        } else {
            odOverrunView.setText("Z-0.0" + '"');
        }

        SB_Overrun_OD.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            double odOverrunScaleVal;

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Overrun progress has no added offset, so zero progress means the path ends
                // exactly at gauge length plus assembly length.
                odOverrunScaleVal = progress / unitFactor;
                if (unitFactor == 1) {
                    odOverrunView.setText(String.format(Locale.ENGLISH, "Z-%.0f mm", odOverrunScaleVal + 0));
                } else {
                    odOverrunView.setText(String.format(Locale.ENGLISH, "Z-%.2f" + '"', odOverrunScaleVal + 0));
                }
                if (!fromUser) onStopTrackingTouch(seekBar);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                String odOverrun_toast_message = "ADJUSTING FINISH POINT\nOF CONE OUTSIDE DIAMETER" +
                        "\n\nZERO VALUE INPUT\nTERMINATES AT NOMINAL TUBE\nOUTSIDE DIAMETER IN 'X' AXIS";
                Spannable centeredText = new SpannableString(odOverrun_toast_message);
                centeredText.setSpan(
                        new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                        0, odOverrun_toast_message.length() - 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                for(int i = 0; i < 2; i++) {
                    Toast odOverrun_toast = Toast.makeText(getApplicationContext(), centeredText, Toast.LENGTH_SHORT);
                    odOverrun_toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 120);
                    odOverrun_toast.show();
                }
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                if (unitFactor == 1) {
                    odOverrunView.setText(String.format(Locale.ENGLISH, "Z-%.0f mm", odOverrunScaleVal + 0));
                } else {
                    odOverrunView.setText(String.format(Locale.ENGLISH, "Z-%.2f" + '"', odOverrunScaleVal + 0));
                }
                // The "-" after Z is not in the stripped set, so "Z-5 mm" parses to −5 and
                // odOverrun becomes negative.
                String odOverrunStrValue = odOverrunView.getText().toString();
                odOverrunStrValue = odOverrunStrValue.replaceAll("[\"\\s+a-zA-Z :]","");
                odOverrun = Double.parseDouble(odOverrunStrValue);
                // The sign carries through conversion, e.g. "Z-0.20"" gives −0.2 × 25.4 = −5.08
                // mm.
                if (unitFactor == MM_PER_INCH) {
                    odOverrun = odOverrun * unitFactor;
                    odOverrun = Math.round(odOverrun * 1000);
                    odOverrun = odOverrun / 1000;
                }
            }
        });
        // The starting label parses to −0.0, which behaves as zero in openResults.
        String odOverrunStrValue = odOverrunView.getText().toString();
        odOverrunStrValue = odOverrunStrValue.replaceAll("[\"\\s+a-zA-Z :]","");
        odOverrun = Double.parseDouble(odOverrunStrValue);
        // Imperial round off to 3dp
        if (unitFactor == MM_PER_INCH) {
            odOverrun = odOverrun * unitFactor;
            odOverrun = Math.round(odOverrun * 1000);
            odOverrun = odOverrun / 1000;
        }

        // THREAD OVERRUN slider
        SeekBar SB_Overrun_Thread = findViewById(R.id.SB_Root_Overrun);
        rootOverrunView = findViewById(R.id.Root_Overrun);
        if (unitFactor == 1) {
            rootOverrunView.setText("Z-0 mm");
        } else {
            rootOverrunView.setText("Z-0.0" + '"');
        }

        SB_Overrun_Thread.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            double threadOverrunScaleVal;

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same scaling as the OD overrun; the result is later parsed back with its minus
                // sign.
                threadOverrunScaleVal = progress / unitFactor;
                if (unitFactor == 1) {
                    rootOverrunView.setText(String.format(Locale.ENGLISH, "Z-%.0f mm", threadOverrunScaleVal + 0));
                } else {
                    rootOverrunView.setText(String.format(Locale.ENGLISH, "Z-%.2f" + '"', threadOverrunScaleVal + 0));
                }
                if (!fromUser) onStopTrackingTouch(seekBar);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                String threadOverrun_toast_message =
                        "ADJUSTING EXIT\nPOINT FOR THREADING TOOL\n\nZERO VALUE INPUT GIVES\nGAUGE LENGTH PLUS\nASSEMBLY LENGTH";
                Spannable centeredText = new SpannableString(threadOverrun_toast_message);
                centeredText.setSpan(
                        new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                        0, threadOverrun_toast_message.length() - 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
                for(int i = 0; i < 2; i++) {
                    Toast threadOverrun_toast = Toast.makeText(getApplicationContext(), centeredText, Toast.LENGTH_SHORT);
                    threadOverrun_toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 120);
                    threadOverrun_toast.show();
                }
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                if (unitFactor == 1) {
                    rootOverrunView.setText(String.format(Locale.ENGLISH, "Z-%.0f mm", threadOverrunScaleVal + 0));
                } else {
                    rootOverrunView.setText(String.format(Locale.ENGLISH, "Z-%.2f" + '"', threadOverrunScaleVal + 0));
                }
                String rootOverrunStrValue = rootOverrunView.getText().toString();
                rootOverrunStrValue = rootOverrunStrValue.replaceAll("[\"\\s+a-zA-Z :]","");
                rootOverrun = Double.parseDouble(rootOverrunStrValue);
                if (unitFactor == MM_PER_INCH) {
                    rootOverrun = (rootOverrun * unitFactor);
                    rootOverrun = (Math.round(rootOverrun * 1000));
                    rootOverrun = (rootOverrun / 1000);
                }
            }
        });
        // Seeds rootOverrun from the starting label so openResults can run before this slider is
        // moved.
        String rootOverrunStrValue = rootOverrunView.getText().toString();
        rootOverrunStrValue = rootOverrunStrValue.replaceAll("[\"\\s+a-zA-Z :]","");
        rootOverrun = Double.parseDouble(rootOverrunStrValue);
        // Imperial round off to 3dp
        if (unitFactor == MM_PER_INCH) {
            rootOverrun = (rootOverrun * unitFactor);
            rootOverrun = (Math.round(rootOverrun * 1000));
            rootOverrun = (rootOverrun / 1000);
        }

        // The same button that was coloured green above; it does nothing until this listener is
        // attached at the end of onCreate.
        Button btnAcceptInput = findViewById(R.id.btnAcceptInput);
        btnAcceptInput.setOnClickListener(this::openResults);
    }

    /**
     * Works entirely from the fields set in onCreate and the slider listeners; the stored overruns
     * are zero or negative, so subtracting them lengthens each path.
     */
    private void openResults(View view) {
        // Starts the OD path at Z = +standoff, reduced in X over gauge length plus standoff.
        // Example, R 1/2" with no coating or standoff: 20.955 − 8.2 × 0.03112927 × 2 ≈ 20.444.
        double odStandoff_X_mm = diameter - (gaugeLength + odStandoff) * OD_pitch_constant * 2;
        double odStandoff_Z_mm = odStandoff;
        // Adds the X change over the full Z travel from start to end. In the same example the
        // travel is 13.2 mm, giving 20.444 + 0.822 ≈ 21.266.
        double odOverrun_X_mm = odStandoff_X_mm +
                (gaugeLength + assemblyLength + odStandoff - odOverrun) * OD_pitch_constant * 2;
        // Gauge length plus assembly length less the overrun, so a stored overrun of −2 makes the
        // travel 2 mm longer; 13.2 in the example.
        double odOverrun_Z_mm = (gaugeLength + assemblyLength) - odOverrun;
        // Measured from the uncoated major diameter, less 4.33 × coating, less twice the thread
        // depth plus the taper over gauge length plus root standoff. For R 1/2" with the default 4
        // mm standoff: 20.955 − (1.162 + 12.2 × 0.03112927) × 2 ≈ 17.872.
        double threadStandoff_X_mm = majorDiameter - (coatingThickness * 4.33) -
                (threadDepth + (gaugeLength + rootStandoff) * OD_pitch_constant) * 2;
        double threadStandoff_Z_mm = rootStandoff; //standoff = +0.16" (+4mm) = required input
        // Adds the X change over the threading tool's Z travel, in the same way as the OD end
        // point.
        double threadOverrun_X_mm = threadStandoff_X_mm + (gaugeLength + assemblyLength + rootStandoff - rootOverrun)
                * OD_pitch_constant * 2;
        // Uses the root overrun, which is zero or negative, so the threading end point never comes
        // before gauge plus assembly length.
        double threadOverrun_Z_mm = (gaugeLength + assemblyLength - rootOverrun);

        Intent taper1_output = new Intent(this, Calc_Results_Taper_Ext.class);
        taper1_output.putExtra("nom_eff", effectiveDiameter);
        // Sends the coating-reduced diameter; majorDiameter itself is not passed on.
        taper1_output.putExtra("diameter", diameter);
        taper1_output.putExtra("coat", coatingThickness);
        taper1_output.putExtra("depth", threadDepth);
        taper1_output.putExtra("size", sizeLabel);
        taper1_output.putExtra("pitch", pitch);
        taper1_output.putExtra("thread_type", threadType);
        taper1_output.putExtra("designation", designation);
        taper1_output.putExtra("met_imp", unitFactor);
        taper1_output.putExtra("od_x_start", odStandoff_X_mm);
        taper1_output.putExtra("od_z_start", odStandoff_Z_mm);
        taper1_output.putExtra("od_x_end", odOverrun_X_mm);
        // Both end Z values are negated here, so start points are sent as positive Z and end
        // points as negative Z.
        taper1_output.putExtra("od_z_end", -odOverrun_Z_mm);
        taper1_output.putExtra("root_x_start", threadStandoff_X_mm);
        taper1_output.putExtra("root_z_start", threadStandoff_Z_mm);
        taper1_output.putExtra("root_x_end", threadOverrun_X_mm);
        taper1_output.putExtra("root_z_end", -threadOverrun_Z_mm);
        // These are the coating-reduced gauge length and its plus and minus tolerance limits.
        taper1_output.putExtra("gauge_length", gaugeLength);
        taper1_output.putExtra("max_gauge_length", maxGaugeLength);
        taper1_output.putExtra("min_gauge_length", minGaugeLength);
        startActivity(taper1_output);
    }
    /**
     * Fills the action bar from the shared disclaimer, help and rate menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_help_rr_disclaimer,menu);
        return true;
    }

    /**
     * Resource ids are compared in a switch, which the NonConstantResourceId lint check flags; the
     * annotation silences that check.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_disclaimer:
                Intent help_disclaimer = new Intent(this, Menu_Bar_Help_Disclaimer.class);
                startActivity(help_disclaimer);
                return true;
            // Goes to the same help screen that btnHelp opens.
            case R.id.action_help:
                Intent help = new Intent(this, Menu_Bar_Help_R_BSPT_External.class);
                startActivity(help);
                return true;
            case R.id.action_review_and_rate:
                Intent review_rate = new Intent(this, Web_Review_Rate.class);
                startActivity(review_rate);
                return true;
            // Items not handled here are passed to the superclass so its default handling still
            // runs.
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
