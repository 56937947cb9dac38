/*
 * Shows a details screen and keeps the incoming thread_type. Its button opens NPT_Std_List and
 * forwards that value.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class NPT_Taper_Details extends AppCompatActivity {

    /**
     * This is 0 when the launching intent has no "thread_type".
     */
    private int threadType;

    /**
     * The method is public and takes one View, as an android:onClick handler must. Only
     * thread_type is sent to the list.
     */
    public void btnNPT_Std_List_Click(View view){
        Intent listIntent = new Intent(this,NPT_Std_List.class);
        listIntent.putExtra("thread_type",threadType);
        startActivity(listIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_npt_taper_details);

        Intent intent = getIntent();
        threadType = intent.getIntExtra("thread_type",0);

    }
}
