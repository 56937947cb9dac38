/*
 * Displays the disclaimer text straight from its layout; onCreate does nothing else, and any menu
 * item with the disclaimer id opens it.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Disclaimer page opened from the action-bar menus.
 */
public class Menu_Bar_Help_Disclaimer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_bar_help_disclaimer);
    }
}
