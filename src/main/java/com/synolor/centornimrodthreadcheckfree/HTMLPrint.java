/*
 * Turns thread measurement results passed in through the launching Intent into a centred HTML
 * summary and sends it to the Android print framework. onCreate reads the extras and picks one of
 * six layouts from ext_int, wire_eff and whether thread_type marks a pipe thread. It fills
 * eighteen string fields, which are then joined in a fixed order into one page. The page is loaded
 * into a WebView built in code, and when loading finishes the WebViewClient callback hands that
 * WebView to printWebView. printWebView starts a print job and then reveals the close button and
 * its text, and the close button calls finish().
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class HTMLPrint extends AppCompatActivity {

    /**
     * Holds a strong reference to the WebView built in onCreate so the page object stays reachable
     * while it loads. It is set back to null once printWebView has handed the page to the print
     * framework.
     */
    private WebView webView;
    /**
     * The string fields from here down are positional slots rather than named content. summary
     * always joins them in this declaration order, and each branch of onCreate writes whatever its
     * layout needs into each slot, so a slot's name often does not describe its text. For example,
     * in the external wire-reading layout gaugeLine holds the maximum wire reading. An empty
     * string leaves a slot out of the page.
     */
    private String titleLine;
    private String designationLine;
    private String sizeLine;
    private String threadTypeLine;
    private String headerLine;
    private String diameterLine;
    private String depthLine;
    private String rootDiaLine;
    private String effectiveLine;
    private String pitchLine;
    private String maxEffLine;
    private String minEffLine;
    private String gaugeLine;
    private String allowanceLine;
    private String platingLine;
    private String coatingLine;
    private String readingsLine;
    /**
     * Last slot, printed after readingsLine. Depending on the layout it carries the second coating
     * line, the stainless note or the no-allowance notice.
     */
    private String allowanceNote;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_print);

        // getStringExtra returns null for any key the caller did not supply, and a null
        // concatenated into the HTML below appears as the literal text "null".
        Intent intent = getIntent();
        String designation = intent.getStringExtra("designation");
        String size = intent.getStringExtra("size");
        String diameter = intent.getStringExtra("diameter");
        String minor_dia = intent.getStringExtra("minor_dia");
        String pitch = intent.getStringExtra("pitch");
        String print_coat = intent.getStringExtra("print_coat");
        String depth = intent.getStringExtra("depth");
        String nom_eff = intent.getStringExtra("nom_eff");
        String max_eff = intent.getStringExtra("max_eff");
        String min_eff = intent.getStringExtra("min_eff");
        String root_dia = intent.getStringExtra("root_dia");
        String print_wire = intent.getStringExtra("print_wire");
        String max_wire_reading = intent.getStringExtra("max_wire_reading");
        String min_wire_reading = intent.getStringExtra("min_wire_reading");
        String max_minor = intent.getStringExtra("max_minor");
        String min_minor = intent.getStringExtra("min_minor");
        String tap_drill = intent.getStringExtra("tap_drill");
        String odXStart = intent.getStringExtra("od_x_start");
        String odZStart = intent.getStringExtra("od_z_start");
        String odXEnd = intent.getStringExtra("od_x_end");
        String odZEnd = intent.getStringExtra("od_z_end");
        String rootXStart = intent.getStringExtra("root_x_start");
        String rootZStart = intent.getStringExtra("root_z_start");
        String rootXEnd = intent.getStringExtra("root_x_end");
        String rootZEnd = intent.getStringExtra("root_z_end");
        String idXStart = intent.getStringExtra("id_x_start");
        String idZStart = intent.getStringExtra("id_z_start");
        String idXEnd = intent.getStringExtra("id_x_end");
        String idZEnd = intent.getStringExtra("id_z_end");
        String threadMajorXStart = intent.getStringExtra("thread_major_x_start");
        String threadMajorZStart = intent.getStringExtra("thread_major_z_start");
        String threadMajorXEnd = intent.getStringExtra("thread_major_x_end");
        String threadMajorZEnd = intent.getStringExtra("thread_major_z_end");
        String gauge_length = intent.getStringExtra("gauge_length");
        String min_gauge_length = intent.getStringExtra("min_gauge_length");
        String max_gauge_length = intent.getStringExtra("max_gauge_length");
        String gauge_length_tol = intent.getStringExtra("gauge_length_tol");
        // Numeric extras fall back to 0 when absent. ext_int 0 matches none of the six branches,
        // so in that case every slot keeps its initial null.
        int thread_type = intent.getIntExtra("thread_type",0);
        // stainless and coat are read as doubles but are only tested for being greater than zero.
        // The coating thickness shown on the page comes from the print_coat string, not from coat.
        double stainless = intent.getDoubleExtra("stainless", 0);
        int ext_int = intent.getIntExtra("ext_int", 0);
        int wire_eff = intent.getIntExtra("wire_eff", 0);
        double coat = intent.getDoubleExtra("coat",0);
        // thread_type 6 or 10 is the only test for the tapered pipe layouts. Those branches ignore
        // wire_eff, so ext_int 1 with any wire_eff value takes the external pipe branch.
        boolean pipe_thread_type = thread_type == 6 || thread_type == 10;


        //This  button and text are hidden until the WebView is finished loading
        findViewById(R.id.btnClose).setVisibility(View.GONE);
        findViewById(R.id.textPDF).setVisibility(View.GONE);


        // The conditions are mutually exclusive: the first four require !pipe_thread_type, the
        // last two require it, and each pins ext_int to 1 or 2. Example: ext_int 2, wire_eff 1,
        // thread_type 3 fails the first three tests and lands in the internal wire-reading branch.
        // A non-pipe thread with a wire_eff other than 0 or 1 matches no branch.
        if (ext_int == 1 && wire_eff == 0 && !pipe_thread_type) {

            //Print text for External Thread with effective diameter limits.
            titleLine = "<h1><p style=\"text-align: center;\"><font color=\"blue\">CENTOR SCREW THREAD DATA</font></h1></p>";
            designationLine = "<h1><p style=\"text-align: center;\"><font color=\"red\">" + designation + "</font></h1></p>";
            sizeLine = "<h2><p style=\"text-align: center;\">" + size + "</h2></p>";
            threadTypeLine = "<h1><p style=\"text-align: center;\"><font color=\"red\">EXTERNAL THREAD</font></h1><p>";
            headerLine = "<p style=\"text-align: center;\"> ************************************************************** <p>";
            diameterLine = "<h2><p style=\"text-align: center;\">" + diameter + " Diameter x " + pitch + " Pitch</h2><p>";
            depthLine = "<h2><p style=\"text-align: center;\">Thread Depth: " + depth + "</h2><p>";
            rootDiaLine = "<h2><p style=\"text-align: center;\">Root Diameter for CNC Prog: " + root_dia + "</h2><p>";
            effectiveLine = "<p style=\"text-align: center;\"> ************************************************************** <p>";
            pitchLine = "<h1><p style=\"text-align: center;\"><font color=\"green\">Effective (Pitch) Diameter</font></h1><p>";
            maxEffLine = "<h1><p style=\"text-align: center;\">Maximum Effective Dia = " + max_eff + "</h1><p>";
            minEffLine = "<h1><p style=\"text-align: center;\">Minimum Effective Dia = " + min_eff + "</h1><p>";
            // These four slots are cleared first so each has a defined value, even though the
            // coating test below overwrites only two of them. In this layout gaugeLine and
            // coatingLine stay empty.
            gaugeLine = "";
            allowanceLine = "";
            platingLine = "";
            coatingLine = "";

            // Any positive coat prints the two-line allowance notice with print_coat inserted.
            // Zero or a negative value prints the single green no-allowance notice and leaves
            // platingLine empty. For example, coat 0.005 selects the first form, and the thickness
            // shown is whatever text print_coat holds.
            if (coat > 0) {
                allowanceLine = "<h2><p style=\"text-align: center;\">READINGS INCLUDE AN ALLOWANCE FOR PLATING OR</h2><p>";
                platingLine = "<h2><p style=\"text-align: center;\">COATING OF: <font color=\"red\">" + print_coat + "</font> THICKNESS PER SURFACE.</h2></p>";
            } else {
                allowanceLine = "<h2><p style=\"text-align: center;\"><font color=\"green\">NO ALLOWANCE HAS BEEN MADE FOR PLATING OR COATING</font></h2><p>";
            }

            // In this layout readingsLine and allowanceNote carry only the stainless note. A
            // positive stainless gives a separator line plus the note; otherwise both stay empty.
            if (stainless > 0) {
                readingsLine = "<p style=\"text-align: center;\"> ************************************************************** <p>";
                allowanceNote = "<h2><p style=\"text-align: center;\">ALLOWANCE FOR <font color=\"blue\">STAINLESS STEEL</font> HAS BEEN APPLIED</h2><p>";
            }
            else {
                readingsLine = "";
                allowanceNote = "";
            }


        } else if (ext_int == 1 && wire_eff == 1 && !pipe_thread_type) {

            //Print text for External Thread with WIRE READINGS.
            titleLine = "<h1><p style=\"text-align: center;\"><font color=\"blue\">CENTOR SCREW THREAD DATA</font></h1></p>";
            designationLine = "<h1><p style=\"text-align: center;\"><font color=\"red\">" + designation + "</font></h1></p>";
            sizeLine = "<h2><p style=\"text-align: center;\">" + size + "</h2></p>";
            threadTypeLine = "<h1><p style=\"text-align: center;\"><font color=\"red\">EXTERNAL THREAD</font></h1><p>";
            headerLine = "<p style=\"text-align: center;\"> ************************************************************** <p>";
            diameterLine = "<h2><p style=\"text-align: center;\">" + diameter + " Diameter x " + pitch + " Pitch</h2><p>";
            depthLine = "<h2><p style=\"text-align: center;\">Thread Depth: " + depth + "</h2><p>";
            rootDiaLine = "<h2><p style=\"text-align: center;\">Root Diameter for CNC Prog: " + root_dia + "</h2><p>";
            // In the wire-reading layout the effective limits move up into the effectiveLine and
            // pitchLine slots at h2 size. This frees the later slots for the wire size and the two
            // readings, which are printed at h1 size as the main result.
            effectiveLine = "<h2><p style=\"text-align: center;\">Maximum Effective Dia  = " + max_eff + "</h2><p>";
            pitchLine = "<h2><p style=\"text-align: center;\">Minimum Effective Dia  = " + min_eff + "</h2><p>";
            maxEffLine = "<p style=\"text-align: center;\"> ************************************************************** <p>";
            minEffLine = "<h2><p style=\"text-align: center;\">Measurement over <font color=\"green\">" + print_wire + "</font> Diameter Wires</h2><p>";
            gaugeLine = "<h1><p style=\"text-align: center;\">Maximum Reading = " + max_wire_reading + "</h1><p>";
            allowanceLine = "<h1><p style=\"text-align: center;\">Minimum Reading = " + min_wire_reading + "</h1><p>";
            platingLine = "";
            coatingLine = "";
            readingsLine = "";

            // Here the coating notice occupies platingLine and coatingLine. allowanceNote is
            // cleared in both cases and is then decided solely by the stainless test below.
            if (coat > 0) {
                platingLine = "<h2><p style=\"text-align: center;\">READINGS INCLUDE AN ALLOWANCE FOR PLATING OR</h2><p>";
                coatingLine = "<h2><p style=\"text-align: center;\">COATING OF: <font color=\"red\">" + print_coat + "</font> THICKNESS PER SURFACE.</h2></p>";
                allowanceNote = "";
            } else {
                platingLine = "<h2><p style=\"text-align: center;\"><font color=\"green\">NO ALLOWANCE HAS BEEN MADE FOR PLATING OR COATING</font></h2><p>";
                allowanceNote = "";
            }

            if (stainless > 0) {
                readingsLine = "<p style=\"text-align: center;\"> ************************************************************** <p>";
                allowanceNote = "<h2><p style=\"text-align: center;\">ALLOWANCE FOR <font color=\"blue\">STAINLESS STEEL</font> HAS BEEN APPLIED</h2><p>";
            }
            else {
                readingsLine = "";
                allowanceNote = "";
            }


        } else if (ext_int == 2 && wire_eff == 0 && !pipe_thread_type) {

            //Print text for Internal Thread with effective diameter limits.
            titleLine = "<h1><p style=\"text-align: center;\"><font color=\"blue\">CENTOR SCREW THREAD DATA</font></h1></p>";
            designationLine = "<h1><p style=\"text-align: center;\"><font color=\"red\">" + designation + "</font></h1></p>";
            sizeLine = "<h2><p style=\"text-align: center;\">" + size + "</h2></p>";
            threadTypeLine = "<h1><p style=\"text-align: center;\"><font color=\"red\">INTERNAL THREAD</font></h1><p>";
            headerLine = "<p style=\"text-align: center;\"> ************************************************************** <p>";
            // The internal layout leaves diameterLine empty and shifts the diameter-by-pitch and
            // depth text one slot later. Bore limits and a tap drill size appear where the
            // external layouts show a root diameter.
            diameterLine = "";
            depthLine = "<h2><p style=\"text-align: center;\">" + diameter + " Diameter x " + pitch + " Pitch</h2><p>";
            rootDiaLine = "<h2><p style=\"text-align: center;\">Thread Depth: " + depth + "</h2><p>";
            effectiveLine = "<h2><p style=\"text-align: center;\">Maximum Bore Diameter = " + max_minor + "</h2><p>";
            pitchLine = "<h2><p style=\"text-align: center;\">Minimum Bore Diameter = " + min_minor + "</h2><p>";
            maxEffLine = "<h2><p style=\"text-align: center;\">Suggested Tap Drill/Bore Size = " + tap_drill + "</h2><p>";
            minEffLine = "";
            gaugeLine = "<p style=\"text-align: center;\"> ************************************************************** <p>";
            allowanceLine = "<h1><p style=\"text-align: center;\"><font color=\"green\">Effective (Pitch) Diameter</font></h1><p>";
            // For internal threads the effective limits are labelled with gauge roles: the maximum
            // as the NO GO size and the minimum as the GO size.
            platingLine = "<h1><p style=\"text-align: center;\">Max Effective Dia (NO GO Size) = " + max_eff + "</h1><p>";
            coatingLine = "<h1><p style=\"text-align: center;\">Min Effective Dia (GO Size) = " + min_eff + "</h1><p>";

            // The internal layouts have no stainless test. readingsLine and allowanceNote carry
            // only the coating notice: both lines when coat is positive, or the no-allowance line
            // alone.
            if (coat > 0) {
                readingsLine = "<h2><p style=\"text-align: center;\">READINGS INCLUDE AN ALLOWANCE FOR PLATING OR</h2><p>";
                allowanceNote = "<h2><p style=\"text-align: center;\">COATING OF: <font color=\"red\">" + print_coat + "</font> THICKNESS PER SURFACE.</h2></p>";
            } else {
                readingsLine = "<h2><p style=\"text-align: center;\"><font color=\"green\">NO ALLOWANCE HAS BEEN MADE FOR PLATING OR COATING</font></h2><p>";
                allowanceNote = "";
            }

        } else if (ext_int == 2 && wire_eff == 1 && !pipe_thread_type) {

            //Print text for Internal Thread with WIRE READINGS.
            titleLine = "<h1><p style=\"text-align: center;\"><font color=\"blue\">CENTOR SCREW THREAD DATA</font></h1></p>";
            designationLine = "<h1><p style=\"text-align: center;\"><font color=\"red\">" + designation + "</font></h1></p>";
            sizeLine = "<h2><p style=\"text-align: center;\">" + size + "</h2></p>";
            threadTypeLine = "<h1><p style=\"text-align: center;\"><font color=\"red\">INTERNAL THREAD</font></h1><p>";
            headerLine = "<p style=\"text-align: center;\"> ************************************************************** <p>";
            diameterLine = "<h2><p style=\"text-align: center;\">" + diameter + " Diameter x " + pitch + " Pitch</h2><p>";
            depthLine = "<h2><p style=\"text-align: center;\">Thread Depth: " + depth + "</h2><p>";
            // Here the effective limits take the rootDiaLine and effectiveLine slots, ahead of the
            // bore data. That way the wire size and the NO GO and GO readings land in the last
            // slots, the readings at h1 size.
            rootDiaLine = "<h2><p style=\"text-align: center;\">Max Effective Dia (NO GO Size) = " + max_eff + "</h2><p>";
            effectiveLine = "<h2><p style=\"text-align: center;\">Min Effective Dia (GO Size) = " + min_eff + "</h2><p>";
            pitchLine = "<h2><p style=\"text-align: center;\">Maximum Bore Diameter = " + max_minor + "</h2><p>";
            maxEffLine = "<h2><p style=\"text-align: center;\">Minimum Bore Diameter = " + min_minor + "</h2><p>";
            minEffLine = "<h2><p style=\"text-align: center;\">Suggested Tap Drill/Bore Size = " + tap_drill + "</h2><p>";
            gaugeLine = "<p style=\"text-align: center;\"> ************************************************************** <p>";
            allowanceLine = "<h2><p style=\"text-align: center;\">Measurement over <font color=\"green\">" + print_wire + "</font> Diameter Wires</h2><p>";
            platingLine = "<h1><p style=\"text-align: center;\">Maximum Reading (NO GO Size) = " + max_wire_reading + "</h1><p>";
            coatingLine = "<h1><p style=\"text-align: center;\">Minimum Reading (GO Size) = " + min_wire_reading + "</h1><p>";

            if (coat > 0) {
                readingsLine = "<h2><p style=\"text-align: center;\">READINGS INCLUDE AN ALLOWANCE FOR PLATING OR</h2><p>";
                allowanceNote = "<h2><p style=\"text-align: center;\">COATING OF: <font color=\"red\">" + print_coat + "</font> THICKNESS PER SURFACE.</h2></p>";
            } else {
                readingsLine = "<h2><p style=\"text-align: center;\"><font color=\"green\">NO ALLOWANCE HAS BEEN MADE FOR PLATING OR COATING</font></h2><p>";
                allowanceNote = "";
            }

        } else if (ext_int == 1 && pipe_thread_type) {
            //Print text for External TAPERED PIPE Thread.
            titleLine = "<h1><p style=\"text-align: center;\"><font color=\"blue\">CENTOR SCREW THREAD DATA</font></h1></p>";
            designationLine = "<h1><p style=\"text-align: center;\"><font color=\"red\">" + designation + "</font></h1></p>";
            sizeLine = "<h2><p style=\"text-align: center;\">" + size + "</h2></p>";
            threadTypeLine = "<h1><p style=\"text-align: center;\"><font color=\"red\">EXTERNAL TAPERED PIPE THREAD</font></h1><p>";
            // Pipe layouts put the nominal size and depth in the early slots. The cone start and
            // end points follow, each printed as its X value then its Z value joined with " & ",
            // for example od_x_start & od_z_start.
            headerLine = "<h2><p style=\"text-align: center;\">Nominal Diameter = " + diameter + " x " + pitch + " Pitch</h2><p>";
            diameterLine = "<h2><p style=\"text-align: center;\">Thread Depth: " + depth + "</h2><p>";
            depthLine = "<p style=\"text-align: center;\"> ************************************************************** <p>";
            rootDiaLine = "<h2><p style=\"text-align: center;\">Start Point for O/D Cone = " + odXStart + " & " + odZStart + "</h2><p>";
            effectiveLine = "<h2><p style=\"text-align: center;\">End Point for O/D Cone = " + odXEnd + " & " + odZEnd + "</h2><p>";
            pitchLine = "<h2><p style=\"text-align: center;\">Start Point for Thread Root = " + rootXStart + " & " + rootZStart + "</h2><p>";
            maxEffLine = "<h2><p style=\"text-align: center;\">Exit Point for Thread Root = " + rootXEnd + " & " + rootZEnd + "</h2><p>";
            minEffLine = "<p style=\"text-align: center;\"> ************************************************************** <p>";
            // The gauge check spans three slots: the nominal effective diameter, the range between
            // min_gauge_length and max_gauge_length from the front face, and the gauge_length text
            // on its own line.
            gaugeLine = "<h2><p style=\"text-align: center;\">Effective/Pitch Dia must measure " + nom_eff + " at distance</h2><p>";
            allowanceLine = "<h2><p style=\"text-align: center;\">between " + min_gauge_length + " and " + max_gauge_length + " from Front Face</h2><p>";
            platingLine = "<h2><p style=\"text-align: center;\">" + gauge_length + "</h2><p>";
            coatingLine = "<p style=\"text-align: center;\"> ************************************************************** <p>";

            // Unlike the other layouts, the no-allowance notice goes into allowanceNote with
            // readingsLine left empty, so it still prints last.
            if (coat > 0) {
                readingsLine = "<h2><p style=\"text-align: center;\">READINGS INCLUDE AN ALLOWANCE FOR PLATING OR</h2><p>";
                allowanceNote = "<h2><p style=\"text-align: center;\">COATING OF: <font color=\"red\">" + print_coat + "</font> THICKNESS PER SURFACE.</h2></p>";
            } else {
                readingsLine = "";
                allowanceNote = "<h2><p style=\"text-align: center;\"><font color=\"green\">NO ALLOWANCE HAS BEEN MADE FOR PLATING OR COATING</font></h2><p>";
            }
        } else if (ext_int == 2 && pipe_thread_type) {
            //Print text for Internal TAPERED PIPE Thread.
            titleLine = "<h1><p style=\"text-align: center;\"><font color=\"blue\">CENTOR SCREW THREAD DATA</font></h1></p>";
            designationLine = "<h1><p style=\"text-align: center;\"><font color=\"red\">" + designation + "</font></h1></p>";
            sizeLine = "<h2><p style=\"text-align: center;\">" + size + "</h2></p>";
            threadTypeLine = "<h1><p style=\"text-align: center;\"><font color=\"red\">INTERNAL TAPERED PIPE THREAD</font></h1><p>";
            // The internal pipe heading uses minor_dia rather than diameter. Its cone points come
            // from the id_ and thread_major_ extras instead of the od_ and root_ ones.
            headerLine = "<h2><p style=\"text-align: center;\">" + minor_dia + " Minor Diameter x " + pitch + " Pitch</h2><p>";
            diameterLine = "<h2><p style=\"text-align: center;\">Thread Depth: " + depth + "</h2><p>";
            depthLine = "<p style=\"text-align: center;\"> ************************************************************** <p>";
            rootDiaLine = "<h2><p style=\"text-align: center;\">Start Point for I/D Cone = " + idXStart + " & " + idZStart + "</h2><p>";
            effectiveLine = "<h2><p style=\"text-align: center;\">End Point for I/D Cone = " + idXEnd + " & " + idZEnd + "</h2><p>";
            pitchLine = "<h2><p style=\"text-align: center;\">Start Point for Thread Major Dia. = " + threadMajorXStart + " & " + threadMajorZStart + "</h2><p>";
            maxEffLine = "<h2><p style=\"text-align: center;\">Exit Point for Thread Major Dia. = " + threadMajorXEnd + " & " + threadMajorZEnd + "</h2><p>";
            minEffLine = "<p style=\"text-align: center;\"> ************************************************************** <p>";
            gaugeLine = "<h2><p style=\"text-align: center;\">Effective/Pitch Dia must measure " + nom_eff + "</h2><p>";
            // gauge_length_tol is printed as supplied, followed by a fixed line stating that the
            // gauge plane is the front face.
            allowanceLine = "<h2><p style=\"text-align: center;\">" + gauge_length_tol + "</h2><p>";
            platingLine = "<h2><p style=\"text-align: center;\">Gauge Plane is Front Face</h2><p>";
            coatingLine = "<p style=\"text-align: center;\"> ************************************************************** <p>";

            if (coat > 0) {
                readingsLine = "<h2><p style=\"text-align: center;\">READINGS INCLUDE AN ALLOWANCE FOR PLATING OR</h2><p>";
                allowanceNote = "<h2><p style=\"text-align: center;\">COATING OF: <font color=\"red\">" + print_coat + "</font> THICKNESS PER SURFACE.</h2></p>";
            } else {
                readingsLine = "<h2><p style=\"text-align: center;\"><font color=\"green\">NO ALLOWANCE HAS BEEN MADE FOR PLATING OR COATING</font></h2><p>";
                allowanceNote = "";
            }
        }

        // Created in code and not placed in the activity's layout, it serves only as the source
        // document for printing.
        webView = new WebView(this);
        // The client is attached before loadDataWithBaseURL so that onPageFinished fires for this
        // page, and that callback is what starts printing.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Printing from onPageFinished ensures the print adapter is built from the fully
                // loaded summary rather than a partly loaded page.
                printWebView(view);
                // Clearing the field after printWebView returns drops the activity's own
                // reference; the print adapter has already been created from view.
                webView = null;
            }
        });

        // The slots are joined in declaration order. Any slot the selected branch left null is
        // rendered as the text "null".
        String summary = "<html><body>"
                + titleLine + designationLine + sizeLine + threadTypeLine + headerLine
                + diameterLine + depthLine + rootDiaLine + effectiveLine + pitchLine
                + maxEffLine + minEffLine + gaugeLine + allowanceLine + platingLine
                + coatingLine + readingsLine + allowanceNote
                + "</body></html>";
        // A null base URL and null history URL load the string as a standalone page. It is
        // declared as HTML in UTF-8, so non-ASCII characters in the extras are decoded with that
        // charset.
        webView.loadDataWithBaseURL(null, summary, "text/HTML", "UTF-8", null);
        // The listener is bound now while the button is still hidden; it can only be clicked after
        // printWebView makes it visible.
        bindCloseButton();
    }

    /**
     * Wires btnClose to closePage through a method reference whose signature matches
     * View.OnClickListener.
     */
    private void bindCloseButton() {
        findViewById(R.id.btnClose).setOnClickListener(HTMLPrint.this::closePage);
    }

    /**
     * Builds a PrintDocumentAdapter from the loaded WebView and submits it to the system
     * PrintManager, which opens the print dialog. The job name is the app_name string plus "
     * Results".
     */
    private void printWebView(WebView webView) {

        // Get a PrintManager instance

        PrintManager printManager = (PrintManager) this
                .getSystemService(Context.PRINT_SERVICE);

        // Get a print adapter instance
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter();

        // Create a print job with name and adapter instance
        String jobName = getString(R.string.app_name) + " Results";
        // An empty PrintAttributes.Builder sets no media size, resolution or margins, which leaves
        // those choices to the print dialog.
        printManager.print(jobName, printAdapter,
                new PrintAttributes.Builder().build());

        // reveal the Close button again:
        findViewById(R.id.btnClose).setVisibility(View.VISIBLE);
        findViewById(R.id.textPDF).setVisibility(View.VISIBLE);

    }

    /**
     * Ignores the clicked view and finishes the activity, returning to the screen that launched
     * it.
     */
    private void closePage(View view) {
        finish();
    }
}
