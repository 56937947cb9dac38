/*
 * LofE help for ISO metric internal threads, taken wholly from its layout resource; the activity
 * neither reads extras nor returns any result.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Help page opened from ISOM_Int_Class_Select.
 */
public class Menu_Bar_Help_ISOM_Int_LofE extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_bar_help_isom_int_lofe);
    }
}
