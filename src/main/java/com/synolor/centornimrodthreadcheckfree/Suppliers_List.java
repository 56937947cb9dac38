/*
 * Shows a heading followed by a list whose rows HelpScreensTest counts against the suppliers_list
 * string array; onCreate only inflates the layout.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the equipment needed to take the measurements; the list comes from the layout.
 */
public class Suppliers_List extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suppliers_list);
    }
}
