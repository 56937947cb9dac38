/*
 * Tolerance help for MJ internal threads, shared by the class and list screens; its content lives
 * only in the layout, with no extras read.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Help page opened from MJ_Int_Class_Select and MJ_Int_Std_List.
 */
public class Menu_Bar_Help_MJ_Int_Tols extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_bar_help_mj_int_tols);
    }
}
