package com.synolor.centornimrodthreadcheckfree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Detail screen whose button opens NPT_Std_List, passing thread_type on unchanged. A missing extra
 * reads as 0.
 */
public class NPT_Taper_Details extends AppCompatActivity {

    private int threadType;

    public void btnNPT_Std_List_Click(View view){
        Intent npt_std_list = new Intent(this,NPT_Std_List.class);
        npt_std_list.putExtra("thread_type",threadType);
        startActivity(npt_std_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_npt_taper_details);

        Intent npt_std_list = getIntent();
        threadType = npt_std_list.getIntExtra("thread_type",0);

    }
}
