/*
 * Shows the BSPT note screen and opens the BSPT standard list when its button is pressed. The
 * thread type read from the incoming intent in onCreate is stored and forwarded unchanged, and is
 * 0 if that extra is missing.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

@SuppressWarnings({"CanBeFinal", "FieldCanBeLocal"})
public class BSPT_Note_Screen extends AppCompatActivity {

    private int threadType;

    public void btn_Std_List_Click(View v) {
        Intent intent = new Intent(this, BSPT_Std_List.class);
        intent.putExtra("thread_type", threadType);
        startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bspt_note_screen);

        Intent intent = getIntent();
        threadType = intent.getIntExtra("thread_type", 0);

    }

}
