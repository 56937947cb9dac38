/*
 * Each public click handler starts the next screen for one pipe thread family and, except
 * btnBSPClick, attaches a thread_type code: btnNPTClick sends 6, btnBSPTClick 10, btnPgClick 12
 * and btnNPSClick 11. The handlers are public and take a View, the form android:onClick needs. A
 * back press opens the main menu, and the title bar menu opens the help, disclaimer and review
 * screens.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class Pipe_Menu_Screen extends androidx.appcompat.app.AppCompatActivity {

    // thread type passed on to the next screen
    private int threadType;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pipe_menu);
    }

    /**
     * threadType is set just before each putExtra; no other method in this class reads it.
     */
    public void btnNPTClick(final View view) {
        Intent nimrod_Intent_NPT_Note_Screen = new Intent(this, NPT_Note_Screen.class);
        // thread_type
        threadType = 6;
        nimrod_Intent_NPT_Note_Screen.putExtra("thread_type", threadType);
        startActivity(nimrod_Intent_NPT_Note_Screen);
    }

    public void btnBSPTClick(final View view) {
        Intent nimrod_Intent_BSPT_Note_Screen = new Intent(this, BSPT_Note_Screen.class);
        // thread_type
        threadType = 10;
        nimrod_Intent_BSPT_Note_Screen.putExtra("thread_type", threadType);
        startActivity(nimrod_Intent_BSPT_Note_Screen);
    }

    public void btnBSPClick(final View view) {
        // BSP parallel threads: no thread type is passed here
        Intent nimrod_Intent_BSPP_Rp_Note_Screen = new Intent(this, BSPP_Rp_Note_Screen.class);
        // threadType may still hold a code from an earlier click, but nothing is attached to this
        // intent.
        startActivity(nimrod_Intent_BSPP_Rp_Note_Screen);
    }

    /**
     * Code 12 goes straight to Pg_Std_List, which stores it and hands it on to Ext_Int_Select when
     * a row is tapped.
     */
    public void btnPgClick(final View view) {
        Intent pgListIntent = new Intent(this, Pg_Std_List.class);
        // thread_type
        threadType = 12;
        pgListIntent.putExtra("thread_type", threadType);
        startActivity(pgListIntent);
    }

    public void btnNPSClick(final View view) {
        Intent nimrod_Intent_NPS_Note_Screen = new Intent(this, NPS_Note_Screen.class);

        // thread_type
        threadType = 11;
        nimrod_Intent_NPS_Note_Screen.putExtra("thread_type", threadType);
        startActivity(nimrod_Intent_NPS_Note_Screen);
    }

    // A back press goes to the main menu.
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this screen is not finished; the main menu is
        // started on top of it with no intent flags.
        Intent nimrodIntentMainMenu = new Intent((Pipe_Menu_Screen.this), Nimrod_Main_Menu.class);
        startActivity(nimrodIntentMainMenu);
    }

    // This controls the appearance of the 3 dots menu in the titlebar and the activities called.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help_rr_disclaimer, menu);
        return true;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Help opens Menu_Bar_Help_Main_Menu here, unlike the list screens; unhandled items go to
        // the superclass.
        switch (item.getItemId()) {
            case R.id.action_help:
                intent = new Intent(this, Menu_Bar_Help_Main_Menu.class);
                startActivity(intent);
                return true;

            case R.id.action_disclaimer:
                intent = new Intent(this, Menu_Bar_Help_Disclaimer.class);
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
