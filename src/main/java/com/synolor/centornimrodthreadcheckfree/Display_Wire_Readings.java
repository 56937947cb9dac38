/*
 * Shows the wire sizes and thread limits passed in by the calling screen, reads a wire diameter
 * typed by the user, and computes the minimum and maximum measurements over wires for that thread.
 * onCreate copies the intent extras into fields, styles the screen by thread type, unit flag and
 * coating, then sets up the text field, the accept button and the print button. Both the
 * keyboard's Done action and the accept button run updateReadings, which checks the wire against
 * the passed limits, computes the two readings with per-form constants and formats every value as
 * text. The print button appears only after an accepted wire and hands those stored strings,
 * through the static getters, to HTMLPrint.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AlignmentSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class Display_Wire_Readings extends AppCompatActivity
{
    public EditText wireSizeInput;
    /**
     * Holds the last parsed entry; updateReadings sets it before the range checks, so a rejected
     * entry also replaces it.
     */
    double  wireValue;
    Button printButton;

    /**
     * Numeric thread data copied from the intent in onCreate; the two reading values are filled by
     * updateReadings.
     */
    private double diameter, depth,
            rootDiaValue, minMinorValue, maxMinorValue,
            coat, stainless, unitFactor, pitch, minEffValue,
            maxEffValue, minWire, maxWire, minWireReadingValue, maxWireReadingValue;
    /**
     * extInt equal to 1 means external, any other value internal; threadType selects the label,
     * button colour and reading formula.
     */
    private int extInt, threadType;

    /**
     * Display and print strings; tapDrill and coatText are set in onCreate, most of the rest in
     * updateReadings, and the print getters return them as they stand.
     */
    private String measuredOverText, threadTypeLabel, size, rootDia, maxMinor, minMinor, tapDrill, maxEff,
            minEff, printWire, minWireReading, maxWireReadingText, designation, coatText, diameterText,
            depthText, pitchText;

    /**
     * Copies the extras, fills every static part of the page, then sets up the input handlers
     * last, after printButton and the views they use have been looked up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_wire_readings);


        // Use Extras from Intent to pass data between activities

        Intent intent = getIntent();

        // A missing numeric extra reads as 0 and a missing string extra as null; bestWire and
        // tapDrillValue are only needed here, so they stay local.
        double   bestWire       = intent.getDoubleExtra("best_wire", 0);
        minWire                 = intent.getDoubleExtra("min_wire",  0);
        maxWire                 = intent.getDoubleExtra("max_wire",  0);
        diameter                = intent.getDoubleExtra("diameter",  0);
        depth                   = intent.getDoubleExtra("depth",     0);
        rootDiaValue            = intent.getDoubleExtra("root_dia",  0);
        minMinorValue           = intent.getDoubleExtra("min_minor", 0);
        maxMinorValue           = intent.getDoubleExtra("max_minor", 0);
        double tapDrillValue    = intent.getDoubleExtra("tap_drill", 0);
        designation             = intent.getStringExtra("designation");
        size                    = intent.getStringExtra("size");
        coat                    = intent.getDoubleExtra("coat",      0);
        stainless               = intent.getDoubleExtra("stainless", 0);
        // The "met_imp" value is both a flag and a divisor: exactly 1 selects millimetre
        // formatting, anything else inch formatting, and updateReadings divides effective diameter
        // and pitch by it.
        unitFactor              = intent.getDoubleExtra("met_imp",   0);
        pitch                   = intent.getDoubleExtra("pitch",     0);
        minEffValue             = intent.getDoubleExtra("min_eff",   0);
        maxEffValue             = intent.getDoubleExtra("max_eff",   0);
        threadType              = intent.getIntExtra   ("thread_type", 0);
        extInt                  = intent.getIntExtra   ("ext_int",   0);

        printButton =  findViewById(R.id.btnPrnResults);
        // updateReadings makes this visible only after a wire passes its checks, which is also
        // when the strings the print screen needs get set.
        printButton.setVisibility(View.GONE);   // Hidden until a valid wire is entered

        Button btnAcceptWires = findViewById(R.id.btnAcceptWires);

        // Fill out the body of the page
        switch (threadType) {
            case 1:
                threadTypeLabel = getString(R.string.BAMenu);
                printButton.setBackgroundResource(R.drawable.blue_button);
                btnAcceptWires.setBackgroundResource(R.drawable.blue_button);
                break;

            case 2:
                threadTypeLabel = getString(R.string.BSPPMenu);
                printButton.setBackgroundResource(R.drawable.green_button);
                btnAcceptWires.setBackgroundResource(R.drawable.green_button);
                break;

            case 3:
                threadTypeLabel = getString(R.string.ISOMenu);
                printButton.setBackgroundResource(R.drawable.blue_button);
                btnAcceptWires.setBackgroundResource(R.drawable.blue_button);
                break;

            case 4:
            case 5:
                threadTypeLabel = getString(R.string.MJMenu);
                printButton.setBackgroundResource(R.drawable.blue_button);
                btnAcceptWires.setBackgroundResource(R.drawable.blue_button);
                break;

            case 6:
                threadTypeLabel = getString(R.string.NPTMenu);
                printButton.setBackgroundResource(R.drawable.green_button);
                btnAcceptWires.setBackgroundResource(R.drawable.green_button);
                break;

            case 7:
                threadTypeLabel = getString(R.string.UNMenu);
                printButton.setBackgroundResource(R.drawable.green_button);
                btnAcceptWires.setBackgroundResource(R.drawable.green_button);
                break;

            case 8:
                threadTypeLabel = getString(R.string.UNJMenu);
                printButton.setBackgroundResource(R.drawable.green_button);
                btnAcceptWires.setBackgroundResource(R.drawable.green_button);
                break;

            case 9:
                threadTypeLabel = getString(R.string.WhitMenu);
                printButton.setBackgroundResource(R.drawable.green_button);
                btnAcceptWires.setBackgroundResource(R.drawable.green_button);
                break;

            case 10:
                threadTypeLabel = getString(R.string.BSPTMenu);
                printButton.setBackgroundResource(R.drawable.green_button);
                btnAcceptWires.setBackgroundResource(R.drawable.green_button);
                break;

            case 12:
                threadTypeLabel = getString(R.string.PgMenu);
                printButton.setBackgroundResource(R.drawable.blue_button);
                btnAcceptWires.setBackgroundResource(R.drawable.blue_button);
                break;

            case 13:
                threadTypeLabel = getString(R.string.RpMenu);
                printButton.setBackgroundResource(R.drawable.green_button);
                btnAcceptWires.setBackgroundResource(R.drawable.green_button);
                break;

            case 41:
            case 51:
                threadTypeLabel = getString(R.string.MJMenu);
                printButton.setBackgroundResource(R.drawable.blue_button);
                btnAcceptWires.setBackgroundResource(R.drawable.blue_button);
                break;

        }

        TextView wireTag = findViewById(R.id.wireTag);

        String maxWireRdg;
        String   bestWireText;
        String minWireRdg;

        // An exact comparison with 1; a value such as 1.0000001 would take the inch branch.
        if (unitFactor == 1) {
            wireTag.setText(R.string.wire_input_label_mm);
            wireSizeInput = findViewById(R.id.WireSizeInputET);
            wireSizeInput.setHint(" 0.000 ");
            tapDrill      = String.format(Locale.ENGLISH, "%.2f mm", tapDrillValue);
            maxWireRdg    = String.format(Locale.ENGLISH, "%.3f mm", maxWire);
            bestWireText  = String.format(Locale.ENGLISH, " %.3f mm", bestWire);
            minWireRdg    = String.format(Locale.ENGLISH, "%.3f mm", minWire);
            coatText      = String.format(Locale.ENGLISH, " %.3f mm", coat);
            minWireReading = String.format(Locale.ENGLISH, "%.3f mm", minWireReadingValue);
            maxWireReadingText = String.format(Locale.ENGLISH, "%.3f mm", maxWireReadingValue);

        } else {

            wireTag.setText("\"");
            wireSizeInput = findViewById(R.id.WireSizeInputET);
            wireSizeInput.setHint(" 0.0000");
            // Tap drill and coat are divided by 25.4 here, while the wire sizes are printed as
            // passed, so the wire limits arrive already in the display unit and tap drill and coat
            // in millimetres.
            tapDrill      = String.format(Locale.ENGLISH, "%.3f\"", tapDrillValue/25.4);
            maxWireRdg    = String.format(Locale.ENGLISH, "%.4f\"", maxWire);
            bestWireText  = String.format(Locale.ENGLISH, " %.4f\"", bestWire);
            minWireRdg    = String.format(Locale.ENGLISH, "%.4f\"", minWire);
            coatText      = String.format(Locale.ENGLISH, " %.4f\"", coat/25.4);
            minWireReading = String.format(Locale.ENGLISH, "%.4f\"", minWireReadingValue);
            maxWireReadingText = String.format(Locale.ENGLISH, "%.4f\"", maxWireReadingValue);
        }

        TextView threadTypeTV = findViewById(R.id.ThreadTypeTV);

        // BSPP (2) and BSPT (10) labels use the small text style; every other type uses medium.
        if (threadType == 2 || threadType == 10)
           threadTypeTV.setTextAppearance(this, android.R.style.TextAppearance_Small);

        else threadTypeTV.setTextAppearance(this, android.R.style.TextAppearance_Medium);

        threadTypeTV.setTypeface(Typeface.DEFAULT_BOLD);
        threadTypeTV.setTextColor(Color.parseColor("#2f21bf"));

        threadTypeTV.setText(threadTypeLabel);

        TextView designationTV = findViewById(R.id.designationTV);
        designationTV.setText(designation);

        TextView sizeTV = findViewById(R.id.SizeIntExtTV);
        sizeTV.setText(size);

        TextView maxWireTV = findViewById(R.id.maxWireTV);
        maxWireTV.setText(maxWireRdg);

        TextView bestWireTV = findViewById(R.id.bestWireTV);
        bestWireTV.setText(bestWireText);

        TextView minWireTV = findViewById(R.id.minWireTV);
        minWireTV.setText(minWireRdg);

        TextView wireMeasTV = findViewById(R.id.wireSizeTV);
        wireMeasTV.setText(measuredOverText);

        TextView maxWireRdgTV = findViewById(R.id.maxWireRdgTV);
        maxWireRdgTV.setText(maxWireReadingText);

        TextView minWireRdgTV = findViewById(R.id.minWireRdgTV);
        minWireRdgTV.setText(minWireReading);

        TextView lblCoat     = findViewById(R.id.LblCoat);        // Set fields for coating
        TextView txCoat      = findViewById(R.id.CoatTV);
        TextView txtNoPltg  = findViewById(R.id.msgNoPlatingTV);

        // A positive coat shows the amount in white on red; zero or a negative coat blanks the
        // value and its label and shows the no-plating message instead.
        if (coat > 0) {

            txCoat.setText(coatText);
            txCoat.setBackgroundColor(Color.RED);
            txCoat.setTextColor(Color.WHITE);

            lblCoat.setBackgroundColor(Color.RED);
            lblCoat.setTextColor(Color.WHITE);
            txtNoPltg.setText("");

        } else {

            txCoat.   setText("");
            lblCoat.  setText("");
            txtNoPltg.setText(R.string.no_plating);
        }

        String extIntLbl;

        String maxWireReadingLbl;
        String minWireReadingLbl;

        // Only 1 means external.
        if (extInt == 1) {

            extIntLbl           = getString(R.string.ExtThread);
            maxWireReadingLbl   = getString(R.string.max_wire_reading);
            minWireReadingLbl   = getString(R.string.min_wire_reading);

        } else {

            // For internal threads the maximum reading is labelled no-go and the minimum go.
            extIntLbl           = getString(R.string.IntThread);
            maxWireReadingLbl   = getString(R.string.no_go);
            minWireReadingLbl   = getString(R.string.go);
        }

        TextView extIntTV = findViewById(R.id.ExternalInternal);
        extIntTV.setText(extIntLbl);

        TextView maxWireRdgLblTV = findViewById(R.id.LblMaxWireRdg);
        maxWireRdgLblTV.setText(maxWireReadingLbl);

        TextView minWireRdgLblTV = findViewById(R.id.LblMinWireRdg);
        minWireRdgLblTV.setText(minWireReadingLbl);

        String message;

        // Any non-zero stainless value shows the notice at once; updateReadings sets the same text
        // again on each accepted wire.
        if (stainless != 0.0)
            message = "STAINLESS STEEL ALLOWANCE APPLIED";

        else  message = "";

        TextView msgSS = findViewById(R.id.msgStainlessChosenTV);

        msgSS.setText(message);

        // These must follow the lookups above; setupPrintButton relies on printButton already
        // being assigned.
        setupWireInput();
        setupAcceptButton();
        setupPrintButton();

    }

    /**
     * Validates the typed wire, computes both readings and refreshes the reading views; on any
     * rejection it shows a toast and returns before touching the print button or any reading
     * field.
     */
    private void updateReadings() {

        Toast toast;

        String wire = wireSizeInput.getText().toString();

        // Strips quote marks, whitespace, plus signs, letters and colons, so an entry such as
        // 0.866 mm becomes 0.866 and 0.0340" becomes 0.0340.
        wire = wire.replaceAll("[\"\\s+a-zA-Z :]", "");

        // An empty field becomes 0, which the checks below reject with the valid-wire-needed
        // message. So does a field that is no number, such as a lone point or "0,5".
        if (wire.equals("")) wire = "0";

        double wireValue;
        try {
            wireValue = Double.parseDouble(wire);
        } catch (NumberFormatException e) {
            wireValue = 0;
        }

        this.wireValue = wireValue;

        // Limits are widened by 0.0004 in the typed unit. With minWire 0.5, an entry of 0.4997
        // passes while 0.4995 falls below 0.4996 and is rejected as too small; the zero check
        // comes last because zero is excluded from the first test.
        if (wireValue < minWire - 0.0004 && wireValue > 0)
        {

            toast = Toast.makeText(getApplicationContext(), R.string.Wire_Too_Small, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 300);
            toast.show();

            return;

        } else if (wireValue > maxWire + 0.0004)
        {
            toast = Toast.makeText(getApplicationContext(), R.string.Wire_Too_Large, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 300);
            toast.show();

            return;

        } else if (wireValue == 0)
        {

            toast = Toast.makeText(getApplicationContext(), R.string.Valid_Wire_Needed, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 300);
            toast.show();

            return;
        }

        // A later rejected entry returns before this line, so the button stays visible and the
        // print strings keep the last accepted values.
        printButton.setVisibility(View.VISIBLE);   // Displays the Print Reading option

        // Each reading is eff / unitFactor - pitch / unitFactor * k + wire * m, with k and m fixed
        // per thread form. Min and max differ only in which effective diameter goes in. Dividing
        // by unitFactor puts eff and pitch in the unit the wire was typed in.
        switch (threadType) {   // Calculate the min and max readings measured over wires

            // With unitFactor 1, minEff 12.0 mm, pitch 1.3 mm and a 0.75 mm wire: 12.0 - 1.24865 +
            // 2.37426 = 13.12561, shown as 13.126 mm.
            case 2:   //  BSPP

                minWireReadingValue = minEffValue / unitFactor - pitch / unitFactor * 0.9605 + this.wireValue * 3.1656805702;
                maxWireReadingValue = maxEffValue / unitFactor - pitch / unitFactor * 0.9605 + this.wireValue * 3.1656805702;

                break;

            case 1:   // BA

                minWireReadingValue = minEffValue / unitFactor - pitch / unitFactor * 1.13634 + this.wireValue * 3.48295026422;
                maxWireReadingValue = maxEffValue / unitFactor - pitch / unitFactor * 1.13634 + this.wireValue * 3.48295026422;

                break;

            case 3:   // ISO
            case 41:  // MJ
            case 51:  // MJ
            case 4:   // MJ
            case 5:   // MJ
            case 6:   // NPT
            case 7:   // Unified
            case 8:   // UNJ

                // Worked example with unitFactor 1, minEff 9.026 mm, pitch 1.5 mm and a 0.866 mm
                // wire: 9.026 - 1.299 + 2.598 = 10.325 mm.
                minWireReadingValue = minEffValue / unitFactor - pitch / unitFactor * 0.866025 + this.wireValue * 3.00;
                maxWireReadingValue = maxEffValue / unitFactor - pitch / unitFactor * 0.866025 + this.wireValue * 3.00;

                break;

            // Whitworth, BSPT and Rp use the same constants as BSPP above.
            case 9:   //  Whitworth
            case 10:  //  BSPT

            case 13:  //  Rp

                minWireReadingValue = minEffValue / unitFactor - pitch / unitFactor * 0.9605 + this.wireValue * 3.1656805702;
                maxWireReadingValue = maxEffValue / unitFactor - pitch / unitFactor * 0.9605 + this.wireValue * 3.1656805702;

                break;

            // Pg uses the same shape of formula with its own pair of constants.
            case 12:  // Pg

                minWireReadingValue = minEffValue / unitFactor - pitch / unitFactor * 0.5959 + this.wireValue * 2.5557;
                maxWireReadingValue = maxEffValue / unitFactor - pitch / unitFactor * 0.5959 + this.wireValue * 2.5557;

                break;
        }

        String message = "";

        // The stainless value only changes the message and the toast; the readings computed above
        // do not use it.
        if (stainless != 0) {

            message = "STAINLESS STEEL ALLOWANCE APPLIED";

            // Show msg that Stainless Allowance is applied
            SpannableString spannableString = new SpannableString("STAINLESS STEEL\nALLOWANCE APPLIED");

            spannableString.setSpan(
                    new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0,
                    32, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            toast = Toast.makeText(this.getApplicationContext(), spannableString, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 300);
            toast.show();
        }

        TextView msgSSchosen = findViewById(R.id.msgStainlessChosenTV);

        msgSSchosen.setText(message);

        // The inch branch divides the millimetre thread data by 25.4, but the wire and the two
        // readings are formatted as they are, since they are already in the typed unit.
        if (unitFactor == 1) {

            measuredOverText    = "Measured Over " + String.format(Locale.ENGLISH, "%.3f mm", wireValue) + " Dia Wires";
            printWire           = String.format(Locale.ENGLISH, "%.3f mm", this.wireValue);
            minWireReading      = String.format(Locale.ENGLISH, "%.3f mm", minWireReadingValue);
            maxWireReadingText  = String.format(Locale.ENGLISH, "%.3f mm", maxWireReadingValue);
            maxEff              = String.format(Locale.ENGLISH, "%.3f mm", maxEffValue);
            minEff              = String.format(Locale.ENGLISH, "%.3f mm", minEffValue);
            diameterText        = String.format(Locale.ENGLISH, "%.3f mm", diameter);
            pitchText           = String.format(Locale.ENGLISH, "%.3f mm", pitch);
            depthText           = String.format(Locale.ENGLISH, " %.3f mm", depth);
            rootDia             = String.format(Locale.ENGLISH, "%.3f mm", rootDiaValue);
            maxMinor            = String.format(Locale.ENGLISH, " %.3f mm",  maxMinorValue);
            minMinor            = String.format(Locale.ENGLISH, " %.3f mm",  minMinorValue);

        } else {

            measuredOverText    = "Measured Over " + String.format(Locale.ENGLISH, "%.4f\"", wireValue) + " Dia Wires";
            printWire           = String.format(Locale.ENGLISH, "%.4f\"", this.wireValue);
            minWireReading      = String.format(Locale.ENGLISH, "%.4f\"", minWireReadingValue);
            maxWireReadingText  = String.format(Locale.ENGLISH, "%.4f\"", maxWireReadingValue);
            maxEff              = String.format(Locale.ENGLISH, " %.4f\"", maxEffValue / 25.4);
            minEff              = String.format(Locale.ENGLISH, "%.4f\"", minEffValue / 25.4);
            diameterText        = String.format(Locale.ENGLISH, "%.4f\"", diameter / 25.4);
            pitchText           = String.format(Locale.ENGLISH, "%.4f\"", pitch / 25.4);
            depthText           = String.format(Locale.ENGLISH, " %.4f\"", depth / 25.4);
            rootDia             = String.format(Locale.ENGLISH, "%.4f\"", rootDiaValue / 25.4);
            maxMinor            = String.format(Locale.ENGLISH, " %.4f\"", maxMinorValue / 25.4);
            minMinor            = String.format(Locale.ENGLISH, " %.4f\"", minMinorValue / 25.4);
        }

        // Overwrites the same views onCreate filled, so the page shows the readings for the wire
        // just accepted.
        TextView wireSizeTV = findViewById(R.id.wireSizeTV);
        wireSizeTV.setText(measuredOverText);

        TextView maxWireRdg = findViewById(R.id.maxWireRdgTV);
        maxWireRdg.setText(maxWireReadingText);

        TextView minWireRdg = findViewById(R.id.minWireRdgTV);
        minWireRdg.setText(minWireReading);
    }

    private void setupWireInput() {
        // Receive input wire size and calculate & display the readings
        EditText wireSize = findViewById(R.id.WireSizeInputET);

        // Only the Done action triggers a recalculation; typing alone does not.
        wireSize.setOnEditorActionListener(this::onEditorAction);    // Defined below
    }

    /**
     * Returning false leaves the action unconsumed, so the framework still applies its default
     * handling for Done after the readings update.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_DONE) {

            updateReadings();

        }

        return false;
    }

    private void setupAcceptButton() {
        // Receive Accept pane response

        Button  btnAccept = findViewById(R.id.btnAcceptWires);

        btnAccept.setOnClickListener(this::onAcceptClicked);   // Defined below
    }

    /**
     * Unlike the Done path, the button hides the keyboard before recalculating.
     */
    private void onAcceptClicked(View view) {

        hideKeyboard(this);
        updateReadings();
    }

    /**
     * Asks the input method service to hide the soft keyboard attached to the focused view's
     * window.
     */
    public void hideKeyboard(Display_Wire_Readings activity) {

        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        // Without a focused view there is no window token to pass, so the method does nothing.
        if (activity.getCurrentFocus() ==  null) return;

        //Find the currently focused view , so hide that keyboard
        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), 0);
    }

    /**
     * Sends the formatted strings, plus the raw coat, stainless and extInt values, to HTMLPrint.
     */
    private void setupPrintButton() {
        // Receive Print button response

        printButton.setOnClickListener(new View.OnClickListener() {

            // Always sent as 1 under "wire_eff".
            final int wireEff = 1;

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Display_Wire_Readings.this, HTMLPrint.class);

                // Values are read through the getters at click time, so they reflect the last
                // accepted wire, not the state when the listener was attached.
                intent.putExtra("designation",      getDesignation(Display_Wire_Readings.this));
                intent.putExtra("size",             getSize(Display_Wire_Readings.this));
                intent.putExtra("diameter",         getDiameter(Display_Wire_Readings.this));
                intent.putExtra("root_dia",         getRootDia(Display_Wire_Readings.this));
                intent.putExtra("pitch",            getPitch(Display_Wire_Readings.this));
                intent.putExtra("print_coat",       getPrintCoat(Display_Wire_Readings.this));
                intent.putExtra("coat",             getCoat(Display_Wire_Readings.this));
                intent.putExtra("depth",            getDepthText(Display_Wire_Readings.this));
                intent.putExtra("print_wire",       getPrintWire(Display_Wire_Readings.this));
                intent.putExtra("min_wire_reading", getMinWireReading(Display_Wire_Readings.this));
                intent.putExtra("max_wire_reading", getMaxWireReading(Display_Wire_Readings.this));
                intent.putExtra("max_eff",          getMaxEff(Display_Wire_Readings.this));
                intent.putExtra("min_eff",          getMinEff(Display_Wire_Readings.this));
                intent.putExtra("stainless",        getStainless(Display_Wire_Readings.this));
                intent.putExtra("ext_int",          getExtInt(Display_Wire_Readings.this));
                intent.putExtra("wire_eff",         wireEff);
                intent.putExtra("max_minor",        getMaxMinor(Display_Wire_Readings.this));
                intent.putExtra("min_minor",        getMinMinor(Display_Wire_Readings.this));
                intent.putExtra("tap_drill",        getTapDrill(Display_Wire_Readings.this));

                startActivity(intent);
            }
        });
    }

    // Getters
    static String getDesignation(Display_Wire_Readings screen) {
        // Each getter returns the field of the given screen directly; string fields set in
        // updateReadings stay null until a wire has been accepted.
        return screen.designation;
    }

    static String getSize(Display_Wire_Readings screen) {
        return screen.size;
    }

    static String getDiameter(Display_Wire_Readings screen) {
        return screen.diameterText;
    }

    static String getRootDia(Display_Wire_Readings screen) {
        return screen.rootDia;
    }

    static String getPitch(Display_Wire_Readings screen) {
        return screen.pitchText;
    }

    /**
     * Returns the raw coat in millimetres, while getPrintCoat returns the formatted text.
     */
    static double getCoat(Display_Wire_Readings screen) {
        return screen.coat;
    }

    static String getPrintCoat(Display_Wire_Readings screen) {
        return screen.coatText;
    }

    static String getDepthText(Display_Wire_Readings screen) {
        return screen.depthText;
    }

    static String getPrintWire(Display_Wire_Readings screen) {
        return screen.printWire;
    }

    static String getMinWireReading(Display_Wire_Readings screen) {
        return screen.minWireReading;
    }

    static String getMaxWireReading(Display_Wire_Readings screen) {
        return screen.maxWireReadingText;
    }

    static String getMaxEff(Display_Wire_Readings screen) {
        return screen.maxEff;
    }

    static String getMinEff(Display_Wire_Readings screen) {
        return screen.minEff;
    }

    /**
     * Returned as the raw number; zero means no allowance.
     */
    static double getStainless(Display_Wire_Readings screen) {
        return screen.stainless;
    }

    static int getExtInt(Display_Wire_Readings screen) {
        return screen.extInt;
    }

    static String getMaxMinor(Display_Wire_Readings screen) {
        return screen.maxMinor;
    }

    static String getMinMinor(Display_Wire_Readings screen) {

        return screen.minMinor;
    }

    static String getTapDrill(Display_Wire_Readings screen) {

        return screen.tapDrill;
    }

    /**
     * Returning true makes the inflated menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.menu_help_rr_disclaimer, menu);

        return true;
    }

    /**
     * The lint suppression allows resource IDs as switch case labels.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;

        // Each known item opens its own screen and reports the selection as handled; any other
        // item goes to the superclass.
        switch (item.getItemId()) {

            case R.id.action_disclaimer:
                intent = new Intent(this, Menu_Bar_Help_Disclaimer.class);
                startActivity(intent);
                return true;

            case R.id.action_help:
                intent = new Intent(this, Menu_Bar_Help_Wire_Size_Input.class);
                startActivity(intent);
                return true;

            case R.id.action_review_and_rate:
                intent = new Intent(this, Web_Review_Rate.class);
                startActivity(intent);
                return true;

            default:

                return super.onOptionsItemSelected(item);
        }
    }
}
