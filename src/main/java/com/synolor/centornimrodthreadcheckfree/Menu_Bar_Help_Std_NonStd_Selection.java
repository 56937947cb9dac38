/*
 * Help for choosing between a standard and a non-standard size; the whole screen comes from the
 * layout, with no extras read.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Help page opened from Std_NonStd_Choice.
 */
public class Menu_Bar_Help_Std_NonStd_Selection extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_bar_help_std_nonstd_selection);
    }
}
