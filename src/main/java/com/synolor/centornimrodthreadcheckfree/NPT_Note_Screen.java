/*
 * Shows a note screen and keeps the incoming thread_type. Its continue handler opens NPT_Std_List
 * with that value.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class NPT_Note_Screen extends AppCompatActivity {

    /**
     * This is 0 when the launching intent has no "thread_type".
     */
    private int threadType;

    /**
     * The method is public and takes one View, as an android:onClick handler must. No values other
     * than thread_type are forwarded.
     */
    public void Btn_Continue_NPT(View view){
        Intent listIntent = new Intent(this,NPT_Std_List.class);
        listIntent.putExtra("thread_type",threadType);
        startActivity(listIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_npt_note_screen);

        Intent previousPage = getIntent();
        threadType = previousPage.getIntExtra("thread_type", 0);

    }
}
