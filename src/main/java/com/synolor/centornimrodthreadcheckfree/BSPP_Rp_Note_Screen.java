/*
 * Shows a note screen with two buttons: one opens the Rp list with thread type 13, the other opens
 * the BSPP standard list with thread type 2. Both handlers are public and take a View, the form
 * Android requires for onClick handlers declared in a layout.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

@SuppressWarnings({"CanBeFinal", "FieldCanBeLocal"})
public class BSPP_Rp_Note_Screen extends AppCompatActivity {

    // Each handler overwrites this just before its launch, so no earlier value carries into an
    // intent.
    private int threadType;

    public void btn_Rp_List_Click(View view) {
        Intent intent = new Intent(this, Rp_Std_List.class);
        threadType = 13;
        intent.putExtra("thread_type", threadType);
        startActivity(intent);
    }

    public void btn_Std_List_Click(View view) {
        Intent intent = new Intent(this, BSPP_Std_List.class);
        threadType = 2;
        intent.putExtra("thread_type", threadType);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bspp_rp_note_screen);
    }

}
