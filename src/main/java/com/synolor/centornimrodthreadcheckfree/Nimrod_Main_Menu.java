/*
 * Acts as the app's main menu. Each start deletes the stored database file, has
 * NimrodDatabaseHelper prepare and open it once, and then closes that helper again. A failure to
 * prepare or open stops onCreate with an exception. The click handlers open other screens, and the
 * route buttons first store a numeric code in threadType and send it as the "thread_type" extra.
 * Pressing back finishes this whole stack of activities instead of returning to an earlier screen.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.SQLException;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

public class Nimrod_Main_Menu extends AppCompatActivity {
    /**
     * Written only by the route handlers, each of which stores its own code just before sending
     * it.
     */
    private int threadType;

    // Buttons and the onClick screen they go to
    public void btnReviewRateClick(View view) {
        Intent rrIntent = new Intent(this, Web_Review_Rate.class);
        startActivity(rrIntent);
    }

    public void btnUpgradeClick(View view) {
        Intent upgradeIntent = new Intent(this, Web_UPGRADE.class);
        startActivity(upgradeIntent);
    }

    public void btnSuppliersClick(View view) {
        Intent suppliersIntent = new Intent(this, Suppliers_List.class);
        startActivity(suppliersIntent);
    }

    /**
     * This route skips the standard/non-standard choice and opens BA_Std_List directly with code
     * 1.
     */
    public void btnBAClick(View view) {
        Intent routeIntent = new Intent(this, BA_Std_List.class);
        threadType = 1;
        routeIntent.putExtra("thread_type",threadType);
        startActivity(routeIntent);
    }

    /**
     * The handlers for codes 3, 7 and 9 all open Std_NonStd_Choice, which can tell them apart only
     * by the "thread_type" value.
     */
    public void btnISOMClick(View view) {
        Intent routeIntent = new Intent(this, Std_NonStd_Choice.class);
        threadType = 3;
        routeIntent.putExtra("thread_type",threadType);
        startActivity(routeIntent);
    }

    /**
     * Code 4 goes to MJ_warning, which passes it on to Ext_Int_Select.
     */
    public void btnMJClick(View view) {
        Intent routeIntent = new Intent(this, MJ_warning.class);
        threadType = 4;
        routeIntent.putExtra("thread_type",threadType);
        startActivity(routeIntent);
    }

    /**
     * Code 8 goes to UNJ_warning rather than to Std_NonStd_Choice.
     */
    public void btnUNJClick(View view) {
        Intent routeIntent = new Intent(this, UNJ_warning.class);
        threadType = 8;
        routeIntent.putExtra("thread_type",threadType);
        startActivity(routeIntent);
    }

    public void btnUNClick(View view) {
        Intent routeIntent = new Intent(this, Std_NonStd_Choice.class);
        threadType = 7;
        routeIntent.putExtra("thread_type",threadType);
        startActivity(routeIntent);
    }

    public void btnThreadFinderClick(View view) {
        Intent tfIntent = new Intent(this, Threadfinder_Menu_Screen.class);
        startActivity(tfIntent);
    }

    public void btnBSClick(View view) {
        Intent routeIntent = new Intent(this, Std_NonStd_Choice.class);
        threadType = 9;
        routeIntent.putExtra("thread_type",threadType);
        startActivity(routeIntent);
    }

    public void btnPipeClick(View view) {
        Intent pipeIntent = new Intent(this, Pipe_Menu_Screen.class);
        startActivity(pipeIntent);
    }

    public void btnHelpClick(View view) {
        Intent helpIntent = new Intent(this, Menu_Bar_Help_Main_Menu.class);
        startActivity(helpIntent);
    }

    /**
     * finishAffinity finishes this activity and every activity below it in the same task.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // deleteDatabase runs before prepareDatabase, so preparation always starts with no file
        // under that name.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nimrod_main_menu);

        // Purge the stored database on each start
        deleteDatabase(NimrodDatabaseHelper.databaseName);

        // Show the version text
        ((TextView)findViewById(R.id.Version))
                .setText("V89(T367d41)");

        // Prepare the database
        NimrodDatabaseHelper
                helper = new NimrodDatabaseHelper(Nimrod_Main_Menu.this);
        // An IOException is replaced by an Error that nothing here catches, so app start stops at
        // this point.
        try {
            helper.prepareDatabase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }

        try {
            helper.openDatabase();
        } catch (SQLException sqle) {
            throw sqle;
        }

        // This helper is closed once the open has succeeded. List screens such as MJ_Int_Std_List
        // create and open their own NimrodDatabaseHelper later.
        helper.close();
    }

    //Setup action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help_rr_disclaimer, menu);
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;

        // Any item not listed here goes to the superclass.
        switch (item.getItemId()){
            case R.id.action_disclaimer:
                //User chose the "Disclaimer" item, show the disclaimer page
                intent = new Intent(this, Menu_Bar_Help_Disclaimer.class);
                startActivity(intent);
                return true;

            case R.id.action_help:
                //User chose the "Help" item, show the Help page
                intent = new Intent(this, Menu_Bar_Help_Main_Menu.class);
                startActivity(intent);
                return true;

            case R.id.action_review_and_rate:
                //User chose the "Review and Rate" item, show the Review and Rate page
                intent = new Intent(this, Web_Review_Rate.class);
                startActivity(intent);
                return true;

            default:
                //If we got here, the user's action was not recognised.
                //Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);
        }
    }
}
