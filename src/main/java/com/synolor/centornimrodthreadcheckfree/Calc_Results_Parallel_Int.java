/*
 * Shows the results screen for a parallel internal thread. onCreate reads millimetre values, the
 * unit flag and the thread type from the launching intent and checks two limits. For thread types
 * the switch lists, it derives a tool tip radius and a minimum probe size as fixed multiples of
 * the pitch. It then formats every value in millimetres or inches and fills the layout. Two
 * buttons forward the data: the print screen gets the formatted strings, and the wire screen gets
 * the raw millimetre numbers. Fields carry the values from onCreate to the click handlers.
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
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class Calc_Results_Parallel_Int extends AppCompatActivity {

	/**
	 * Lengths here are in millimetres as received, since the inch branch divides each by 25.4.
	 * toolTipRadius and minProbe are the only ones computed in this class; the rest come from the
	 * intent.
	 */
	private double minEffective, maxEffective, pitch, nominalEffective, threadDepth, nominalDiameter, bestWire,
			minWire, maxWire, minMinorDiameter, maxMinorDiameter, tapDrill,
			toolTipRadius, minProbe, coatThickness, unitFactor;
	/**
	 * The *Text strings are unlabelled values for the print screen, and the Label locals in
	 * onCreate are for display. All of them are assigned only in onCreate's valid-data branch.
	 */
	private String maxEffText, minEffText, nominalEffText, designation, sizeText, threadTypeName, pitchText, tapDrillText,
			maxMinorText, minMinorText, depthText, coatText, diameterText;
	/**
	 * Sent as ext_int to both the print and wire screens.
	 */
	private final int intExtCode = 2;
	/**
	 * Chooses the case in onCreate's switch and the text size of the thread type heading. It is
	 * also forwarded to both screens.
	 */
	int threadType;

	/**
	 * Called only at the end of onCreate's valid-data branch, so the print strings are already set
	 * when a click can reach openPrintScreen.
	 */
	private void setupPrintButton() {
		Button printButton = findViewById(R.id.btnPrintResults);
		printButton.setOnClickListener(this::openPrintScreen);
	}

	/**
	 * Like the print button, this gets its listener only when the minor diameter check passes.
	 */
	private void setupWireButton() {
		Button wireButton = findViewById(R.id.btnWireInput);
		wireButton.setOnClickListener(this::openWireScreen);
	}

	/**
	 * The print screen receives mostly pre-formatted text, so it shows the same rounding and unit
	 * as this screen. coat is sent as the raw millimetre number, and met_imp lets the receiver
	 * know which unit the strings use.
	 */
	private void openPrintScreen(View view) {
		Intent printIntent = new Intent(this, HTMLPrint.class);
		printIntent.putExtra("designation", designation);
		printIntent.putExtra("size", sizeText);
		printIntent.putExtra("diameter", diameterText);
		printIntent.putExtra("tap_drill", tapDrillText);
		printIntent.putExtra("max_minor", maxMinorText);
		printIntent.putExtra("min_minor", minMinorText);
		printIntent.putExtra("pitch", pitchText);
		printIntent.putExtra("print_coat", coatText);
		printIntent.putExtra("depth", depthText);
		printIntent.putExtra("nom_eff", nominalEffText);
		printIntent.putExtra("max_eff", maxEffText);
		printIntent.putExtra("min_eff", minEffText);
		printIntent.putExtra("ext_int", intExtCode);
		printIntent.putExtra("wire_eff", 0);
		printIntent.putExtra("coat", coatThickness);
		printIntent.putExtra("thread_type", threadType);
		printIntent.putExtra("met_imp", unitFactor);
		startActivity(printIntent);
	}

	/**
	 * Unlike the print screen, this one receives unformatted millimetre doubles. That includes the
	 * best, min and max wire values passed straight through from this screen's own intent, and the
	 * minProbe worked out in the switch.
	 */
	private void openWireScreen(View view) {
		Intent wireIntent = new Intent(this, Display_Wire_Readings.class);
		wireIntent.putExtra("designation", designation);
		wireIntent.putExtra("size", sizeText);
		wireIntent.putExtra("diameter", nominalDiameter);
		wireIntent.putExtra("tap_drill", tapDrill);
		wireIntent.putExtra("max_minor", maxMinorDiameter);
		wireIntent.putExtra("min_minor", minMinorDiameter);
		wireIntent.putExtra("pitch", pitch);
		wireIntent.putExtra("depth", threadDepth);
		wireIntent.putExtra("nom_eff", nominalEffective);
		wireIntent.putExtra("max_eff", maxEffective);
		wireIntent.putExtra("min_eff", minEffective);
		wireIntent.putExtra("ext_int", intExtCode);
		wireIntent.putExtra("coat", coatThickness);
		wireIntent.putExtra("best_wire", bestWire);
		wireIntent.putExtra("min_wire", minWire);
		wireIntent.putExtra("max_wire", maxWire);
		wireIntent.putExtra("min_probe", minProbe);
		wireIntent.putExtra("thread_type", threadType);
		wireIntent.putExtra("met_imp", unitFactor);
		wireIntent.putExtra("min_eff", minEffective);
		wireIntent.putExtra("max_eff", maxEffective);
		startActivity(wireIntent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calc_results_internal);

		// get the input readings
		Intent receivingIntent = getIntent();
		// Any missing key reads as 0. For met_imp, that 0 later selects the inch branch.
		minEffective = receivingIntent.getDoubleExtra("min_eff", 0);
		maxEffective = receivingIntent.getDoubleExtra("max_eff", 0);
		pitch = receivingIntent.getDoubleExtra("pitch", 0);
		nominalEffective = receivingIntent.getDoubleExtra("nom_eff", 0);
		threadDepth = receivingIntent.getDoubleExtra("depth", 0);
		nominalDiameter = receivingIntent.getDoubleExtra("diameter", 0);
		minMinorDiameter = receivingIntent.getDoubleExtra("min_minor", 0);
		maxMinorDiameter = receivingIntent.getDoubleExtra("max_minor", 0);
		tapDrill = receivingIntent.getDoubleExtra("tap_drill", 0);
		bestWire = receivingIntent.getDoubleExtra("best_wire", 0);
		minWire = receivingIntent.getDoubleExtra("min_wire", 0);
		maxWire = receivingIntent.getDoubleExtra("max_wire", 0);
		coatThickness = receivingIntent.getDoubleExtra("coat", 0);
		unitFactor = receivingIntent.getDoubleExtra("met_imp", 0);

		// get the shared inputs
		designation = receivingIntent.getStringExtra("designation");
		// getStringExtra gives null for a missing key, and that null is passed on to the text view
		// and both screens unchanged.
		sizeText = receivingIntent.getStringExtra("size");
		// The default 0 matches no case in the switch below.
		threadType = receivingIntent.getIntExtra("thread_type", 0);

		// double check for valid data: if plating allowance > effective tolerance and/or if minor diameter < zero
		if (minEffective > maxEffective) {
			final Spannable centText = new SpannableString("PLATING ALLOWANCE EXCEEDS EFFECTIVE DIAMETER TOLERANCE.\nTHIS WILL CAUSE PRODUCTION " +
					"RESTRICTIONS.\nGO BACK AND RE-ADJUST PLATING ALLOWANCE");
			// The span end must not exceed the message length, or setSpan throws
			// IndexOutOfBoundsException. Re-check it whenever the text changes.
			centText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, 135, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			for (int i = 0; i < 2; i++) {
				Toast toast = Toast.makeText(getApplicationContext(), centText, Toast.LENGTH_LONG);
				toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 180);
				toast.show();
			}
		}
		// A value of exactly zero also lands here. In this branch no text views are filled and
		// neither button gets a listener, so the screen stays as the layout defines it.
		if (minMinorDiameter <= 0) {
			final Spannable centText = new SpannableString("MINOR DIAMETER IS LESS THAN ZERO.\nGO BACK & REVIEW RELATIONSHIP\nBETWEEN DIAMETER AND" +
					" PITCH/TPI.");
			centText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, 94, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			for (int i = 0; i < 2; i++) {
				Toast toast = Toast.makeText(getApplicationContext(), centText, Toast.LENGTH_LONG);
				toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
				toast.show();
			}
		} else {

			// buttons are coloured by thread type
			Button printButton = findViewById(R.id.btnPrintResults);
			Button wireButton = findViewById(R.id.btnWireInput);

			// Main thread selection switch
			switch (threadType) {
				// Each case sets the name, button colour and two pitch multiples. For example,
				// type 1 with pitch 0.9 mm gives toolTipRadius 0.9 × 0.18083 = 0.1627 mm and
				// minProbe 0.36 mm. A type not listed, such as 10, leaves both at 0 and
				// threadTypeName unset.
				case 1:
					threadTypeName = getString(R.string.BAMenu);
					printButton.setBackgroundResource(R.drawable.blue_button);
					wireButton.setBackgroundResource(R.drawable.blue_button);
					toolTipRadius = pitch * 0.18083;
					minProbe = pitch * 0.4;
					break;
				case 2:
					threadTypeName = getString(R.string.BSPPMenu);
					printButton.setBackgroundResource(R.drawable.green_button);
					wireButton.setBackgroundResource(R.drawable.green_button);
					toolTipRadius = pitch * 0.137329;
					minProbe = pitch * 0.3;
					break;
				case 3:
					threadTypeName = getString(R.string.ISOMenu);
					printButton.setBackgroundResource(R.drawable.blue_button);
					wireButton.setBackgroundResource(R.drawable.blue_button);
					toolTipRadius = pitch * 0.0722;
					minProbe = pitch * 0.25;
					break;
				// Codes 5 and 51 share the same name, colour and factors.
				case 5:
				case 51:
					threadTypeName = getString(R.string.MJMenu);
					printButton.setBackgroundResource(R.drawable.blue_button);
					wireButton.setBackgroundResource(R.drawable.blue_button);
					toolTipRadius = pitch * 0.0722;
					minProbe = pitch * 0.25;
					break;
				case 7:
					threadTypeName = getString(R.string.UNMenu);
					printButton.setBackgroundResource(R.drawable.green_button);
					wireButton.setBackgroundResource(R.drawable.green_button);
					toolTipRadius = pitch * 0.0722;
					minProbe = pitch * 0.25;
					break;
				case 8:
					threadTypeName = getString(R.string.UNJMenu);
					printButton.setBackgroundResource(R.drawable.green_button);
					wireButton.setBackgroundResource(R.drawable.green_button);
					toolTipRadius = pitch * 0.0722;
					minProbe = pitch * 0.25;
					break;
				case 9:
					threadTypeName = getString(R.string.WhitMenu);
					printButton.setBackgroundResource(R.drawable.green_button);
					wireButton.setBackgroundResource(R.drawable.green_button);
					toolTipRadius = pitch * 0.137329;
					minProbe = pitch * 0.3;
					break;
				case 11:
					threadTypeName = getString(R.string.NPSMenu);
					printButton.setBackgroundResource(R.drawable.green_button);
					wireButton.setBackgroundResource(R.drawable.green_button);
					toolTipRadius = pitch * 0.0722;
					minProbe = pitch * 0.25;
					break;
				case 12:
					threadTypeName = getString(R.string.PgMenu);
					printButton.setBackgroundResource(R.drawable.blue_button);
					wireButton.setBackgroundResource(R.drawable.blue_button);
					toolTipRadius = pitch * 0.107;
					minProbe = pitch * 0.22;
					break;
				case 13:
					threadTypeName = getString(R.string.RpMenu);
					printButton.setBackgroundResource(R.drawable.green_button);
					wireButton.setBackgroundResource(R.drawable.green_button);
					toolTipRadius = pitch * 0.137329;
					minProbe = pitch * 0.3;
					break;
			}

			// labelled texts shown on this screen
			String maxEffLabel, minEffLabel, depthLabel, diameterLabel, pitchLabel, coatLabel,
					tapDrillLabel, maxMinorLabel, minMinorLabel, toolTip;

			// START metric conversion
			if (unitFactor == 1) {
				// Only an exact 1 selects millimetres. Every other unitFactor, including the
				// default 0, takes the inch branch. The labels are formatted in the device's
				// default locale, while most *Text strings use Locale.ENGLISH so the print screen
				// gets a dot as the decimal separator.
				nominalEffText = String.format(getString(R.string.nom_eff) + " %.3f mm", nominalEffective);
				maxEffLabel = String.format(getString(R.string.max_eff) + " %.3f mm", maxEffective);
				maxEffText = String.format(Locale.ENGLISH, " %.3f mm", maxEffective);
				minEffLabel = String.format(getString(R.string.min_eff) + " %.3f mm", minEffective);
				minEffText = String.format(Locale.ENGLISH, " %.3f mm", minEffective);
				depthLabel = String.format(getString(R.string.thread_depth) + " %.3f mm", threadDepth);
				depthText = String.format(Locale.ENGLISH, " %.3f mm", threadDepth);
				diameterLabel = String.format(getString(R.string.nominal_major_diameter) + " %.3f mm", nominalDiameter);
				diameterText = String.format(Locale.ENGLISH, " %.3f mm", nominalDiameter);
				pitchLabel = String.format(getString(R.string.pitch) + " %.3f mm", pitch);
				pitchText = String.format(Locale.ENGLISH, " %.3f mm", pitch);
				coatLabel = String.format("  " + getString(R.string.coat_thickness) + " %.3f mm  ", coatThickness);
				coatText = String.format(Locale.ENGLISH, " %.3f mm", coatThickness);

				// The two leading spaces are added before the number is formatted. The tapping
				// size is shown to 2 decimals, one fewer than the other millimetre values.
				tapDrillLabel = "  " + getString(R.string.tapping_dia);
				tapDrillLabel = String.format(tapDrillLabel + " %.2f mm", tapDrill);
				maxMinorLabel = "  " + getString(R.string.max_minor_dia);
				maxMinorLabel = String.format(maxMinorLabel + " %.3f mm", maxMinorDiameter);
				minMinorLabel = "  " + getString(R.string.min_minor_dia);
				minMinorLabel = String.format(minMinorLabel + " %.3f mm", minMinorDiameter);

				// strings passed to the print screen
				tapDrillText = String.format(Locale.ENGLISH, "%.2f mm", tapDrill);
				// These mirror the minor diameter labels without their prefix.
				maxMinorText = String.format(Locale.ENGLISH, " %.3f mm", maxMinorDiameter);
				minMinorText = String.format(Locale.ENGLISH, " %.3f mm", minMinorDiameter);
				// The radius is 0 when the thread type hit no case or the pitch was 0. An empty
				// string then hides the tip radius line rather than showing "0.000 mm".
				if (toolTipRadius == 0.0) {
					toolTip = "";
				} else {
					toolTip = String.format(getString(R.string.int_tip_rad) + " %.3f mm", toolTipRadius);
				}
			}

			// imperial units
			else {
				// Converts millimetres to inches to 4 decimals. For example, 19.000 mm / 25.4 =
				// 0.748031, which shows as 0.7480".
				nominalEffText = String.format(getString(R.string.nom_eff) + " %.4f\"", nominalEffective / 25.4);
				maxEffLabel = String.format(getString(R.string.max_eff) + " %.4f\"", maxEffective / 25.4);
				maxEffText = String.format(Locale.ENGLISH, " %.4f\"", maxEffective / 25.4);
				minEffLabel = String.format(getString(R.string.min_eff) + " %.4f\"", minEffective / 25.4);
				minEffText = String.format(Locale.ENGLISH, " %.4f\"", minEffective / 25.4);
				depthLabel = String.format(getString(R.string.thread_depth) + " %.4f\"", threadDepth / 25.4);
				depthText = String.format(Locale.ENGLISH, " %.4f\"", threadDepth / 25.4);
				diameterLabel = String.format(getString(R.string.nominal_major_diameter) + " %.4f\"", nominalDiameter / 25.4);
				diameterText = String.format(Locale.ENGLISH, " %.4f\"", nominalDiameter / 25.4);
				pitchLabel = String.format(getString(R.string.pitch) + " %.4f\"", pitch / 25.4);
				pitchText = String.format(Locale.ENGLISH, " %.4f\"", pitch / 25.4);
				coatLabel = String.format("  " + getString(R.string.coat_thickness) + " %.4f\"  ", coatThickness / 25.4);
				coatText = String.format(Locale.ENGLISH, " %.4f\"", coatThickness / 25.4);

				tapDrillLabel = "  " + getString(R.string.tapping_dia);
				// In inches the tapping size keeps 3 decimals, again one fewer than the other
				// values.
				tapDrillLabel = String.format(tapDrillLabel + " %.3f\"", tapDrill / 25.4);
				maxMinorLabel = "  " + getString(R.string.max_minor_dia);
				maxMinorLabel = String.format(maxMinorLabel + " %.4f\"", maxMinorDiameter / 25.4);
				minMinorLabel = "  " + getString(R.string.min_minor_dia);
				minMinorLabel = String.format(minMinorLabel + " %.4f\"", minMinorDiameter / 25.4);

				// strings passed to the print screen
				tapDrillText = String.format(Locale.ENGLISH, "%.3f\"", tapDrill / 25.4);
				maxMinorText = String.format(Locale.ENGLISH, " %.4f\"", maxMinorDiameter / 25.4);
				minMinorText = String.format(Locale.ENGLISH, " %.4f\"", minMinorDiameter / 25.4);
				if (toolTipRadius == 0.0) {
					toolTip = "";
				} else {
					toolTip = String.format(getString(R.string.int_tip_rad) + " %.4f\"", toolTipRadius / 25.4);
				}
			}
			// Set outside the unit branches because both branches assign toolTip.
			TextView toolTipRadiusTV = findViewById(R.id.ToolTipRadTV);
			toolTipRadiusTV.setText(toolTip);

			// Set text views
			TextView threadTypeTV = findViewById(R.id.ThreadTypeTV);
			if (threadType==2 || threadType==10) {
				// Types 2 and 10 get the smaller text appearance.
				threadTypeTV.setTextAppearance(this, android.R.style.TextAppearance_Small);
			} else {
				threadTypeTV.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			}
			threadTypeTV.setTypeface(Typeface.DEFAULT_BOLD);
			// The heading gets a fixed colour, bold face and one of two text sizes regardless of
			// unit.
			threadTypeTV.setTextColor(Color.parseColor("#2f21bf"));
			threadTypeTV.setText(threadTypeName);

			// Set Effective diameters
			TextView Nom_EffTV = findViewById(R.id.NomEffTV);
			Nom_EffTV.setText(nominalEffText);
			TextView maxEFFtv = findViewById(R.id.maxEffTV);
			maxEFFtv.setText(maxEffLabel);
			TextView minEFFtv = findViewById(R.id.minEffTV);
			minEFFtv.setText(minEffLabel);
			// designation, sizes, int/ext text views
			TextView designationTV = findViewById(R.id.designationTV);
			designationTV.setText(designation);
			TextView sizeTV = findViewById(R.id.SizeIntExtTV);
			sizeTV.setText(sizeText);
			TextView diaTV = findViewById(R.id.DiameterTV);
			diaTV.setText(diameterLabel);
			TextView pitchTV = findViewById(R.id.PitchTV);
			pitchTV.setText(pitchLabel);
			TextView depthTV = findViewById(R.id.depthTV);
			depthTV.setText(depthLabel);
			TextView minMinorTV = findViewById(R.id.minMinorTV);
			minMinorTV.setText(minMinorLabel);
			TextView maxMinorTV = findViewById(R.id.maxMinorTV);
			maxMinorTV.setText(maxMinorLabel);
			TextView tapDrillTV = findViewById(R.id.tapDrillTV);
			tapDrillTV.setText(tapDrillLabel);

			TextView coatTV = findViewById(R.id.CoatTV);
			TextView msgNoPlatingTV = findViewById(R.id.msgNoPlatingTV);
			// Only a positive thickness counts as plating: it is shown on a red background. Zero
			// or negative shows the no-plating message instead, and the coat line is left empty.
			if (coatThickness > 0) {
				coatTV.setText(coatLabel);
				coatTV.setBackgroundColor(Color.RED);
				coatTV.setTextColor(Color.WHITE);
				msgNoPlatingTV.setText("");
			} else {
				coatTV.setText("");
				msgNoPlatingTV.setText(R.string.no_plating);
			}
			// Wire up the print results and wire reading buttons
			setupPrintButton();
			// The listeners are attached last, after every string the click handlers forward has
			// been assigned.
			setupWireButton();
		}
	}

// Create Main Help menu for Calc_Results Screen
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated help, disclaimer and review items visible in the app
		// bar menu.
		getMenuInflater().inflate(R.menu.menu_help_rr_disclaimer, menu);
		return true;
	}

	// Handles the Help menu items
	@SuppressLint("NonConstantResourceId")
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent;
		// The lint suppression above covers using R.id values as case labels in this switch. Each
		// known item opens its own screen.
		switch (item.getItemId()) {
			case R.id.action_help:
				intent = new Intent(Calc_Results_Parallel_Int.this, Menu_Bar_Help_PrePrint_Results.class);
				break;
			case R.id.action_disclaimer:
				intent = new Intent(Calc_Results_Parallel_Int.this, Menu_Bar_Help_Disclaimer.class);
				break;
			case R.id.action_review_and_rate:
				intent = new Intent(this, Web_Review_Rate.class);
				break;
			default:
				// Unknown items go to the superclass, which handles items such as the home button.
				return super.onOptionsItemSelected(item);
		}
		startActivity(intent);
		return true;
	}
}
