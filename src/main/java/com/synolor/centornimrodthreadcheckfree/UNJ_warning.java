/*
 * Shows a UNJ warning screen and, when its button is pressed, passes the received thread_type on
 * to Std_NonStd_Choice, defaulting to 0 if absent.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class UNJ_warning extends AppCompatActivity {

    private int threadType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unj_warning);
        threadType = getIntent().getIntExtra("thread_type",0);
    }

    /**
     * The public View-parameter signature suits a layout onClick attribute. It forwards only
     * thread_type.
     */
    public void btnUNJ_Warning(View v) {
        Intent proceed = new Intent(UNJ_warning.this, Std_NonStd_Choice.class);
        proceed.putExtra("thread_type",threadType);
        startActivity(proceed);
    }

}
