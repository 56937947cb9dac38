/*
 * Shows a note screen and keeps the incoming thread_type. Its continue handler forwards that value
 * to Under_Development.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class NPS_Note_Screen extends AppCompatActivity {

    /**
     * This is 0 when the launching intent has no "thread_type".
     */
    private int threadType;

    /**
     * The method is public and takes one View, which is the signature an android:onClick layout
     * attribute requires.
     */
    public void Btn_Continue_NPS(View view){
        Intent nextIntent = new Intent(this,Under_Development.class);
        nextIntent.putExtra("thread_type",threadType);
        startActivity(nextIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nps_note_screen);

        Intent previousPage = getIntent();
        threadType = previousPage.getIntExtra("thread_type", 0);

    }
}
