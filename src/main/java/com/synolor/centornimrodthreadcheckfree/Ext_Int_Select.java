/*
 * Lets the user choose external or internal sizing for a thread picked earlier, set a plating
 * allowance on a seek bar and choose metric or imperial units, then forwards all of it to the next
 * screen. onCreate reads the thread data from the launching intent. When a trial diameter check
 * fails it sends the user back to the main menu; otherwise it labels and colours the two buttons
 * by thread type and wires the buttons and the seek bar. The seek bar writes the allowance into a
 * text view. Each button click parses the number back out of that view, picks a destination from
 * threadType and passes the same set of extras on. The checkbox handler and the restore callback
 * keep unitFactor in step with the imperial box.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Holds the incoming thread data in fields so both click handlers can forward it unchanged; only
 * extInt, coat and threadType are rewritten after onCreate.
 */
public class Ext_Int_Select extends AppCompatActivity
{
    private String grade, designation, threadTypeName;
    /**
     * unitFactor starts at 1 and becomes 25.4 while the imperial box is ticked. coat holds the
     * allowance as parsed at click time, before the division by 1000.
     */
    private double diameter, pitch, tpi, unitFactor = 1 /*Metric*/, coat;
    /**
     * extInt is 0 until a click, then 1 after an external click and 2 after an internal one.
     * threadType comes from the intent and may be switched between 4 and 5 by the click handlers.
     */
    private int extInt, number, threadType;
    /**
     * Set in setupCoatSeekBar. The metric text is both the display and the only place the click
     * handlers read the seek bar value from.
     */
    private TextView coatText, imperialCoatText;
    private CheckBox imperialCheck;
    /**
     * Keep the intent each handler built most recently; each handler starts its intent straight
     * after building it.
     */
    private Intent extIntent, intIntent;

    /*
    Values of thread_type passed in with the intent
    1=BA
    2=BSPP
    3=ISO Metric
    4=MJ (external)
    5=MJ (internal)
    6=NPT
    7=UN
    8=UNJ
    9=Whitworth
    10=BSPT
    11=NPS
    12=Pg
    13=Rp
    41=MJ external calcs
    51=MJ internal calcs
    */

    //Accessors for the coat text views
    static TextView getCoatText(Ext_Int_Select ext_int_select) {return ext_int_select.coatText;}
    /**
     * Both accessors return null until setupCoatSeekBar has run, and that includes a launch where
     * onCreate returned early from a trial range guard.
     */
    static TextView getImperialCoatText(Ext_Int_Select ext_int_select) {return ext_int_select.imperialCoatText;}

    /**
     * Parses the allowance, picks the external destination for threadType and forwards every value
     * with ext_int set to 1.
     */
    private void onExtMenuClicked(View v)
    {
        TextView coatTV=findViewById(R.id.CoatTV);
        // The pattern removes quotes, whitespace, plus signs, letters, spaces and colons, so "25
        // Microns" becomes "25" and parseDouble sees only the digits.
        String coatDigits = coatTV.getText().toString().replaceAll("[\"\\s+a-zA-Z :]","");
        coat = Double.parseDouble(coatDigits);

        extInt=1;

        switch(threadType)
        {
            case 1:
                extIntent = new Intent(this,BA_Ext_Class_Select.class);
                break;
            case 2:
                extIntent = new Intent(this,BSPP_Ext_Class_Select.class);
                break;
            case 3:
                extIntent = new Intent(this,ISOM_Ext_Class_Select.class);
                break;
            case 4:
                extIntent = new Intent(this,Std_NonStd_Choice.class);
                break;
            // An arrival as type 5 is rewritten to 4 before forwarding. The field keeps the
            // change, so a later internal click sees 4 and turns it back into 5.
            case 5:
                threadType=4;    //MJ to be used for both ext and int sizing
                extIntent = new Intent(this,Std_NonStd_Choice.class);
                break;
            case 6:     //NPT and NPS are not available yet
            case 11:
                extIntent = new Intent(this,Under_Development.class);
                break;
            case 7:
                extIntent = new Intent(this, UN_Ext_Class_Select.class);
                break;
            case 8:
                extIntent = new Intent(this,UNJ_Ext_Class_Select.class);
                break;
            case 9:
                extIntent = new Intent(this,Whit_Ext_Class_Select.class);
                break;
            // BSPT and Pg go straight to their calculation screens, without a class selection
            // step.
            case 10:
                extIntent = new Intent(this,BSPT_Ext_Calcs.class);
                break;
            case 12:
                extIntent = new Intent(this,Pg_Ext_Calcs.class);  //No class selection for Pg
                break;
        }

        //Passing selected values to next activity
        extIntent.putExtra("designation",designation);
        extIntent.putExtra("grade",grade);
        extIntent.putExtra("diameter",diameter);
        extIntent.putExtra("pitch",pitch);
        extIntent.putExtra("tpi",tpi);
        // The allowance is divided by 1000 on the way out, so a reading of 25 is sent as 0.025.
        extIntent.putExtra("coat",coat/1000);
        // Carries 1 or 25.4, whichever the last checkbox read or restore left in unitFactor.
        extIntent.putExtra("met_imp", unitFactor);
        extIntent.putExtra("number",number);
        extIntent.putExtra("ext_int", extInt);
        // Sent after the switch, so the next screen receives any MJ rewrite made above.
        extIntent.putExtra("thread_type", threadType);

        //Open the next activity
        startActivity(extIntent);
    }

    /**
     * Mirrors the external handler with ext_int set to 2. Its switch adds Rp and the MJ
     * calculation codes 41 and 51.
     */
    private void onIntMenuClicked(View v)
    {
        TextView coatTV=findViewById(R.id.CoatTV);
        String coatDigits = coatTV.getText().toString().replaceAll("[\"\\s+a-zA-Z :]","");
        coat = Double.parseDouble(coatDigits);

        extInt=2;

        switch(threadType)
        {
            case 1:
                intIntent = new Intent(this,BA_Int_Class_Select.class);
                break;
            case 2:
                // BSPP internal sizing goes straight to calculations rather than to a class
                // selection screen.
                intIntent = new Intent(this,BSPP_Int_Calcs.class);
                break;
            case 3:
                intIntent = new Intent(this,ISOM_Int_Class_Select.class);
                break;
            // Type 4 becomes 5 for internal sizing, the reverse of the rewrite in the external
            // handler.
            case 4:
                threadType=5;    //MJ to be used for both ext and int sizing
                intIntent = new Intent(this,Std_NonStd_Choice.class);
                break;
            case 5:
                intIntent = new Intent(this,Std_NonStd_Choice.class);
                break;
            case 6:     //NPT and NPS are not available yet
            case 11:
                intIntent = new Intent(this,Under_Development.class);
                break;
            case 7:
                intIntent = new Intent(this, UN_Int_Class_Select.class);
                break;
            case 8:
                intIntent = new Intent(this,UNJ_Int_Class_Select.class);
                break;
            case 9:
                intIntent = new Intent(this,Whit_Int_Class_Select.class);
                break;
            case 10:
                intIntent = new Intent(this,BSPT_Int_Calcs.class);
                break;
            case 12:
                intIntent = new Intent(this,Pg_Int_Calcs.class);  //No class selection for Pg
                break;
            // onCreate hides the external button for Rp and for 41 and 51, so those types reach a
            // destination only through this handler.
            case 13:
                intIntent = new Intent(this,Rp_Calcs.class);
                break;
            case 41: //Straight to MJ external calculations
                intIntent = new Intent(this,MJ_Ext_Calcs.class);
                break;
            case 51: //Straight to MJ internal calculations
                intIntent = new Intent(this,MJ_Int_Calcs.class);
                break;
        }

        //Passing selected values to next activity
        intIntent.putExtra("designation",designation);
        intIntent.putExtra("grade",grade);
        intIntent.putExtra("diameter",diameter);
        intIntent.putExtra("pitch",pitch);
        intIntent.putExtra("tpi",tpi);
        intIntent.putExtra("coat",coat/1000);
        intIntent.putExtra("met_imp", unitFactor);
        intIntent.putExtra("number",number);
        intIntent.putExtra("ext_int", extInt);
        intIntent.putExtra("thread_type", threadType);

        //Open the next activity
        startActivity(intIntent);
    }

    /**
     * Binds the external button to its handler. onCreate calls this only after the range guards
     * pass, so a redirected launch leaves both buttons without listeners.
     */
    private void setupExtMenuButton()
    {
        Button extMenuButton=findViewById(R.id.Ext_Menu);
        extMenuButton.setOnClickListener(this::onExtMenuClicked);
    }

    private void setupIntMenuButton(){

        Button intMenuButton=findViewById(R.id.Int_Menu);

        intMenuButton.setOnClickListener(this::onIntMenuClicked);
    }

    /**
     * Finds the coat views, resets them to zero and attaches a listener that rewrites both texts
     * as the bar moves. Because of the reset, a click before any drag parses "0 Microns" as 0.
     */
    private void setupCoatSeekBar()
    {
        SeekBar seekBar = findViewById(R.id.seekBarCoat);

        coatText = findViewById(R.id.CoatTV);
        imperialCoatText = findViewById(R.id.ImperialCoatTV);

        //initialise the coat texts
        coatText.setText("0 Microns");
        // The imperial text is for display only; nothing in this class parses it back.
        imperialCoatText.setText("0.0000\"");

        //able to change values via a seekbar
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            // Kept on the listener so onStopTrackingTouch can reformat the last value it saw. It
            // starts at 0, and the callback parameter of the same name hides it, hence
            // this.progress below.
            double progress;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                //keep the value for onStopTrackingTouch
                this.progress=progress;
                coatText.setText(String.format(Locale.ENGLISH, "%.0f Microns",(double)progress));
                // There are 0.00003937 inches per micron, so 25 microns shows as 0.00098425,
                // rounded to 0.0010 at four places.
                imperialCoatText.setText(String.format(Locale.ENGLISH, "%.4f\"", progress*0.00003937));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
                // Shown at the top centre each time a drag begins.
                Toast toast = Toast.makeText(getApplicationContext(),"ADJUSTING PLATING ALLOWANCE",Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,133);
                toast.show();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                // Repeats the formatting with the stored value, so both texts show the final
                // position once the drag ends.
                coatText.setText(String.format(Locale.ENGLISH, "%.0f Microns",progress));
                imperialCoatText.setText(String.format(Locale.ENGLISH, "%.4f\"", progress*0.00003937));
            }
        });
    }

    /**
     * Sets unitFactor from the imperial checkbox. The view argument is never read, which is why
     * onRestoreInstanceState can pass null.
     */
    public void imperialChosen(View v)
    {
        imperialCheck = findViewById(R.id.imperialChosen);

        {
            if (imperialCheck.isChecked())
            {
                // 25.4 is the number of millimetres in an inch, and it is forwarded as met_imp.
                unitFactor = 25.4;}  //Imperial
            else
            {
                unitFactor = 1;  //Metric
            }
        }
    }

    /**
     * The order matters. The values load first, the guards may return before any wiring happens,
     * and the button labels depend on threadType.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ext_int_select);

        Intent extIntSelect_i = getIntent();
        this.designation=extIntSelect_i.getStringExtra("designation");
        this.grade=extIntSelect_i.getStringExtra("grade");
        // A missing double or int defaults to 0. For type 3 a diameter of 0 fails the 8 to 12
        // check below and redirects.
        this.diameter=extIntSelect_i.getDoubleExtra("diameter",0);
        this.pitch=extIntSelect_i.getDoubleExtra("pitch",0);
        this.tpi=extIntSelect_i.getDoubleExtra("tpi",0);
        this.threadType= extIntSelect_i.getIntExtra("thread_type",0);
        this.number=extIntSelect_i.getIntExtra("number",0);

        Button extMenuButton=(findViewById(R.id.Ext_Menu));
        Button intMenuButton=(findViewById(R.id.Int_Menu));

        Log.d("Ext_Int_Select", "Designation Loaded before  "+designation);
        Log.d("Ext_Int_Select", "Designation Loaded after  "+designation);

        // Both spans centre the message inside its toast. Their end offsets are fixed numbers, and
        // setSpan throws if an end runs past the text, so they must stay within its length if the
        // text changes.
        Spannable centeredDisclaimerTitleStringNonConformingUN = new SpannableString
                (
                        "ONLY DIAMETERS BETWEEN 8mm & 12mm INCLUSIVE ARE AVAILABLE IN TRIAL VERSION"
                );
        centeredDisclaimerTitleStringNonConformingUN.setSpan
        (
                new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                0,
                73,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );

        Spannable centeredDisclaimerTitleStringNonConformingISOM = new SpannableString
        (
                "ONLY DIAMETERS BETWEEN 3/8\" & 1/2\" INCLUSIVE ARE AVAILABLE IN TRIAL VERSION"
        );
        centeredDisclaimerTitleStringNonConformingISOM.setSpan
                (
                        new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                        0,
                        74,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );

        // For ISO metric and the MJ calculation codes, a diameter outside 8 to 12 shows the
        // millimetre message twice and opens the main menu. For example, 6.0 redirects while 8.0
        // and 12.0 pass.
        if  (  //Guards against metric diameters outside of the specified values for ISOM when running the trial version

               ((threadType==3) || (threadType==41) || threadType==51) &&
               ((diameter<8.00) || (diameter>12.00)
               )
            )
        {

            Toast toast1 = Toast.makeText(this.getApplicationContext(), centeredDisclaimerTitleStringNonConformingUN, Toast.LENGTH_SHORT);
            toast1.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,0,300);
            toast1.show();

            Toast toast2 = Toast.makeText(this.getApplicationContext(), centeredDisclaimerTitleStringNonConformingUN, Toast.LENGTH_SHORT);
            toast2.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,0,300);
            toast2.show();

            Intent reACreateIntent = new Intent(this, Nimrod_Main_Menu.class);
            this.startActivity(reACreateIntent);
            return;
        }

            // For UN, UNJ and Whitworth the limits are 0.375 to 0.500, so 0.25 redirects and 0.5
            // passes.
            if  (  //Guards against imperial diameters outside of the specified values for UN when running the trial version

                (threadType==7 || threadType==8 || threadType==9) &&
                ((diameter<.375) || (diameter>.500)
                )
              )
                {
                    Toast toast1 = Toast.makeText(this.getApplicationContext(), centeredDisclaimerTitleStringNonConformingISOM, Toast.LENGTH_SHORT);
                    toast1.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,0,300);
                    toast1.show();

                    Toast toast2 = Toast.makeText(this.getApplicationContext(), centeredDisclaimerTitleStringNonConformingISOM, Toast.LENGTH_SHORT);
                    toast2.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,0,300);
                    toast2.show();

                    Intent reACreateIntent = new Intent(this, Nimrod_Main_Menu.class);
                    this.startActivity(reACreateIntent);
                    return;
                }

            // Opens the under development screen without returning, so the buttons and seek bar
            // below are still set up.
            if  (  //Thread type 6 is not available yet
                    threadType==6
                )
            {
                Intent underDevelopmentIntent = new Intent(this, Under_Development.class);
                this.startActivity(underDevelopmentIntent);
            }

        // For the MJ calculation codes only the internal button stays visible, and it is
        // relabelled, so clicks go through the 41 or 51 branch of onIntMenuClicked.
        if (threadType==41 || threadType==51)
        {
            threadTypeName = getString(R.string.MJMenu);
            extMenuButton.setVisibility(View.GONE);
            intMenuButton.setBackgroundResource(R.drawable.blue_button);
            intMenuButton.setText(R.string.accept_adjustments);
        }
        else
            {
                // Each listed type picks a title and a blue or green background. A type not listed
                // leaves threadTypeName null.
                switch (threadType)
                    {
                        case 1: threadTypeName = getString(R.string.BAMenu);
                                extMenuButton.setBackgroundResource(R.drawable.blue_button);
                                intMenuButton.setBackgroundResource(R.drawable.blue_button);
                                break;
                        case 2: threadTypeName = getString(R.string.BSPPMenuLarge);
                                extMenuButton.setBackgroundResource(R.drawable.green_button);
                                intMenuButton.setBackgroundResource(R.drawable.green_button);
                                break;
                        case 3: threadTypeName = getString(R.string.ISOMenu);
                                extMenuButton.setBackgroundResource(R.drawable.blue_button);
                                intMenuButton.setBackgroundResource(R.drawable.blue_button);
                                break;
                        case 4:
                        case 5: threadTypeName = getString(R.string.MJMenu);
                                extMenuButton.setBackgroundResource(R.drawable.blue_button);
                                intMenuButton.setBackgroundResource(R.drawable.blue_button);
                                break;
                        case 6: threadTypeName = getString(R.string.NPTMenu);
                                extMenuButton.setBackgroundResource(R.drawable.green_button);
                                intMenuButton.setBackgroundResource(R.drawable.green_button);
                                break;
                        case 7: threadTypeName = getString(R.string.UNMenu);
                                extMenuButton.setBackgroundResource(R.drawable.green_button);
                                intMenuButton.setBackgroundResource(R.drawable.green_button);
                                break;
                        case 8: threadTypeName = getString(R.string.UNJMenu);
                                extMenuButton.setBackgroundResource(R.drawable.green_button);
                                intMenuButton.setBackgroundResource(R.drawable.green_button);
                                break;
                        case 9: threadTypeName = getString(R.string.WhitMenu);
                                extMenuButton.setBackgroundResource(R.drawable.green_button);
                                intMenuButton.setBackgroundResource(R.drawable.green_button);
                                break;
                        case 10:threadTypeName = getString(R.string.BSPTMenuLarge);
                                extMenuButton.setBackgroundResource(R.drawable.green_button);
                                intMenuButton.setBackgroundResource(R.drawable.green_button);
                                break;
                        case 11:threadTypeName = getString(R.string.NPSMenu);
                                extMenuButton.setBackgroundResource(R.drawable.green_button);
                                intMenuButton.setBackgroundResource(R.drawable.green_button);
                                break;
                        case 12:threadTypeName = getString(R.string.PgMenu);
                                extMenuButton.setBackgroundResource(R.drawable.blue_button);
                                intMenuButton.setBackgroundResource(R.drawable.blue_button);
                                break;
                        // Rp hides the external button like the MJ calculation codes; only the
                        // internal handler has an Rp branch.
                        case 13:threadTypeName = getString(R.string.RpMenu);
                                extMenuButton.setVisibility(View.GONE);
                                intMenuButton.setBackgroundResource(R.drawable.green_button);
                                intMenuButton.setText(R.string.accept_adjustments);
                                break;
                        default:break;
                    }
            }

        TextView thread_type_text = findViewById(R.id.ThreadTypeTV);
        thread_type_text.setText(threadTypeName);

        setupExtMenuButton();
        setupIntMenuButton();
        setupCoatSeekBar();

        // Also assigned here, although imperialChosen looks the checkbox up again on every call.
        imperialCheck = findViewById(R.id.imperialChosen);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The superclass restores the views' saved state first, so the checkbox read that follows
        // sees the restored tick.
        super.onRestoreInstanceState(savedInstanceState);
        // The box comes back ticked as it was left, so the unit factor is read from it again.
        imperialChosen(null);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_help_rr_disclaimer, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * R.id values are not constant in library modules, and lint flags their use in a switch; the
     * annotation suppresses that warning.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle action bar item clicks here.

        Intent intent;

        // Each known item opens its own screen and returns true to mark the click as handled; any
        // other item goes to the superclass.
        switch(item.getItemId())
        {
            case R.id.action_disclaimer:    intent = new Intent(this, Menu_Bar_Help_Disclaimer.class);
                Ext_Int_Select.this.startActivity(intent);
                return true;

            case R.id.action_help:          intent = new Intent(this, Menu_Bar_Help_External_Internal_Selection.class);
                Ext_Int_Select.this.startActivity(intent);
                return true;

            case R.id.action_review_and_rate:    intent = new Intent(this, Web_Review_Rate.class);
                Ext_Int_Select.this.startActivity(intent);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
