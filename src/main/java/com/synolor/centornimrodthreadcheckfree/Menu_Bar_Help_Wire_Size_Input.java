/*
 * Help for entering the wire size before readings are shown; it displays layout text only and
 * returns nothing to Display_Wire_Readings.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Help page opened from Display_Wire_Readings.
 */
public class Menu_Bar_Help_Wire_Size_Input extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_bar_help_wire_size_input);
    }
}
