/*
 * Collects four tool offsets for cutting an internal BSPT (Rc) taper thread and turns them, with
 * the thread size passed in by Intent, into X and Z start and end points for the bore and the
 * thread. onCreate first derives pitch, depth and diameters from the inch diameter and TPI extras.
 * It then looks up the gauge length, cone length and tolerance for that size and wires up four
 * seek bars. Each seek bar listener writes a Z label and parses that label back into a millimetre
 * field. openResults reads those four fields at click time, together with the values set in
 * onCreate, and sends everything on. unitFactor must be set before the seek bars are wired,
 * because every label and conversion reads it.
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
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

/**
 * Values computed in onCreate stay fixed for the life of the screen. Only the four offset fields
 * change, and only through the seek bar listeners.
 */
public class BSPT_Int_Calcs extends androidx.appcompat.app.AppCompatActivity{

    /**
     * These lengths are in millimetres once onCreate has run: the inch diameter is multiplied by
     * 25.4, and pitch is 25.4 / TPI. gaugeLength already has the coating subtracted.
     */
    private double coating, unitFactor, minorDiameter, basicMinorDiameter, threadDepth, pitch, nominalEffDiameter, gaugeLength, gaugeLengthTol;
    /**
     * The four offsets are kept in millimetres even in imperial mode, rounded to 0.001 mm.
     * Overruns end up zero or negative and standoffs zero or positive, because the parse keeps the
     * minus sign of a label but strips its plus sign.
     */
    private double coneLength, minGaugeLength, maxGaugeLength, rootOverrun, odStandoff, rootStandoff, odOverrun;
    /**
     * designation stays null when the diameter and TPI pair matches no row of the lookup in
     * onCreate.
     */
    private String size, designation;
    /**
     * Each label is both the display and the source of the stored value, since the listeners parse
     * the number back out of its text.
     */
    private TextView rootOverrunText, odStandoffText, rootStandoffText, odOverrunText;
    /**
     * Read from the Intent and only passed on to the results screen.
     */
    private int threadType;



    /**
     * Wires the bore overrun seek bar. Its integer progress is millimetres in metric mode, and it
     * is divided by 25.4 to give inches in imperial mode. The Z- prefix makes the stored
     * rootOverrun zero or negative. The closing lines seed rootOverrun from the starting label.
     */
    private void initRootOverrun(){

        SeekBar sbRootOverrun = findViewById(R.id.SB_Root_Overrun);
        rootOverrunText = findViewById(R.id.Root_Overrun);
        // The starting label must parse to zero: "Z-0 mm" leaves "-0" after the regex, which gives
        // -0.0.
        rootOverrunText.setText((unitFactor == 1) ? "Z-0 mm" : "Z-0.0\"");

        sbRootOverrun.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Holds the last position set by onProgressChanged, starting at 0.0.
            // onStopTrackingTouch formats from this field rather than reading the bar, so
            // onProgressChanged must have set it first.
            double barPosition;

            @Override
            public void onProgressChanged(SeekBar sbRootOverrun, int progress, boolean fromUser) {

                // Imperial example: progress 10 gives 10 / 25.4 = 0.3937 inch, which is shown as
                // Z-0.39".
                barPosition = progress / unitFactor;
                String z_position;
                if (unitFactor == 1){
                    z_position = String.format(Locale.ENGLISH, "Z-%.0f mm",
                            (barPosition + 0));

                }else{
                    z_position = String.format(Locale.ENGLISH, "Z-%.2f\"",
                            (barPosition + 0));
                }
                // Only the label changes while dragging. The field is updated on release.
                rootOverrunText.setText(z_position);
                // A progress that no touch made, such as one restored after a rotation, is
                // stored as a release stores it.
                if (!fromUser) onStopTrackingTouch(sbRootOverrun);
            }//end onProgressChanged

            @Override
            public void onStartTrackingTouch(SeekBar sbRootOverrun) {
                String message = "ADJUSTING FINISH POINT\nOF BORE CONE DIAMETER\n\nZERO VALUE INPUT\nTERMINATES AT NOMINAL\nBORE DIAMETER IN 'X' AXIS";
                Spannable centeredText = new SpannableString(message);
                // The span end is a fixed index. It must not exceed the message length, or setSpan
                // throws, so change it whenever the message changes.
                centeredText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, 109, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                // Two identical toasts are shown. The system queues them, so the hint stays up for
                // about two short durations.
                for (int i = 0; i < 2; i++) {

                    Toast toast = Toast.makeText(getApplicationContext(), centeredText, Toast.LENGTH_SHORT);
                    // Places the toast 120 pixels below the top edge, centred horizontally.
                    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,120);
                    toast.show();
                }

            }//end onStartTracking

            @Override
            public void onStopTrackingTouch(SeekBar sbRootOverrun) {

                String z_position;
                if (unitFactor == 1){
                    z_position = String.format(Locale.ENGLISH, "Z-%.0f mm",
                            (barPosition + 0));

                }else{
                    z_position = String.format(Locale.ENGLISH, "Z-%.2f\"",
                            (barPosition + 0));
                }
                rootOverrunText.setText(z_position);
                // The character class removes the quote mark, whitespace, plus signs, letters,
                // spaces and colons, but it keeps the minus sign and the decimal point. Z-0.39"
                // becomes -0.39, and Z-12 mm becomes -12.
                String sValue = rootOverrunText.getText().toString().replaceAll("[\"\\s+a-zA-Z :]","");
                // Parsing the formatted text rather than barPosition means the stored value
                // carries the rounding the user sees: two decimals in inches, whole numbers in mm.
                rootOverrun = Double.parseDouble(sValue);

                //round imperial
                if (unitFactor == 25.4){
                    // Converts inches back to mm and rounds to three decimals: -0.39 * 25.4 =
                    // -9.906, and Math.round(-9906.0) / 1000 = -9.906.
                    rootOverrun *= unitFactor;
                    rootOverrun = Math.round(rootOverrun * 1000);
                    rootOverrun /= 1000;

                }
            }//end stopTracking
        });//end sbRootOverrun

        // Seeds the field so that openResults has a zero value even if this bar is never touched.
        String sValue = rootOverrunText.getText().toString().replaceAll("[\"\\s+a-zA-Z :]","");
        rootOverrun = Double.parseDouble(sValue);

        if (unitFactor == 25.4){
            //round imperial
            rootOverrun *= unitFactor;
            rootOverrun = Math.round(rootOverrun * 1000);
            rootOverrun /= 1000;
        }
    }//end initRootOverrun

    /**
     * Uses the same scheme as initRootOverrun for the thread tool's exit point, storing a zero or
     * negative millimetre value in odOverrun. openResults subtracts that value, so a metric bar at
     * 30 moves the thread end 30 mm further in minus Z past the gauge and cone lengths.
     */
    private void initOdOverrun(){

        SeekBar sbOdOverrun = findViewById(R.id.SB_OD_Overrun);
        odOverrunText = findViewById(R.id.OD_Overrun);
        odOverrunText.setText((unitFactor == 1) ? "Z-0 mm" : "Z-0.0\"");

        sbOdOverrun.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            double barPosition;

            @Override
            public void onProgressChanged(SeekBar sbOdOverrun, int progress, boolean fromUser) {

                // In metric mode unitFactor is 1, so progress 7 is shown as Z-7 mm and later
                // stored as -7.
                barPosition = progress / unitFactor;
                String z_position;
                if (unitFactor == 1){
                    z_position = String.format(Locale.ENGLISH, "Z-%.0f mm",
                            (barPosition + 0));

                }else{
                    z_position = String.format(Locale.ENGLISH, "Z-%.2f\"",
                            (barPosition + 0));
                }
                odOverrunText.setText(z_position);
                // Without this call, a progress change made in code would update only the label
                // and leave odOverrun at its old value.
                if (!fromUser) onStopTrackingTouch(sbOdOverrun);
            }//end onProgressChanged

            @Override
            public void onStartTrackingTouch(SeekBar sbOdOverrun) {
                String message = "ADJUSTING EXIT\nPOINT FOR THREADING TOOL\n\nZERO VALUE INPUT GIVES\nGAUGE LENGTH PLUS\nASSEMBLY LENGTH PLUS\nBORE CONE OVERRUN";
                Spannable centeredText = new SpannableString(message);
                // This message is 120 characters long, and the span ends at index 119.
                centeredText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, 119, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                for (int i = 0; i < 2; i++) {

                    Toast toast = Toast.makeText(getApplicationContext(), centeredText, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,120);
                    toast.show();
                }

            }//end onStartTracking

            @Override
            public void onStopTrackingTouch(SeekBar sbOdOverrun) {

                String z_position;
                if (unitFactor == 1){
                    z_position = String.format(Locale.ENGLISH, "Z-%.0f mm",
                            (barPosition + 0));

                }else{
                    z_position = String.format(Locale.ENGLISH, "Z-%.2f\"",
                            (barPosition + 0));
                }
                odOverrunText.setText(z_position);
                String sValue = odOverrunText.getText().toString().replaceAll("[\"\\s+a-zA-Z :]","");
                // Imperial example: progress 5 gives 5 / 25.4 = 0.19685, shown as Z-0.20". That
                // parses to -0.20 and becomes -5.08 mm below.
                odOverrun = Double.parseDouble(sValue);

                //round imperial
                if (unitFactor == 25.4){
                    odOverrun *= unitFactor;
                    odOverrun = Math.round(odOverrun * 1000);
                    odOverrun /= 1000;

                }
            }//end stopTracking
        });//end sbOdOverrun

        // Seeds odOverrun from the starting label, Z-0 mm or Z-0.0", which gives zero.
        String sValue = odOverrunText.getText().toString().replaceAll("[\"\\s+a-zA-Z :]","");
        odOverrun = Double.parseDouble(sValue);

        if (unitFactor == 25.4){
            //round imperial
            odOverrun *= unitFactor;
            odOverrun = Math.round(odOverrun * 1000);
            odOverrun /= 1000;
        }//end if
    }//end initOdOverrun

    /**
     * Wires the bore tool's start offset. The regex strips the Z+ prefix along with the letters,
     * so rootStandoff is stored as a zero or positive millimetre value. openResults uses it as the
     * bore start Z and widens the start X along the taper by it.
     */
    private void initRootStandoff() {

        SeekBar sbRootStandoff = findViewById(R.id.SB_Root_Standoff);
        rootStandoffText = findViewById(R.id.Root_Standoff);
        rootStandoffText.setText((unitFactor == 1) ? "Z+0 mm" : "Z+0.0\"");

        sbRootStandoff.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            double barPosition;

            @Override
            public void onProgressChanged(SeekBar sbRootStandoff, int progress, boolean fromUser) {

                // Imperial example: progress 25 gives 25 / 25.4 = 0.984, shown as Z+0.98". It is
                // stored as 0.98 * 25.4 = 24.892 mm.
                barPosition = progress / unitFactor;
                String z_position;
                if (unitFactor == 1) {
                    z_position = String.format(Locale.ENGLISH, "Z+%.0f mm",
                            (barPosition + 0));

                } else {
                    z_position = String.format(Locale.ENGLISH, "Z+%.2f\"",
                            (barPosition + 0));
                }
                rootStandoffText.setText(z_position);
                if (!fromUser) onStopTrackingTouch(sbRootStandoff);
            }//end onProgressChanged

            @Override
            public void onStartTrackingTouch(SeekBar sbRootStandoff) {
                String message = "ADJUSTING START POINT\nOF BORE CONE DIAMETER\n\nBORE TOOL Z+ STANDOFF";
                Spannable centeredText = new SpannableString(message);
                // This message is 66 characters long, and the span ends at index 65.
                centeredText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, 65, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                for (int i = 0; i < 2; i++) {

                    Toast toast = Toast.makeText(getApplicationContext(), centeredText, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 120);
                    toast.show();
                }

            }//end onStartTracking

            @Override
            public void onStopTrackingTouch(SeekBar sbRootStandoff) {

                String z_position;
                if (unitFactor == 1) {
                    z_position = String.format(Locale.ENGLISH, "Z+%.0f mm",
                            (barPosition + 0));

                } else {
                    z_position = String.format(Locale.ENGLISH, "Z+%.2f\"",
                            (barPosition + 0));
                }
                rootStandoffText.setText(z_position);
                // For Z+3 mm the regex leaves 3, so the stored standoff is positive.
                String sValue = rootStandoffText.getText().toString().replaceAll("[\"\\s+a-zA-Z :]", "");
                rootStandoff = Double.parseDouble(sValue);

                //round imperial
                if (unitFactor == 25.4) {
                    rootStandoff *= unitFactor;
                    rootStandoff = Math.round(rootStandoff * 1000);
                    rootStandoff /= 1000;
                }
            }//end stopTracking
        });//end sbRootStandoff

        String sValue = rootStandoffText.getText().toString().replaceAll("[\"\\s+a-zA-Z :]", "");
        rootStandoff = Double.parseDouble(sValue);

        if (unitFactor == 25.4) {
            //round imperial
            rootStandoff *= unitFactor;
            rootStandoff = Math.round(rootStandoff * 1000);
            rootStandoff /= 1000;
        }//end if
    }//end initRootStandoff

    /**
     * Works like initRootStandoff, but the displayed value has a fixed base added to the bar
     * position: 4 mm in metric, 0.16 inch in imperial. At progress 0 the imperial label Z+0.16"
     * gives 0.16 * 25.4 = 4.064 mm, so the two modes start 0.064 mm apart.
     */
    private void initOdStandoff() {

        SeekBar sbOdStandoff = findViewById(R.id.SB_OD_Standoff);
        odStandoffText = findViewById(R.id.OD_Standoff);
        odStandoffText.setText((unitFactor == 1) ? "Z+4 mm" : "Z+0.16\"");

        sbOdStandoff.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            double barPosition;

            @Override
            public void onProgressChanged(SeekBar sbOdStandoff, int progress, boolean fromUser) {

                barPosition = progress / unitFactor;
                String z_position;
                if (unitFactor == 1) {
                    // Metric example: progress 6 shows Z+10 mm and stores 10.
                    z_position = String.format(Locale.ENGLISH, "Z+%.0f mm",
                            (barPosition + 4));

                } else {
                    z_position = String.format(Locale.ENGLISH, "Z+%.2f\"",
                            (barPosition + 0.16));
                }
                odStandoffText.setText(z_position);
                if (!fromUser) onStopTrackingTouch(sbOdStandoff);
            }//end onProgressChanged

            @Override
            public void onStartTrackingTouch(SeekBar sbOdStandoff) {
                String message = "ADJUSTING START POINT\nFOR THREADING TOOL\n\nTHREAD TOOL Z+ STANDOFF";
                Spannable centeredText = new SpannableString(message);
                // This message is 65 characters long, and the span ends at index 64.
                centeredText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, 64, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                for (int i = 0; i < 2; i++) {

                    Toast toast = Toast.makeText(getApplicationContext(), centeredText, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 120);
                    toast.show();
                }

            }//end onStartTracking

            @Override
            public void onStopTrackingTouch(SeekBar sbOdStandoff) {

                String z_position;
                if (unitFactor == 1) {
                    z_position = String.format(Locale.ENGLISH, "Z+%.0f mm",
                            (barPosition + 4));

                } else {
                    z_position = String.format(Locale.ENGLISH, "Z+%.2f\"",
                            (barPosition + 0.16));
                }
                odStandoffText.setText(z_position);
                String sValue = odStandoffText.getText().toString().replaceAll("[\"\\s+a-zA-Z :]", "");
                odStandoff = Double.parseDouble(sValue);

                //round imperial
                if (unitFactor == 25.4) {
                    odStandoff *= unitFactor;
                    odStandoff = Math.round(odStandoff * 1000);
                    odStandoff /= 1000;
                }
            }//end stopTracking
        });//end sbOdStandoff

        // Seeds odStandoff from the starting label: 4 in metric, 4.064 in imperial.
        String sValue = odStandoffText.getText().toString().replaceAll("[\"\\s+a-zA-Z :]", "");
        odStandoff = Double.parseDouble(sValue);

        if (unitFactor == 25.4) {
            //round imperial
            odStandoff *= unitFactor;
            odStandoff = Math.round(odStandoff * 1000);
            odStandoff /= 1000;
        }//end if
    }//end initOdStandoff

    /**
     * A click runs openResults, which reads the offset fields as they are at that moment.
     */
    private void setupAcceptButton(){

        Button acceptInputs = findViewById(R.id.btnAcceptInput);
        acceptInputs.setOnClickListener(this::openResults);
    }

    /**
     * Turns the four offsets into start and end points along the taper. Each X is a diameter, and
     * each unit of Z travel changes it by 0.03112927 * 2 = 0.06225854. Z starts at the standoff
     * and ends at -(gaugeLength + coneLength - overrun). Because overruns are stored as zero or
     * negative, a larger overrun puts the end deeper.
     */
    private void openResults(View v){

        double odStandoffThread = odStandoff;
        double odOverrunThread = odOverrun;
        double odStandoffBore = rootStandoff;
        double rootOverrunBore = rootOverrun;
        double gaugeLengthBore = gaugeLength;
        double coneLengthBore = coneLength;

        // Worked example for Rc 1/4 in metric with no coating: minorDiameter is 11.445168 and
        // rootStandoff is 2. X start = 11.445168 + 2 * 0.06225854 = 11.569685.
        double xBoreStandoff = minorDiameter + (odStandoffBore * 0.03112927 * 2);
        double zBoreStandoff = odStandoffBore;
        // The Z travel is standoff plus gauge and cone lengths minus overrun. Continuing with
        // gaugeLength 6.0, coneLength 3.7 and rootOverrun -1: (6.0 + 3.7 + 2 + 1) * 0.06225854 =
        // 0.790683. That gives X end = 10.779002 and Z end = -10.7.
        double xBoreOverrun = xBoreStandoff - (((gaugeLengthBore + coneLengthBore + odStandoffBore) - rootOverrunBore) * 0.03112927 * 2);
        double zBoreOverrun = -1 * ((gaugeLengthBore + coneLengthBore) - rootOverrunBore);

        // basicMinorDiameter + 2 * threadDepth gives back the nominal diameter in mm. With zero coating
        // and zero standoff this is diameter * 25.4, which is 13.1572 for Rc 1/4.
        double xThreadStandoff = basicMinorDiameter + (coating * 4.33) + ((threadDepth + (odStandoffThread * 0.03112927)) * 2);
        // With the default thread standoff of 4 mm and no coating, X start is 13.1572 + 4 *
        // 0.06225854 = 13.406234, and Z start is 4.
        double zThreadStandoff = odStandoffThread;
        // The thread uses the same gauge and cone lengths as the bore. With odOverrun 0, X end =
        // 13.406234 - 13.7 * 0.06225854 = 12.553292, and Z end is -9.7.
        double xThreadOverrun = xThreadStandoff - (((gaugeLengthBore + coneLengthBore + odStandoffThread) - odOverrunThread) * 0.03112927 * 2);
        double zThreadOverrun = -1 * ((gaugeLengthBore + coneLengthBore) - odOverrunThread);

        // The extra keys must match what the results screen reads. gauge_length carries the
        // coating-adjusted value, and the min and max limits are derived from it.
        Intent openCalcResult = new Intent(this, Calc_Results_Taper_Int.class);
        openCalcResult.putExtra("minor_diameter", minorDiameter);
        openCalcResult.putExtra("coat", coating);
        openCalcResult.putExtra("met_imp", unitFactor);
        openCalcResult.putExtra("thread_type", threadType);
        openCalcResult.putExtra("pitch", pitch);
        openCalcResult.putExtra("designation", designation);
        openCalcResult.putExtra("nom_eff", nominalEffDiameter);
        openCalcResult.putExtra("size", size);
        openCalcResult.putExtra("depth", threadDepth);
        openCalcResult.putExtra("id_x_start",xBoreStandoff);
        openCalcResult.putExtra("id_z_start", zBoreStandoff);
        openCalcResult.putExtra("id_x_end", xBoreOverrun);
        openCalcResult.putExtra("id_z_end", zBoreOverrun);
        openCalcResult.putExtra("thread_major_x_start", xThreadStandoff);
        openCalcResult.putExtra("thread_major_z_start", zThreadStandoff);
        openCalcResult.putExtra("thread_major_x_end", xThreadOverrun);
        openCalcResult.putExtra("thread_major_z_end", zThreadOverrun);
        openCalcResult.putExtra("gauge_length",gaugeLength);
        openCalcResult.putExtra("min_gauge_length", minGaugeLength);
        openCalcResult.putExtra("max_gauge_length", maxGaugeLength);
        openCalcResult.putExtra("gauge_length_tol", gaugeLengthTol);
        startActivity(openCalcResult);
    }//end open results

    /**
     * Opens the same help screen as the action_help menu item.
     */
    public void btnHelp(View v){
        Intent intent = new Intent(this, Menu_Bar_Help_R_BSPT_Internal.class);
        startActivity(intent);
    }//end btnHelp

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the init methods call findViewById.
        setContentView(R.layout.activity_taper_standoff_int);

        Intent intent = getIntent();
        coating = intent.getDoubleExtra("coat",0);
        // Expected to be 1 or 25.4. Labels test for 1, while the conversion to mm tests for 25.4.
        unitFactor = intent.getDoubleExtra("met_imp", 0);
        double diameter_inch = intent.getDoubleExtra("diameter",0);
        double major_diameter = diameter_inch * 25.4;
        String diameter = Double.toString(intent.getDoubleExtra("diameter",0));
        // Drops a trailing .0 so whole numbers print plainly: 1.0 becomes 1, while 0.518 is
        // unchanged.
        diameter = diameter.replaceAll("\\.0$","");
        double TPI = intent.getDoubleExtra("tpi",0);
        // Pitch in mm: 25.4 / 19 = 1.336842 for 19 TPI. A missing tpi extra defaults to 0, which
        // gives an infinite pitch.
        pitch = ((1/TPI) * 25.4);
        String tpi = Double.toString(intent.getDoubleExtra("tpi",0));
        tpi = tpi.replaceAll("\\.0$","");
        threadType = intent.getIntExtra("thread_type",0);

        // Example for 19 TPI: 1.336842 * 0.640327 = 0.856016 mm.
        threadDepth = (pitch * 0.640327);
        // For Rc 1/4 with no coating this is 13.1572 - 0.856016 = 12.301184.
        nominalEffDiameter = major_diameter - threadDepth + (coating * 4.33);
        // This is the nominal diameter less two thread depths. For Rc 1/4 it is
        // 13.1572 - 1.71204 = 11.44516.
        basicMinorDiameter = major_diameter - (threadDepth * 2);
        // This equals basicMinorDiameter + 2 * coating, so it only differs from
        // basicMinorDiameter when there is a coating.
        minorDiameter = major_diameter - ((threadDepth - coating) * 2);

        // For 0.518 and 19 this builds the text 0.518" Diameter x 19 TPI.
        size = diameter + "\" Diameter x " + tpi + " TPI";

        Button btnAcceptInput = findViewById(R.id.btnAcceptInput);
        btnAcceptInput.setBackgroundResource(R.drawable.green_button);

        // The lookup compares doubles exactly, so a row matches only when the extras hold these
        // literal values. Each row sets designation, gauge length, cone length and gauge length
        // tolerance in mm. With no match all three lengths stay 0 and designation stays null.
        if (diameter_inch == 0.3041 && TPI == 28){
            designation = "Rc 1/16\" (BSPT)";
            gaugeLength = 4.0;
            coneLength = 2.5;
            gaugeLengthTol = 1.1;

        }else if (diameter_inch == 0.383 && TPI == 28){
            designation = "Rc 1/8\" (BSPT)";
            gaugeLength = 4.0;
            coneLength = 2.5;
            gaugeLengthTol = 1.1;

        }else if (diameter_inch == 0.518 && TPI == 19){
            designation = "Rc 1/4\" (BSPT)";
            gaugeLength = 6.0;
            coneLength = 3.7;
            gaugeLengthTol = 1.7;

        }else if (diameter_inch == 0.656 && TPI == 19){
            designation = "Rc 3/8\" (BSPT)";
            gaugeLength = 6.4;
            coneLength = 3.7;
            gaugeLengthTol = 1.7;

        }else if (diameter_inch == 0.825 && TPI == 14){
            designation = "Rc 1/2\" (BSPT)";
            gaugeLength = 8.2;
            coneLength = 5.0;
            gaugeLengthTol = 2.3;

        }else if (diameter_inch == 0.902 && TPI == 14){
            designation = "Rc 5/8\" (BSPT)";
            gaugeLength = 8.2;
            coneLength = 5.0;
            gaugeLengthTol = 2.3;

        }else if (diameter_inch == 1.041 && TPI == 14){
            designation = "Rc 3/4\" (BSPT)";
            gaugeLength = 9.5;
            coneLength = 5.0;
            gaugeLengthTol = 2.3;

        }else if (diameter_inch == 1.189 && TPI == 14){
            designation = "Rc 7/8\" (BSPT)";
            gaugeLength = 9.5;
            coneLength = 5.0;
            gaugeLengthTol = 2.3;

        }else if (diameter_inch == 1.309 && TPI == 11){
            designation = "Rc 1\" (BSPT)";
            gaugeLength = 10.4;
            coneLength = 6.4;
            gaugeLengthTol = 2.9;

        }else if (diameter_inch == 1.492 && TPI == 11){
            designation = "Rc 1-1/8\" (BSPT)";
            gaugeLength = 10.4;
            coneLength = 6.4;
            gaugeLengthTol = 2.9;

        }else if (diameter_inch == 1.65 && TPI == 11){
            designation = "Rc 1-1/4\" (BSPT)";
            gaugeLength = 12.7;
            coneLength = 6.4;
            gaugeLengthTol = 2.9;

        }else if (diameter_inch == 1.745 && TPI == 11){
            designation = "Rc 1-3/8\" (BSPT)";
            gaugeLength = 12.7;
            coneLength = 6.4;
            gaugeLengthTol = 2.9;

        }else if (diameter_inch == 1.882 && TPI == 11){
            designation = "Rc 1-1/2\" (BSPT)";
            gaugeLength = 12.7;
            coneLength = 6.4;
            gaugeLengthTol = 2.9;

        }else if (diameter_inch == 2.082 && TPI == 11){
            designation = "Rc 1-5/8\" (BSPT)";
            gaugeLength = 15.9;
            coneLength = 6.4;
            gaugeLengthTol = 2.9;

        }else if (diameter_inch == 2.116 && TPI == 11){
            designation = "Rc 1-3/4\" (BSPT)";
            gaugeLength = 15.9;
            coneLength = 6.4;
            gaugeLengthTol = 2.9;
        }else if (diameter_inch == 2.244 && TPI == 11){
            designation = "Rc 1-7/8\" (BSPT)";
            gaugeLength = 15.9;
            coneLength = 6.4;
            gaugeLengthTol = 2.9;

        } else if (diameter_inch == 2.347 && TPI == 11){
            designation = "Rc 2\" (BSPT)";
            gaugeLength = 15.9;
            coneLength = 7.5;
            gaugeLengthTol = 2.9;

        } else if(diameter_inch == 2.587 && TPI == 11){
            designation = "Rc 2-1/4\" (BSPT)";
            gaugeLength = 17.5;
            coneLength = 7.5;
            gaugeLengthTol = 2.9;

        }else if (diameter_inch == 2.96 && TPI == 11){
            designation = "Rc 2-1/2\" (BSPT)";
            gaugeLength = 17.5;
            coneLength = 9.2;
            gaugeLengthTol = 3.5;

        }else if (diameter_inch == 3.21 && TPI == 11){
            designation = "Rc 2-3/4\" (BSPT)";
            gaugeLength = 20.6;
            coneLength = 9.2;
            gaugeLengthTol = 3.5;

        }else if (diameter_inch == 3.46 && TPI == 11){
            designation = "Rc 3\" (BSPT)";
            gaugeLength = 20.6;
            coneLength = 9.2;
            gaugeLengthTol = 3.5;

        }else if (diameter_inch == 3.7 && TPI == 11){
            designation = "Rc 3-1/4\" (BSPT)";
            gaugeLength = 22.2;
            coneLength = 9.2;
            gaugeLengthTol = 3.5;

        }else if (diameter_inch == 3.95 && TPI == 11){
            designation = "Rc 3-1/2\" (BSPT)";
            gaugeLength = 22.2;
            coneLength = 9.2;
            gaugeLengthTol = 3.5;

        }else if (diameter_inch == 4.2 && TPI == 11){
            designation = "Rc 3-3/4\" (BSPT)";
            gaugeLength = 22.2;
            coneLength = 9.2;
            gaugeLengthTol = 3.5;

        }else if (diameter_inch == 4.45 && TPI == 11){
            designation = "Rc 4\" (BSPT)";
            gaugeLength = 25.4;
            coneLength = 10.4;
            gaugeLengthTol = 3.5;

        }else if (diameter_inch == 4.95 && TPI == 11){
            designation = "Rc 4-1/2\" (BSPT)";
            gaugeLength = 25.4;
            coneLength = 10.4;
            gaugeLengthTol = 3.5;

        }else if (diameter_inch == 5.45 && TPI == 11){
            designation = "Rc 5\" (BSPT)";
            gaugeLength = 28.6;
            coneLength = 11.5;
            gaugeLengthTol = 3.5;

        }else if (diameter_inch == 5.95 && TPI == 11){
            designation = "Rc 5-1/2\" (BSPT)";
            gaugeLength = 28.6;
            coneLength = 11.5;
            gaugeLengthTol = 3.5;

        }else if (diameter_inch == 6.45 && TPI == 11){
            designation = "Rc 6\" (BSPT)";
            gaugeLength = 28.6;
            coneLength = 11.5;
            gaugeLengthTol = 3.5;

        }else if (diameter_inch == 7.45 && TPI == 10){
            designation = "Rc 7\" (BSPT)";
            gaugeLength = 34.9;
            coneLength = 12.7;
            gaugeLengthTol = 4.5;

        }else if (diameter_inch == 8.45 && TPI == 10){
            designation = "Rc 8\" (BSPT)";
            gaugeLength = 38.1;
            coneLength = 12.7;
            gaugeLengthTol = 4.5;

        }else if (diameter_inch == 9.45 && TPI == 10){
            designation = "Rc 9\" (BSPT)";
            gaugeLength = 38.1;
            coneLength = 12.7;
            gaugeLengthTol = 4.5;

        }else if (diameter_inch == 10.45 && TPI == 10){
            designation = "Rc 10\" (BSPT)";
            gaugeLength = 41.3;
            coneLength = 12.7;
            gaugeLengthTol = 4.5;

        }else if (diameter_inch == 11.45 && TPI == 8){
            designation = "Rc 11\" (BSPT)";
            gaugeLength = 41.3;
            coneLength = 12.7;
            gaugeLengthTol = 4.5;

        }else if (diameter_inch == 12.45 && TPI == 8){
            designation = "Rc 12\" (BSPT)";
            gaugeLength = 41.3;
            coneLength = 12.7;
            gaugeLengthTol = 4.5;

        }else if (diameter_inch == 13.68 && TPI == 8){
            designation = "Rc 13\" (BSPT)";
            gaugeLength = 41.3;
            coneLength = 12.7;
            gaugeLengthTol = 4.5;

        }else if (diameter_inch == 14.68 && TPI == 8){
            designation = "Rc 14\" (BSPT)";
            gaugeLength = 44.5;
            coneLength = 12.7;
            gaugeLengthTol = 4.5;

        }else if (diameter_inch == 15.68 && TPI == 8){
            designation = "Rc 15\" (BSPT)";
            gaugeLength = 44.5;
            coneLength = 12.7;
            gaugeLengthTol = 4.5;

        }else if (diameter_inch == 16.68 && TPI == 8){
            designation = "Rc 16\" (BSPT)";
            gaugeLength = 47.6;
            coneLength = 12.7;
            gaugeLengthTol = 4.5;

        }else if (diameter_inch == 17.68 && TPI == 8){
            designation = "Rc 17\" (BSPT)";
            gaugeLength = 50.8;
            coneLength = 12.7;
            gaugeLengthTol = 4.5;

        }else if (diameter_inch == 18.68 && TPI == 8){
            designation = "Rc 18\" (BSPT)";
            gaugeLength = 50.8;
            coneLength = 12.7;
            gaugeLengthTol = 4.5;

        }

        // Coating shortens the gauge length before the limits are taken. Rc 1/4 with coating 0.05
        // gives 6.0 - 0.05 = 5.95, a max of 7.65 and a min of 4.25.
        gaugeLength -= coating;
        maxGaugeLength = gaugeLength + gaugeLengthTol;
        minGaugeLength = gaugeLength - gaugeLengthTol;

        // These run after unitFactor is known. Each one seeds its field from its starting label,
        // so openResults works even before any bar is touched.
        initRootStandoff();
        initOdStandoff();
        initRootOverrun();
        initOdOverrun();
        setupAcceptButton();
    }//end onCreate

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_help_rr_disclaimer, menu);
        return true;
    }

    /**
     * Switching on resource IDs triggers the NonConstantResourceId lint check, and this annotation
     * silences it.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        Intent intent;

        // Each known item picks a screen and then reaches the single startActivity call below. Any
        // other item goes to the superclass.
        switch (id){

            case R.id.action_help:
                intent = new Intent(this, Menu_Bar_Help_R_BSPT_Internal.class);
                break;
            case R.id.action_disclaimer:
                intent = new Intent(this, Menu_Bar_Help_Disclaimer.class);
                break;
            case R.id.action_review_and_rate:
                intent = new Intent(this, Web_Review_Rate.class);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }//end menu

}//end BSPT_Int_Calcs
