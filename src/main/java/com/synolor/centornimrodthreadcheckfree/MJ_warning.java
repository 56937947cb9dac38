/*
 * Shows a warning screen and keeps the thread_type extra it was launched with. The button handler
 * forwards that value to Ext_Int_Select.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MJ_warning extends AppCompatActivity {

    /**
     * This is 0 when the launching intent has no "thread_type".
     */
    private int threadType;

    // To external or internal selection
    public void btnMJ_Warning(View view){
        // The method is public and takes one View, which is the signature an android:onClick
        // layout attribute requires.
        Intent extIntSelectIntent = new Intent(this,Ext_Int_Select.class);
        extIntSelectIntent.putExtra("thread_type",threadType);
        startActivity(extIntSelectIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mj_warning);

        Intent previousPage = getIntent();
        threadType = previousPage.getIntExtra("thread_type",0);

    }
}
