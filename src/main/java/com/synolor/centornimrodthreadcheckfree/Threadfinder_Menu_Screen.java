/*
 * Routes the user from the thread-finder menu to the metric or inch search screen, tagging each
 * launch with an "impmet" extra (1 for metric, 2 for inch). Back sends the user to the main menu.
 * The options menu opens help, disclaimer or review screens.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class Threadfinder_Menu_Screen extends androidx.appcompat.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_threadfinder_menu);
    }

    /**
     * Public with a View parameter, the signature a layout's onClick attribute requires.
     */
    public void btnMetClick(View v) {
        Intent metList = new Intent(Threadfinder_Menu_Screen.this, Threadfinder_Metric_List.class);
        // 1 marks the metric search, matching the 2 that btnImpClick sends.
        metList.putExtra("impmet",1);
        startActivity(metList);
    }//end btnMet Click

    public void btnImpClick(View v) {
        Intent impList = new Intent(Threadfinder_Menu_Screen.this, Threadfinder_Imperial_List.class);
        impList.putExtra("impmet",2);
        startActivity(impList);
    }//end btnImp Click

    @Override
    public void onBackPressed() {
        Intent mainMenu = new Intent(Threadfinder_Menu_Screen.this, Nimrod_Main_Menu.class);
        startActivity(mainMenu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu.
        getMenuInflater().inflate(R.menu.menu_help_rr_disclaimer, menu);
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent menuActivity;
        // Each of the three known items opens its screen and returns true. Any other item goes to
        // the default handling.
        switch (item.getItemId()) {

            case R.id.action_disclaimer:
                menuActivity = new Intent(Threadfinder_Menu_Screen.this, Menu_Bar_Help_Disclaimer.class);
                break;

            case R.id.action_help:
                menuActivity = new Intent(Threadfinder_Menu_Screen.this, Menu_Bar_Help_Threadfinder.class);
                break;

            case R.id.action_review_and_rate:
                menuActivity = new Intent(Threadfinder_Menu_Screen.this, Web_Review_Rate.class);
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        startActivity(menuActivity);
        return true;
    }//end onOptionsItemSelected Override
}
