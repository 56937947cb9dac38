/*
 * Holding screen whose button and back key both start Pipe_Menu_Screen.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

// Placeholder screen; the button and the back key both return to the pipe menu.

public class Under_Development extends AppCompatActivity {


    public void btn_Under_Dev_Click(View view) {
        Intent pipeMenuIntent = new Intent(this, Pipe_Menu_Screen.class);
        startActivity(pipeMenuIntent);
    }

    /**
     * Back starts the pipe menu instead of finishing, so this screen stays on the back stack
     * beneath it.
     */
    @Override
    public void onBackPressed() {

        Intent pipeMenuIntent = new Intent(this, Pipe_Menu_Screen.class);
        startActivity(pipeMenuIntent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_under_development);
    }
}
