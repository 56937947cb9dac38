/*
 * Shows the calculated dimensions of an external parallel thread, read from the launching Intent
 * in millimetres, and hands them on to a print screen or a wire-measurement screen. onCreate first
 * raises warning toasts when the minimum effective diameter exceeds the maximum or the root
 * diameter is not positive; in the second case it stops there, so no text is filled in and neither
 * button gets a click listener. Otherwise a switch on thread_type picks the type name, button
 * colour and tool tip radius, and the values are formatted in mm or inches. The fields filled in
 * onCreate are what the two open methods later put into their Intents, so the buttons must not be
 * wired before onCreate has set them.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AlignmentSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class Calc_Results_Parallel_Ext extends AppCompatActivity {

    private double max_eff;
    private double min_eff;
    /**
     * Wire sizes are read from the Intent and only forwarded to the wire readings screen; this
     * screen never displays them.
     */
    private double best_wire, min_wire, max_wire;
    private double dbl_diameter, dbl_pitch, dbl_depth, dbl_rootdia;
    private double stainless_allowance;
    /**
     * unitFactor equal to fixed_value (1) selects metric output; any other value, including the 0
     * default when "met_imp" is absent, selects inches. coatval is in mm and drives the plating
     * highlight.
     */
    private double dbl_nom_eff,unitFactor, coatval;
    /**
     * Serves as the metric flag value for unitFactor, as the "ext_int" flag sent to both screens,
     * and, minus one, as the "wire_eff" value 0.
     */
    private final int fixed_value =1;
    private String designation;
    private String Size;
    int thread_type;
    private String ThreadTypeName;
    /**
     * dbl_tool_tip_rad holds the single or maximum tip radius; tool_tip_rad2 holds the minimum,
     * and a value of 0 means only one radius is shown.
     */
    private double dbl_tool_tip_rad, tool_tip_rad2;
    /**
     * Preformatted strings sent to the print screen, each a number plus its unit. All but
     * print_Nom_Eff, which also carries the label, use Locale.ENGLISH so the decimal separator is
     * a period.
     */
    private String print_Nom_Eff;
    private String print_Dia, print_Pitch, print_depth, print_root_dia, print_max_eff, print_min_eff;
    private String print_Coat;


    /**
     * Called only at the end of the root diameter > 0 branch of onCreate, so the print button
     * stays inert when that check fails.
     */
    private void bindPrintButton() {  //listen/open/send BTN_print_Results
        Button BTN_print_Results = findViewById(R.id.btnPrintResults);
        BTN_print_Results.setOnClickListener(this::openPrintResults);}

    private void bindWireInputButton() {  //listen/open/send BTN_Wire_Input
        Button BTN_Wire_Input = findViewById(R.id.btnWireInput);
        BTN_Wire_Input.setOnClickListener(this::openWireReadings);}

    /**
     * Sends the strings formatted in onCreate rather than the raw doubles, so the print screen
     * receives the unit already chosen here; stainless, coat, met_imp and thread_type still go
     * through as numbers.
     */
    private void openPrintResults(View view) {
        Intent intent = new Intent(this, HTMLPrint.class);
        intent.putExtra("designation", designation);
        intent.putExtra("size", Size);
        intent.putExtra("diameter", print_Dia);
        intent.putExtra("root_dia", print_root_dia);
        intent.putExtra("pitch", print_Pitch);
        intent.putExtra("print_coat", print_Coat);  //send through as string
        intent.putExtra("depth", print_depth);
        intent.putExtra("nom_eff", print_Nom_Eff);
        intent.putExtra("max_eff", print_max_eff);
        intent.putExtra("min_eff", print_min_eff);
        intent.putExtra("stainless", stainless_allowance);
        intent.putExtra("ext_int", fixed_value);  //EXT
        intent.putExtra("wire_eff", fixed_value-1);  //0
        intent.putExtra("coat", coatval);
        intent.putExtra("thread_type", thread_type);
        intent.putExtra("met_imp", unitFactor);
        //wire values aren't passed through at this stage
        startActivity(intent);}

    /**
     * Unlike the print path, this passes the raw millimetre doubles plus the three wire sizes,
     * leaving any unit conversion to the receiving screen.
     */
    private void openWireReadings(View view) {
        Intent intent_wire_readings = new Intent(this, Display_Wire_Readings.class);
        intent_wire_readings.putExtra("designation", designation);
        intent_wire_readings.putExtra("size", Size);
        intent_wire_readings.putExtra("diameter", dbl_diameter);
        intent_wire_readings.putExtra("max_eff", max_eff);
        intent_wire_readings.putExtra("min_eff", min_eff);
        intent_wire_readings.putExtra("stainless", stainless_allowance);
        intent_wire_readings.putExtra("ext_int",fixed_value);  //EXT
        intent_wire_readings.putExtra("coat", coatval);
        intent_wire_readings.putExtra("best_wire", best_wire);
        intent_wire_readings.putExtra("min_wire", min_wire);
        intent_wire_readings.putExtra("max_wire", max_wire);
        intent_wire_readings.putExtra("thread_type", thread_type);
        intent_wire_readings.putExtra("met_imp", unitFactor);
        intent_wire_readings.putExtra("min_eff", min_eff);
        intent_wire_readings.putExtra("max_eff", max_eff);
        intent_wire_readings.putExtra("pitch", dbl_pitch);
        intent_wire_readings.putExtra("depth", dbl_depth);
        intent_wire_readings.putExtra("root_dia", dbl_rootdia);
        startActivity(intent_wire_readings);}


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calc_results_external);
        Button btnPrintResults = findViewById(R.id.btnPrintResults);
        Button btnWireInput = findViewById(R.id.btnWireInput);

        // Every numeric extra defaults to 0 when missing, which makes the root diameter check fail
        // and the screen show only the warning; designation and size are null if absent.
        Intent intent_Calcs_Results_Parallel_Ext = getIntent();
        dbl_nom_eff = intent_Calcs_Results_Parallel_Ext.getDoubleExtra("nom_eff", 0);
        min_eff = intent_Calcs_Results_Parallel_Ext.getDoubleExtra("min_eff",0 );
        max_eff = intent_Calcs_Results_Parallel_Ext.getDoubleExtra("max_eff",0);
        dbl_pitch = intent_Calcs_Results_Parallel_Ext.getDoubleExtra("pitch", 0);
        dbl_depth = intent_Calcs_Results_Parallel_Ext.getDoubleExtra("depth", 0);
        dbl_rootdia = intent_Calcs_Results_Parallel_Ext.getDoubleExtra("root_dia", 0);
        double dbl_maxod = intent_Calcs_Results_Parallel_Ext.getDoubleExtra("max_od", 0);
        double dbl_minod = intent_Calcs_Results_Parallel_Ext.getDoubleExtra("min_od", 0);
        dbl_diameter = intent_Calcs_Results_Parallel_Ext.getDoubleExtra("diameter", 0);
        best_wire = intent_Calcs_Results_Parallel_Ext.getDoubleExtra("best_wire", 0);
        min_wire = intent_Calcs_Results_Parallel_Ext.getDoubleExtra("min_wire", 0);
        max_wire = intent_Calcs_Results_Parallel_Ext.getDoubleExtra("max_wire", 0);
        coatval = intent_Calcs_Results_Parallel_Ext.getDoubleExtra("coat",0);
        stainless_allowance = intent_Calcs_Results_Parallel_Ext.getDoubleExtra("stainless", 0);
        unitFactor = intent_Calcs_Results_Parallel_Ext.getDoubleExtra("met_imp",0);
        designation = intent_Calcs_Results_Parallel_Ext.getStringExtra("designation");
        Size = intent_Calcs_Results_Parallel_Ext.getStringExtra("size");
        thread_type = intent_Calcs_Results_Parallel_Ext.getIntExtra("thread_type", 0);

        Log.d("Calc_Results_Plel_Ext", "Thread Type   " + thread_type);

        // This warning does not stop the screen: the rest still runs if the root diameter is
        // valid, so the results are shown with the inverted tolerance.
        if (min_eff > max_eff){
            Spannable centredText = new SpannableString("PLATING ALLOWANCE EXCEEDS EFFECTIVE DIAMETER TOLERANCE.\n" +
                            "THIS WILL CAUSE PRODUCTION RESTRICTIONS.\n" +
                            "GO BACK AND RE-ADJUST PLATING ALLOWANCE");
            // The span end (135) must not exceed the message length (136 characters), or setSpan
            // throws; shortening the message below that needs this number lowered.
            centredText.setSpan(
                    new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                    0, 135, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            for (int i = 0; i <2; i++)  //show twice to lengthen the display time
            {Toast my_Toast = Toast.makeText(getApplicationContext(), centredText, Toast.LENGTH_LONG);
            // Places the toast 180 px below the top, above the root diameter toast at 200 px so
            // both stay readable if both fire.
            final int yOffset = 180;
            my_Toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, yOffset);
            my_Toast.show();
            }}


        // Zero counts as invalid too. This if/else decides everything that follows: only the else
        // branch fills the TextViews and binds the buttons.
        if (dbl_rootdia <= 0) {
            Spannable centredText = new SpannableString("ROOT DIAMETER IS LESS THAN ZERO.\n" +
                    "GO BACK & REVIEW RELATIONSHIP\n" +
                    "BETWEEN DIAMETER AND PITCH/TPI.");
            // The message is 94 characters long, so the end offset 93 stays inside it; editing the
            // text needs this checked again.
            centredText.setSpan(
                    new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                    0, 93, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            for (int i = 0; i <2; i++)  //show twice to lengthen the display time
            {Toast my_Toast = Toast.makeText(getApplicationContext(), centredText, Toast.LENGTH_LONG);
            final int yOffset = 200;
            my_Toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, yOffset);
            my_Toast.show();
            }}

else  { //root_dia Allowable (i.e. > 0)

    // Tip radii are fixed fractions of the pitch in mm; for example an ISO pitch of 1.5 gives
    // 0.14434 × 1.5 = 0.21651 as the upper radius and 0.125 × 1.5 = 0.1875 as the lower one. An
    // unmatched type leaves ThreadTypeName null and both radii at their 0.0 default, so a tip
    // radius of 0 is shown.
    switch (thread_type) {
        case 1:  //--------------- Thread Type:  BRITISH ASSOCIATION   ----------------
            ThreadTypeName = getString(R.string.BAMenu);
            btnPrintResults.setBackgroundResource(R.drawable.blue_button);
            btnWireInput.setBackgroundResource(R.drawable.blue_button);
            dbl_tool_tip_rad = 0.18083 * dbl_pitch;
            tool_tip_rad2 = 0.0;
            break;

        case 2:  //--------------- Thread Type:  BSPP  FLAT ROOT  ----------------
            ThreadTypeName = getString(R.string.BSPPMenu);
            btnPrintResults.setBackgroundResource(R.drawable.green_button);
            btnWireInput.setBackgroundResource(R.drawable.green_button);
            dbl_tool_tip_rad = 0.137329 * dbl_pitch;
            tool_tip_rad2 = 0.0;
            break;

        case 3:   //--------------- Thread Type:  ISO metric    ----------------
            ThreadTypeName = getString(R.string.ISOMenu); //ISO
            btnPrintResults.setBackgroundResource(R.drawable.blue_button);
            btnWireInput.setBackgroundResource(R.drawable.blue_button);
            dbl_tool_tip_rad = 0.14434 * dbl_pitch;
            tool_tip_rad2 = 0.125 * dbl_pitch;
            break;

        // UNJ, MJ and 41 share one set of radii; the if only separates UNJ, while both 4 and 41
        // fall into the MJ branch.
        case 8:  //--------------------------------Thread Type: UNJ
        case 4:  //--------------------------------Thread Type: MJ
        case 41:
            if (thread_type==8){
                ThreadTypeName = getString(R.string.UNJMenu); //UNJ
                btnPrintResults.setBackgroundResource(R.drawable.green_button);
                btnWireInput.setBackgroundResource(R.drawable.green_button);
            }  else {
                ThreadTypeName = getString(R.string.MJMenu);
                btnPrintResults.setBackgroundResource(R.drawable.blue_button);
                btnWireInput.setBackgroundResource(R.drawable.blue_button);
            }
            // Here tool_tip_rad2 is nonzero, so the display later shows a range from this minimum
            // to dbl_tool_tip_rad.
            tool_tip_rad2 = 0.15011 * dbl_pitch;  //Min Tip Rad
            dbl_tool_tip_rad = 0.18042 * dbl_pitch;  //Max Tip Rad
            break;

        case 7: //--------------- Thread Type:  UN     ---------------
        // UN and NPS differ only in the name shown; their colour and radii are the same.
        case 11: //--------------- Thread Type:  NPS     ---------------
            if(thread_type==7){
                ThreadTypeName = getString(R.string.UNMenu);
            } else {
                ThreadTypeName = getString(R.string.NPSMenu);
            }
            btnPrintResults.setBackgroundResource(R.drawable.green_button);
            btnWireInput.setBackgroundResource(R.drawable.green_button);
            dbl_tool_tip_rad = 0.1443 * dbl_pitch;
            tool_tip_rad2 = 0.1083 * dbl_pitch;
            break;


        case 9:  //--------------- Thread Type:  WHITWORTH   ----------------
            ThreadTypeName = getString(R.string.WhitMenu);
            btnPrintResults.setBackgroundResource(R.drawable.green_button);
            btnWireInput.setBackgroundResource(R.drawable.green_button);

            dbl_tool_tip_rad = 0.137329 * dbl_pitch;  //Whit
            tool_tip_rad2 = 0.0;
            break;

        case 12: //--------------- Thread Type:  Pg ---------------
            ThreadTypeName = getString(R.string.PgMenu);
            btnPrintResults.setBackgroundResource(R.drawable.blue_button);
            btnWireInput.setBackgroundResource(R.drawable.blue_button);
            dbl_tool_tip_rad = 0.107 * dbl_pitch;
            tool_tip_rad2 = 0.0;
            break;

        case 13: //--------------- Thread Type:  Rp ---------------
            ThreadTypeName = getString(R.string.RpMenu);
            btnPrintResults.setBackgroundResource(R.drawable.green_button);
            btnWireInput.setBackgroundResource(R.drawable.green_button);
            dbl_tool_tip_rad = 0.137329 * dbl_pitch;  // Rp & BSPP
            tool_tip_rad2 = 0.0;
            break;
    }

    Log.d("Calc_Results_Plel_Ext", "Tool Tip Rad   " + dbl_tool_tip_rad);

    // Locals whose names start with "s", plus the OD and tool radius strings, are only shown on
    // screen and use the default locale; the print_ fields are what get sent on.
    String print_max_OD, print_min_OD, print_tool_rads, sPrint_Max, sPrint_Min, sPrintDia, sPrint_Depth, sPrint_Root_Dia, sPrintPitch, sPrintCoat;

    /*-------------------------------------TEXTVIEWS-------------------------------------------*/
    if (unitFactor == fixed_value  ) { //metric

        // Java's formatter rounds half-up, so for example 12.3455 mm shows as "12.346 mm".
        print_Nom_Eff  = String.format(getString(R.string.nom_eff) +" %.3f mm", dbl_nom_eff);  //displayed and passed to printout

        sPrint_Max = String.format(getString(R.string.max_eff) +" %.3f mm", max_eff);
        // Locale.ENGLISH keeps the decimal separator a period, whatever the device locale, for the
        // printout.
        print_max_eff = String.format(Locale.ENGLISH," %.3f mm", max_eff);

        sPrint_Min = String.format(getString(R.string.min_eff) +" %.3f mm", min_eff);
        print_min_eff = String.format(Locale.ENGLISH," %.3f mm", min_eff);

        sPrint_Depth = String.format(getString(R.string.thread_depth) +" %.3f mm", dbl_depth);
        print_depth = String.format(Locale.ENGLISH," %.3f mm", dbl_depth);

        sPrint_Root_Dia = String.format(getString(R.string.root_diameter) + " %.3f mm", dbl_rootdia);
        print_root_dia = String.format(Locale.ENGLISH," %.3f mm", dbl_rootdia);

        sPrintDia = String.format(getString(R.string.nominal_major_diameter) +" %.3f mm", dbl_diameter);
        print_max_OD = String.format(getString(R.string.max_major_diameter) + " %.3f mm", dbl_maxod);
        print_min_OD = String.format(getString(R.string.min_major_diameter) + " %.3f mm", dbl_minod);
        print_Dia = String.format(Locale.ENGLISH," %.3f mm", dbl_diameter);

        sPrintPitch = String.format(getString(R.string.pitch) +" %.3f mm",dbl_pitch);
        print_Pitch = String.format(Locale.ENGLISH," %.3f mm", dbl_pitch); // English locale for a period decimal separator

        sPrintCoat  = String.format(   "  " +getString(R.string.coat_thickness) +" %.3f mm  ", coatval);
        print_Coat  = String.format(Locale.ENGLISH," %.3f mm", coatval);

        // A zero minimum means the type has one tip radius; otherwise the text becomes "<label>
        // min to max", such as "0.188 mm to 0.217 mm" for an ISO pitch of 1.5.
        if (tool_tip_rad2 == 0) {print_tool_rads  = String.format(getString(R.string.tip_rad) +" %.3f mm", dbl_tool_tip_rad);}
        else {
            print_tool_rads  = String.format(getString(R.string.tip_rad) +" %.3f mm", tool_tip_rad2)+
                    " to " + String.format(Locale.ENGLISH, "%.3f mm", dbl_tool_tip_rad);
        }
    } else  //i.e. Inches
    { //convert mm to inches
        // Values arrive in mm, so each is divided by 25.4 and shown to four places; for example a
        // 1.5 mm pitch becomes 0.059055 and prints as 0.0591".
        print_Nom_Eff  = String.format(getString(R.string.nom_eff) +" %.4f\"", dbl_nom_eff/25.4);  //displayed and passed to printout

        sPrint_Max = String.format(getString(R.string.max_eff) +" %.4f\"", max_eff/25.4);
        print_max_eff = String.format(Locale.ENGLISH," %.4f\"", max_eff/25.4);

        sPrint_Min = String.format(getString(R.string.min_eff) +" %.4f\"", min_eff/25.4);
        print_min_eff = String.format(Locale.ENGLISH," %.4f\"", min_eff/25.4);

        sPrint_Depth = String.format(getString(R.string.thread_depth) +" %.4f\"", dbl_depth/25.4);
        print_depth = String.format(Locale.ENGLISH," %.4f\"", dbl_depth/25.4);

        sPrint_Root_Dia = String.format(getString(R.string.root_diameter) + " %.4f\"", dbl_rootdia/25.4);
        print_root_dia = String.format(Locale.ENGLISH," %.4f\"", dbl_rootdia/25.4);

        sPrintDia = String.format(getString(R.string.nominal_major_diameter) +" %.4f\"", dbl_diameter/25.4);
        print_max_OD = String.format(getString(R.string.max_major_diameter) + " %.4f\"", dbl_maxod/25.4);
        print_min_OD = String.format(getString(R.string.min_major_diameter) + " %.4f\"", dbl_minod/25.4);
        print_Dia = String.format(Locale.ENGLISH," %.4f\"", dbl_diameter/25.4);

        sPrintPitch = String.format(getString(R.string.pitch) +" %.4f\"",dbl_pitch/25.4);
        print_Pitch = String.format(Locale.ENGLISH," %.4f\"", dbl_pitch/25.4); // English locale for a period decimal separator

        sPrintCoat  = String.format(   "  " +getString(R.string.coat_thickness) +" %.4f\"  ", coatval/25.4);
        print_Coat  = String.format(Locale.ENGLISH," %.4f\"", coatval/25.4);

        // The same single-versus-range choice as the metric branch, applied to the converted
        // radii.
        if (tool_tip_rad2 == 0)
        {print_tool_rads  = String.format(getString(R.string.tip_rad) +" %.4f\"", dbl_tool_tip_rad/25.4);}
        else
        {print_tool_rads  = String.format(getString(R.string.tip_rad) +" %.4f\"", tool_tip_rad2/25.4)+
                " to " + String.format(Locale.ENGLISH, "%.4f\"", dbl_tool_tip_rad/25.4);
        }
    }

    TextView TxtVieColTipRad = findViewById(R.id.ToolTipRadTV);
    TxtVieColTipRad.setText(print_tool_rads);

    TextView threadTypeTV = findViewById(R.id.ThreadTypeTV);
    /*Style TextView #2 ---- Style Thread Type   ---------*/
    if(thread_type == 2 || thread_type == 10){
        threadTypeTV.setTextAppearance(Calc_Results_Parallel_Ext.this, android.R.style.TextAppearance_Small);
    } else{
        threadTypeTV.setTextAppearance(Calc_Results_Parallel_Ext.this, android.R.style.TextAppearance_Medium);
    }
    threadTypeTV.setTypeface(Typeface.DEFAULT_BOLD);
    threadTypeTV.setTextColor(Color.parseColor("#2f21bf"));
    // For a thread_type not handled by the switch, ThreadTypeName is still null here.
    threadTypeTV.setText(ThreadTypeName);

    TextView TxtVieNomEff = findViewById(R.id.NomEffTV);
    TxtVieNomEff.setText(print_Nom_Eff);

    TextView TxtVieMaxEff = findViewById(R.id.maxEffTV);
    TxtVieMaxEff.setText(sPrint_Max);

    TextView TxtVieMinEff = findViewById(R.id.minEffTV);
    TxtVieMinEff.setText(sPrint_Min);

    TextView designationTV = findViewById(R.id.designationTV);
    designationTV.setText(designation);

    TextView TxtVieSizeIntExt = findViewById(R.id.SizeIntExtTV);
    TxtVieSizeIntExt.setText(Size);

    TextView TxtVieDia = findViewById(R.id.DiameterTV);
    TxtVieDia.setText(sPrintDia);

    TextView TxtVieMaxDia = findViewById(R.id.MaxDiameterTV);
    TxtVieMaxDia.setText(print_max_OD);

    TextView TxtVieMinDia = findViewById(R.id.MinDiameterTV);
    TxtVieMinDia.setText(print_min_OD);

    TextView TxtViePitch = findViewById(R.id.PitchTV);
    TxtViePitch.setText(sPrintPitch);

    TextView TxtVieDepth = findViewById(R.id.depthTV);
    TxtVieDepth.setText(sPrint_Depth);

    TextView TxtVieRootDia = findViewById(R.id.rootDiaTV);
    TxtVieRootDia.setText(sPrint_Root_Dia);

    TextView TxtVieColCoat = findViewById(R.id.CoatTV);

    TextView noPlatingMsgTV = findViewById(R.id.msgNoPlatingTV);  //message under coat thickness
    // A positive coat thickness is highlighted in white on red and the no-plating note is cleared;
    // zero or negative hides the value and shows the note instead.
    if (coatval >0) {
        TxtVieColCoat.setText(sPrintCoat);
        TxtVieColCoat.setBackgroundColor(Color.RED);
        TxtVieColCoat.setTextColor(Color.WHITE);
        noPlatingMsgTV.setText("");
    } else {
        TxtVieColCoat.setText("");
        noPlatingMsgTV.setText(R.string.no_plating);
    }


    /*******************PRIVATE STRING TO DISPLAY************************/
    String stainlessMsg;
    // Exact comparison with zero: any nonzero allowance, negative included, counts as applied and
    // triggers both the toast and the on-screen message.
    if (stainless_allowance == 0f) { //no stainless allowance passed in
        stainlessMsg = "";  //no text to display, if no stainless allowance chosen
    }   else  //if stainless steel allowance has been applied
    {
        stainlessMsg = "STAINLESS STEEL ALLOWANCE APPLIED";

        final Spannable centredText = new SpannableString(
                "STAINLESS STEEL\n" +
                        "ALLOWANCE APPLIED");

        // The message is 33 characters long, so the end offset 32 stays in range.
        centredText.setSpan(
                new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                0, 32, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        Toast my_Toast = Toast.makeText(getApplicationContext(), centredText, Toast.LENGTH_SHORT);
        // Sits at 300 px, lower than the two warning toasts.
        final int yOffset = 300;
        my_Toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, yOffset);
        my_Toast.show();
    }

    TextView stainlessMsgTV = findViewById(R.id.msgStainlessChosenTV);
    stainlessMsgTV.setText(stainlessMsg);

    //---------OPEN/PRINT RESULTS BTN & WIRE MEASUREMENT btn-------//
    bindPrintButton();
    // Both listeners are attached last, after every field the open methods send has been set.
    bindWireInputButton();
}  //root_dia  > 0
}  //onCreate




    /**
     * Returning true makes the inflated menu visible.
     */
    @Override   //pass in a menu resource (created in an R.menu file)
    public boolean onCreateOptionsMenu(Menu menu) { //called whenever an Options menu is first created to populate items
        getMenuInflater().inflate(R.menu.menu_help_rr_disclaimer, menu);
        return true;
    }

    /**
     * Suppresses the lint warning raised because this switch uses R.id values as case labels.
     */
    @SuppressLint("NonConstantResourceId")
    @Override          //Hook up:  called whenever an item in your options menu is selected
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Intent intent;
        // Each known item opens its own screen and returns true to mark the click handled; any
        // other item is passed to the superclass.
        switch (item.getItemId()) {
            case R.id.action_help:
                intent = new Intent(this, Menu_Bar_Help_PrePrint_Results.class);
                startActivity(intent);
                return true;  //Consume this menu click event

            case R.id.action_review_and_rate:
                intent = new Intent(this, Web_Review_Rate.class);
                startActivity(intent);
                return true;  //Consume this menu click event

            case R.id.action_disclaimer:
                intent = new Intent(this, Menu_Bar_Help_Disclaimer.class);
                startActivity(intent);
                return true;  //Consume this menu click event

            default:
                return super.onOptionsItemSelected(item);  //Use the default implementation
        }

    }  //onOptionsItemSelected//
} //Results Activity
