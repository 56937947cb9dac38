/*
 * Help for the thread finder screens; onCreate just inflates the layout, so the same text appears
 * from the menu screen and both lists.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Help page opened from the thread finder screens.
 */
public class Menu_Bar_Help_Threadfinder extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_bar_help_threadfinder);
    }
}
