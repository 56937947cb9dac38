/*
 * Static help screen: after the superclass setup it inflates its own layout, which supplies every
 * word shown, and it reads no input.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Help page opened from Ext_Int_Select.
 */
public class Menu_Bar_Help_External_Internal_Selection extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_bar_help_external_internal_selection);
    }
}
