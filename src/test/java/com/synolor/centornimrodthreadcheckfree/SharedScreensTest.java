/*
 * Checks the rules of the screens that every thread family shares, reached through the ISO metric
 * route. Covered are the trial diameter window, refusal of empty fields, plating and imperial
 * choices carried forward, the imperial box's tint and its state over a rotation, wire size limits
 * and the print sheet. A refusal is seen as the latest toast together with no started activity.
 * The helpers build each route from Route steps, each reading the intent the screen before it
 * queued.
 */
package com.synolor.centornimrodthreadcheckfree;

import static com.synolor.centornimrodthreadcheckfree.Route.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.core.graphics.ColorUtils;
import androidx.core.widget.CompoundButtonCompat;

import dordalix.DordaLix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The rules of the screens every family passes through, reached by the ISO metric route. */
@RunWith(RobolectricTestRunner.class)
public class SharedScreensTest {

    private static Std_NonStd_Choice isoChoice() {
        return Route.menu("ISO Metric", Std_NonStd_Choice.class);
    }

    private static Dia_Pitch_Input isoInput(String diameter, String pitch) {
        return Route.typed(isoChoice(), Dia_Pitch_Input.class, diameter, pitch);
    }

    /** M10 x 1.5 external, 6g, metric, no plating: on to the wire readings over this wire. */
    private static Display_Wire_Readings wireReadings(String wire) {
        Ext_Int_Select side = Route.next(isoInput("10", "1.5"), Ext_Int_Select.class);
        Route.click(side, R.id.Ext_Menu);
        ISOM_Ext_Class_Select grade = Route.next(side, ISOM_Ext_Class_Select.class);
        Route.click(grade, R.id.btnResults);
        ISOM_Ext_Calcs calcs = Route.next(grade, ISOM_Ext_Calcs.class);
        return Route.wires(Route.next(calcs, Calc_Results_Parallel_Ext.class), wire);
    }

    @Test
    public void trialWindowRefusesM16FromTheIsoList() {
        Std_NonStd_Choice choice = isoChoice();
        Route.click(choice, R.id.btn_Std_Listing);
        ISOM_Std_List list = Route.next(choice, ISOM_Std_List.class);
        // M16 is outside the 8 to 12 mm window. The pick still opens the side screen, which shows
        // the toast and starts the main menu, as checked below.
        Ext_Int_Select side = Route.pick(list, R.id.ISOM_Std_List, Ext_Int_Select.class, "diameter", 16);

        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("ONLY DIAMETERS BETWEEN 8mm & 12mm"));
        Route.next(side, Nimrod_Main_Menu.class);
    }

    @Test
    public void typedDiameterOutsideTrialWindowIsRefused() {
        Dia_Pitch_Input input = isoInput("16", "2");

        assertEquals("MAJOR DIAMETER MUST BE BETWEEN 8mm & 12mm FOR TRIAL VERSION",
                ShadowToast.getTextOfLatestToast().toString());
        assertNull(shadowOf(input).getNextStartedActivity());
    }

    @Test
    public void nonStandardInputWithEmptyFieldIsRefused() {
        Dia_Pitch_Input input = isoInput("10", "");

        // The toast text is compared without toString, so this check passes only when that text is
        // itself a String.
        assertEquals("PITCH REQUIRED", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(input).getNextStartedActivity());
        // a lone point is no number either
        Route.type(input, R.id.pitchInputET, ".");
        Route.click(input, R.id.Dia_Pitch_Send);
        assertEquals("PITCH REQUIRED", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(input).getNextStartedActivity());
    }

    @Test
    public void platingAllowanceAndImperialBoxReachTheNextScreen() {
        Ext_Int_Select side = Route.next(isoInput("10", "1.5"), Ext_Int_Select.class);
        ((SeekBar) side.findViewById(R.id.seekBarCoat)).setProgress(25);
        // The coat seek bar is in microns: 25 shows as 25 Microns and as 25 / 25400 = 0.00098
        // inch, rounded to 0.0010.
        Route.click(side, R.id.imperialChosen);
        assertEquals("25 Microns", text(side, R.id.CoatTV));
        assertEquals("0.0010\"", text(side, R.id.ImperialCoatTV));

        Route.click(side, R.id.Ext_Menu);
        ISOM_Ext_Class_Select grade = Route.next(side, ISOM_Ext_Class_Select.class);
        // The coat reaches the next screen in mm, 25 / 1000 = 0.025. met_imp is 25.4 because the
        // imperial box is ticked.
        assertEquals(0.025, grade.getIntent().getDoubleExtra("coat", 0), 1e-9);
        assertEquals(25.4, grade.getIntent().getDoubleExtra("met_imp", 0), 0);
    }

    @Test
    public void imperialBoxIsADordaLixTintedByTheThemeAndSendsTheInchFactor() {
        Ext_Int_Select side = Route.next(isoInput("10", "1.5"), Ext_Int_Select.class);
        CompoundButton box = side.findViewById(R.id.imperialChosen);
        int themeColour = side.obtainStyledAttributes(new int[] {R.attr.colorPrimary}).getColor(0, 0);
        TypedArray surface = box.getContext().obtainStyledAttributes(
                new int[] {R.attr.colorSurface, R.attr.colorOnSurface});
        // unchecked: the on-surface colour at 54% laid over the surface
        int uncheckedColour = ColorUtils.compositeColors(
                ColorUtils.setAlphaComponent(surface.getColor(1, 0), 138), surface.getColor(0, 0));

        assertTrue(box instanceof DordaLix);
        // The tint list is read for two states. Enabled and checked must give the theme's primary
        // colour, and enabled alone must give the composited unchecked colour.
        assertEquals(themeColour, CompoundButtonCompat.getButtonTintList(box).getColorForState(
                new int[] {android.R.attr.state_enabled, android.R.attr.state_checked}, 0));
        assertEquals(uncheckedColour, CompoundButtonCompat.getButtonTintList(box).getColorForState(
                new int[] {android.R.attr.state_enabled}, 0));
        Route.click(side, R.id.imperialChosen);
        assertTrue(box.isChecked());
        Route.click(side, R.id.Ext_Menu);
        assertEquals(25.4, Route.next(side, ISOM_Ext_Class_Select.class).getIntent().getDoubleExtra("met_imp", 0), 0);
    }

    @Test
    public void imperialBoxStillSendsTheInchFactorAfterARotation() {
        Intent toSide = shadowOf(isoInput("10", "1.5")).getNextStartedActivity();
        // The side screen is built by hand from the intent the input queued, so that it can be
        // recreated after the box is ticked. The inch factor must still reach the class screen
        // after that.
        ActivityController<Ext_Int_Select> controller = Robolectric.buildActivity(Ext_Int_Select.class, toSide).setup();
        Route.click(controller.get(), R.id.imperialChosen);
        Ext_Int_Select side = controller.recreate().get();

        Route.click(side, R.id.Ext_Menu);
        assertEquals(25.4, Route.next(side, ISOM_Ext_Class_Select.class).getIntent().getDoubleExtra("met_imp", 0), 0);
    }

    @Test
    public void wireReadingsRefuseWireTooSmallOrTooLarge() {
        // A wire of 0.5 is refused as too small and 2 as too large. "0,8" with a comma gets the
        // valid-wire message. After these refusals the print button stays hidden.
        Display_Wire_Readings wires = wireReadings("0.5");

        assertEquals(wires.getString(R.string.Wire_Too_Small), ShadowToast.getTextOfLatestToast());
        Route.accept(wires, "2");
        assertEquals(wires.getString(R.string.Wire_Too_Large), ShadowToast.getTextOfLatestToast());
        Route.accept(wires, "0,8");
        assertEquals(wires.getString(R.string.Valid_Wire_Needed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, wires.findViewById(R.id.btnPrnResults).getVisibility());
    }

    @Test
    public void printSheetCarriesTheResultsToThePrintService() throws Exception {
        Display_Wire_Readings wires = wireReadings("0.866");

        // The sheet has to carry the designation, the wire inside its markup, and both readings
        // exactly as the screen shows them.
        String sheet = Route.print(wires, R.id.btnPrnResults);
        assertTrue(sheet.contains("M10 x 1.5 - 6g"));
        assertTrue(sheet.contains("0.866 mm</font> Diameter Wires"));
        assertTrue(sheet.contains("Maximum Reading = " + text(wires, R.id.maxWireRdgTV)));
        assertTrue(sheet.contains("Minimum Reading = " + text(wires, R.id.minWireRdgTV)));
    }
}
