/*
 * Main-menu help: the layout's first text is the help_main_menu string, which HelpScreensTest
 * compares after pressing the main menu's Help button.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Help page opened from Nimrod_Main_Menu and Pipe_Menu_Screen.
 */
public class Menu_Bar_Help_Main_Menu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_bar_help_main_menu);
    }
}
