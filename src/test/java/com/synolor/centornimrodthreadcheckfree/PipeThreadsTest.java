/*
 * Walks each pipe thread family from the main menu's pipe menu to its results. The limits are
 * checked as the double extras that the results screens were started with, not as screen text.
 * Parallel families pass through class or calculation screens to the parallel results. Taper
 * families pass through set-up screens with sliders to the taper results. NPT and NPS end on the
 * under-development screen. One side screen serves both the external and the internal route in a
 * test, so the external result is taken off its queue before the internal button is clicked.
 */
package com.synolor.centornimrodthreadcheckfree;

import static com.synolor.centornimrodthreadcheckfree.Route.press;
import static com.synolor.centornimrodthreadcheckfree.Route.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Pipe threads from the main menu, checked against ISO 228-1, ISO 7-1 and DIN 40430. */
@RunWith(RobolectricTestRunner.class)
public class PipeThreadsTest {

    // Limits are given to 0.001 mm in the standards. The app's taper, 0.0622585 on the diameter
    // per mm, is 0.4% under 1:16: within 0.005 mm over these lengths.
    private static final double MM = 0.001, TAPER = 0.005;
    private static final String WIRE = "1.000";   // valid for 14 and 18 TPI

    @Test
    public void bsppExternalClassAAndInternal() throws Exception {
        // The nesting reads from the inside out: pipe menu, then note screen, then list, then the
        // side screen opened by the chosen row.
        Ext_Int_Select side = pick(press(press(pipeMenu(), "BSP Parallel", BSPP_Rp_Note_Screen.class),
                "G (BSPP) List", BSPP_Std_List.class), R.id.BSP_Std_List, "G 1/2");

        Route.click(side, R.id.Ext_Menu);
        BSPP_Ext_Class_Select grade = Route.next(side, BSPP_Ext_Class_Select.class);
        Route.click(grade, R.id.btnResults);
        // The expected values are traced from the limits: min_od = 20.955 - 0.284 = 20.671, and
        // min_eff = 19.793 - 0.142 = 19.651.
        Calc_Results_Parallel_Ext ext = Route.next(
                Route.next(grade, BSPP_Ext_Calcs.class), Calc_Results_Parallel_Ext.class);
        // ISO 228-1, G 1/2 class A: d 20.955 (Td 0.284), d2 19.793 (Td2 class A 0.142)
        assertLimits(ext.getIntent(), MM, "max_od", 20.955, "min_od", 20.671, "max_eff", 19.793, "min_eff", 19.651);
        Route.wiresAndPrint(ext, WIRE, "G 1/2 - Class A");

        // The same side screen is reused here, because the external intent was already taken off
        // its queue by Route.next.
        Route.click(side, R.id.Int_Menu);
        // The internal limits rise from the basic sizes: max_eff = 19.793 + 0.142 = 19.935, and
        // max_minor = 18.631 + 0.541 = 19.172.
        Calc_Results_Parallel_Int in = Route.next(
                Route.next(side, BSPP_Int_Calcs.class), Calc_Results_Parallel_Int.class);
        // ISO 228-1, G 1/2 internal: D2 19.793 (TD2 +0.142), D1 18.631 (TD1 +0.541)
        assertLimits(in.getIntent(), MM, "min_eff", 19.793, "max_eff", 19.935, "min_minor", 18.631, "max_minor", 19.172);
        Route.wiresAndPrint(in, WIRE, "G 1/2");
    }

    @Test
    public void rpInternalOnly() throws Exception {
        Ext_Int_Select side = pick(press(press(pipeMenu(), "BSP Parallel", BSPP_Rp_Note_Screen.class),
                "Rp List", Rp_Std_List.class), R.id.Rp_Std_List, "Rp 1/2");

        // For Rp the side screen hides the external button, so only the internal route is
        // followed. The expected max_eff and min_eff are 19.793 plus or minus 0.142.
        assertEquals(View.GONE, side.findViewById(R.id.Ext_Menu).getVisibility());
        Route.click(side, R.id.Int_Menu);
        Calc_Results_Parallel_Int in = Route.next(
                Route.next(side, Rp_Calcs.class), Calc_Results_Parallel_Int.class);
        // ISO 7-1, Rp 1/2: D2 19.793 at the gauge plane, diameter tolerance +/-0.142
        assertLimits(in.getIntent(), MM, "nom_eff", 19.793, "max_eff", 19.935, "min_eff", 19.651, "min_minor", 18.631);
        Route.wiresAndPrint(in, WIRE, "Rp 1/2");
    }

    @Test
    public void bsptExternalAndInternalCncPoints() throws Exception {
        Ext_Int_Select side = pick(press(press(pipeMenu(), "BSP Taper", BSPT_Note_Screen.class),
                "Standard List", BSPT_Std_List.class), R.id.BSPT_Std_List, "R 1/2");

        Route.click(side, R.id.Ext_Menu);
        BSPT_Ext_Calcs setUp = Route.next(side, BSPT_Ext_Calcs.class);
        // The sliders set 2 mm for the outside diameter standoff and 3 mm for the root overrun.
        // The expected points use both: od_z_start is 2, and root_z_end goes 3 mm past the gauge
        // length plus the fitting allowance.
        slide(setUp, R.id.SB_OD_Standoff, 2);
        slide(setUp, R.id.SB_Root_Overrun, 3);
        Route.click(setUp, R.id.btnAcceptInput);
        Calc_Results_Taper_Ext ext = Route.next(setUp, Calc_Results_Taper_Ext.class);
        // ISO 7-1, R 1/2: gauge diameter 20.955, gauge length 8.2 +/-1.8, fitting allowance 5.0,
        // taper 1:16 on the diameter
        assertEquals("R 1/2\" (BSPT)", text(ext, R.id.designationTV));
        // The gauge length limits are 8.2 - 1.8 = 6.400 and 8.2 + 1.8 = 10.000.
        assertEquals("6.400 mm", text(ext, R.id.min_GL));
        assertEquals("10.000 mm", text(ext, R.id.max_GL));
        // The start point is traced as 20.955 - 10.2 / 16 = 20.3175 at Z 2. The end point is
        // 20.955 + 0.3125 = 21.2675 at Z -13.2. TAPER allows for the app's taper differing
        // slightly from 1:16.
        assertLimits(ext.getIntent(), TAPER, "od_x_start", 20.955 - (8.2 + 2) / 16, "od_z_start", 2,
                "od_x_end", 20.955 + 5.0 / 16, "od_z_end", -(8.2 + 5.0));
        assertLimits(ext.getIntent(), TAPER, "root_z_start", 4, "root_z_end", -(8.2 + 5.0 + 3),
                "root_x_end", 18.631 + (5.0 + 3) / 16, "nom_eff", 19.793);
        // The Z-13.200 on the sheet is the od_z_end point, 8.2 + 5.0 mm from the gauge plane, as
        // printed.
        assertTrue(Route.print(ext, R.id.btnPrintResults).contains("Z-13.200 mm"));

        Route.click(side, R.id.Int_Menu);
        BSPT_Int_Calcs boreSetUp = Route.next(side, BSPT_Int_Calcs.class);
        Route.click(boreSetUp, R.id.btnAcceptInput);
        Calc_Results_Taper_Int in = Route.next(boreSetUp, Calc_Results_Taper_Int.class);
        // ISO 7-1, Rc 1/2: gauge plane at the face, D1 18.631, gauge plane tolerance +/-2.3
        assertEquals("within +/- 2.300 mm from Front Face", text(in, R.id.GL_Tol));
        // The bore starts at the minor diameter at the face and narrows over 13.2 mm to 18.631 -
        // 0.825 = 17.806.
        assertLimits(in.getIntent(), TAPER, "id_x_start", 18.631, "id_z_start", 0,
                "id_x_end", 18.631 - 13.2 / 16, "id_z_end", -13.2);
        assertLimits(in.getIntent(), TAPER, "thread_major_x_start", 20.955 + 4.0 / 16, "thread_major_z_start", 4,
                "nom_eff", 19.793, "minor_diameter", 18.631);
        assertTrue(Route.print(in, R.id.btnPrintResults).contains("Rc 1/2"));
    }

    @Test
    public void bspt1InchFittingAllowanceAndASliderKeptOverARotation() {
        Ext_Int_Select side = pick(press(press(pipeMenu(), "BSP Taper", BSPT_Note_Screen.class),
                "Standard List", BSPT_Std_List.class), R.id.BSPT_Std_List, "R 1");

        Route.click(side, R.id.Ext_Menu);
        BSPT_Ext_Calcs setUp = Route.next(side, BSPT_Ext_Calcs.class);
        Route.click(setUp, R.id.btnAcceptInput);
        // ISO 7-1, R 1: gauge length 10.4, fitting allowance 6.4 (2 3/4 turns at 11 TPI)
        assertLimits(Route.next(setUp, Calc_Results_Taper_Ext.class).getIntent(), TAPER, "od_z_end", -(10.4 + 6.4));

        Route.click(side, R.id.Int_Menu);
        // The bore set-up is built by hand from the side screen's intent, not through Route.next,
        // so that recreate can be called on it.
        ActivityController<BSPT_Int_Calcs> boreSetUp = Robolectric.buildActivity(
                BSPT_Int_Calcs.class, shadowOf(side).getNextStartedActivity()).setup();
        slide(boreSetUp.get(), R.id.SB_Root_Overrun, 3);
        // The expected bore end includes the 3 mm set before recreate, so this check passes only
        // if the slider value is kept over the rotation. Route.next then reads from the recreated
        // screen, the one the click ran on.
        Route.click(boreSetUp.recreate().get(), R.id.btnAcceptInput);
        // the bore runs on 3 mm past the gauge length and fitting allowance, as the slider shows
        assertLimits(Route.next(boreSetUp.get(), Calc_Results_Taper_Int.class).getIntent(), TAPER,
                "id_z_end", -(10.4 + 6.4 + 3));
    }

    @Test
    public void pgExternalAndInternal() throws Exception {
        // Steel Conduit opens its list directly, with no note screen in between.
        Ext_Int_Select side = pick(press(pipeMenu(), "Steel Conduit", Pg_Std_List.class), R.id.Pg_Std_List, "Pg 16");

        Route.click(side, R.id.Ext_Menu);
        Calc_Results_Parallel_Ext ext = Route.next(
                Route.next(side, Pg_Ext_Calcs.class), Calc_Results_Parallel_Ext.class);
        // DIN 40430, Pg 16: d 22.5, P 1.411 (18 TPI)
        assertLimits(ext.getIntent(), MM, "max_od", 22.5, "pitch", 1.411);
        Route.wiresAndPrint(ext, WIRE, "Pg 16");

        Route.click(side, R.id.Int_Menu);
        Calc_Results_Parallel_Int in = Route.next(
                Route.next(side, Pg_Int_Calcs.class), Calc_Results_Parallel_Int.class);
        // DIN 40430, Pg 16: d1 21.16, given to 0.01 mm
        assertEquals(21.16, in.getIntent().getDoubleExtra("min_minor", 0), 0.01);
    }

    @Test
    public void nptAndNpsReachUnderDevelopmentThenPipeMenu() {
        Ext_Int_Select side = pick(press(press(pipeMenu(), "NPT", NPT_Note_Screen.class),
                "Continue", NPT_Std_List.class), R.id.NPT_Std_List, "1/2 NPT");
        // Picking the row starts Under_Development at once, before either side button is clicked.
        Under_Development notYet = Route.next(side, Under_Development.class);
        // back on the side screen, either side leads there too
        Route.click(side, R.id.Ext_Menu);
        Route.next(side, Under_Development.class);
        Route.click(side, R.id.Int_Menu);
        Route.next(side, Under_Development.class);
        // The Pipe Menu button leads back to a pipe menu, and from there NPS is followed the same
        // way.
        Pipe_Menu_Screen pipe = press(notYet, "Pipe Menu", Pipe_Menu_Screen.class);

        press(press(press(pipe, "NPS", NPS_Note_Screen.class), "Continue", Under_Development.class),
                "Pipe Menu", Pipe_Menu_Screen.class);
    }

    private static Pipe_Menu_Screen pipeMenu() {
        return Route.menu("Pipe Threads", Pipe_Menu_Screen.class);
    }

    /** Taps the list row with this designation, which opens Ext_Int_Select. */
    private static Ext_Int_Select pick(Activity screen, int listId, String designation) {
        return Route.pick(screen, listId, Ext_Int_Select.class, "designation", designation);
    }

    /** Drags a set-up slider to this many mm, as a finger would. */
    private static void slide(Activity screen, int id, int mm) {
        SeekBar bar = screen.findViewById(id);
        // The listener's start and stop callbacks are called around setProgress, as a drag would
        // call them, so any code that runs when the touch ends sees the new value.
        shadowOf(bar).getOnSeekBarChangeListener().onStartTrackingTouch(bar);
        bar.setProgress(mm);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    private static void assertLimits(Intent results, double delta, Object... keysAndValues) {
        // The arguments are read as key and value pairs, and each key is also the failure message.
        // A key missing from the intent reads as NaN, which fails for any delta. An odd-length
        // list throws on its last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            assertEquals((String) keysAndValues[i], ((Number) keysAndValues[i + 1]).doubleValue(),
                    results.getDoubleExtra((String) keysAndValues[i], Double.NaN), delta);
        }
    }
}
