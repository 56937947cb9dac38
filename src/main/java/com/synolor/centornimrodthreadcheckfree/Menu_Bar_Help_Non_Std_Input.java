/*
 * Help for the non-standard size inputs; it inflates its layout only, so both input screens that
 * open it see the same text.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Help page opened from Dia_Pitch_Input and Dia_TPI_Input.
 */
public class Menu_Bar_Help_Non_Std_Input extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_bar_help_non_std_input);
    }
}
