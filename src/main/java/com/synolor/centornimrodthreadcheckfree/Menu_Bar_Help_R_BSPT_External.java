/*
 * Help for the BSPT external calculation screen; it only inflates its layout and reads none of the
 * calculation's extras.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Help page opened from BSPT_Ext_Calcs.
 */
public class Menu_Bar_Help_R_BSPT_External extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_bar_help_r_bspt_external);
    }
}
