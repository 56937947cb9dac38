/*
 * Lets the user choose between a standard size listing and entering a non-standard size for one
 * thread family, picked by the received thread_type code. onCreate stores that code with the
 * coating allowance and unit factor, then switches on it to set the title, the external/internal
 * label, the button colour and text, and the two target intents. For the MJ codes it also opens
 * the matching query helper. Each button handler adds the three stored values to its intent and
 * starts it, so the switch must have run before any click.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.SQLException;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Std_NonStd_Choice extends androidx.appcompat.app.AppCompatActivity {

    // Values passed in from the previous screen.
    // thread_type (drop down menu variable)
    private int threadType;
    // coat : coating allowance
    private double coat;
    // met_imp : unit factor
    private double metImp;

    // These variables are set according to the thread type being displayed
    private String threadName;
    private String extIntLabel;
    /**
     * Built in onCreate for the chosen family and reused on every click; a code that no case
     * matches leaves both intents unset.
     */
    private Intent stdListIntent;
    private Intent nonStdInputIntent;

    /**
     * putExtra replaces any value under the same key, so repeated presses resend the same three
     * extras rather than adding more.
     */
    public void btn_Non_Std_Input(final View view) {
        nonStdInputIntent.putExtra("thread_type", threadType);
        nonStdInputIntent.putExtra("coat", coat);
        nonStdInputIntent.putExtra("met_imp", metImp);

        startActivity(nonStdInputIntent);
    }

    /**
     * Works like btn_Non_Std_Input, but starts the listing screen chosen in onCreate.
     */
    public void btn_Std_Listing(final View view) {
        stdListIntent.putExtra("thread_type", threadType);
        stdListIntent.putExtra("coat", coat);
        stdListIntent.putExtra("met_imp", metImp);

        startActivity(stdListIntent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_std_nonstd_choice);

        Intent receivedIntent = getIntent();
        // thread_type
        threadType = receivedIntent.getIntExtra("thread_type", 0);
        // coat : coating allowance
        coat = receivedIntent.getDoubleExtra("coat", 0.0);
        // met_imp : unit factor
        metImp = receivedIntent.getDoubleExtra("met_imp",0.0);

        // Both buttons are restyled and, for the non-standard one, relabelled inside the switch
        // below.
        Button button_nonStd = findViewById(R.id.btn_NonStd_Input);
        Button button_listingStd = findViewById(R.id.btn_Std_Listing);

        // threadNameTV : Full thread standard name title.
        TextView threadNameTV = findViewById(R.id.ThreadTypeTV);
        // extIntDisplay : External/Internal thread description.
        TextView extIntDisplay = findViewById(R.id.Ext_Int);
        TextView unr_note1 = findViewById(R.id.unr_note1);
        TextView unr_note2 = findViewById(R.id.unr_note2);

        // Main Thread Types Drop Down Menu
        switch (threadType) {
            // Code 3 uses blue buttons and the diameter/pitch prompt, with an empty
            // external/internal label.
            case 3: // ISOM
                threadName = getString(R.string.ISOMenu);
                extIntLabel = "";
                button_listingStd.setBackgroundResource(R.drawable.blue_button);
                button_nonStd.setBackgroundResource(R.drawable.blue_button);
                button_nonStd.setText(R.string.input_dia_pitch);
                stdListIntent = new Intent(Std_NonStd_Choice.this, ISOM_Std_List.class);
                nonStdInputIntent = new Intent(Std_NonStd_Choice.this, Dia_Pitch_Input.class);
                break;
            // Four codes share this case: 4 and 41 select external, and 5 and 51 internal, for the
            // label, the query helper and the list screen alike.
            case 4: // External MJ
            case 5: // Internal MJ
            case 51: // Internal MJ
            case 41: // External MJ
                threadName = getString(R.string.MJMenu);

                if (threadType == 4 || threadType == 41)
                    extIntLabel = "External (Male) Thread";
                else
                    extIntLabel = "Internal (Female) Thread";

                // Open the query helper for external or internal MJ threads
                if (threadType == 4 || threadType == 41) {
                    // The helper is opened before its list screen can be started; the object
                    // itself is not kept after this block.
                    MjExternalThreadQueries mjExternalThreadQueries = new MjExternalThreadQueries(this);
                    try {
                        mjExternalThreadQueries.open();
                    } catch (SQLException e) {
                        throw e;
                    }
                } else {
                    MjInternalThreadQueries mjInternalThreadQueries = new MjInternalThreadQueries(this);
                    try {
                        mjInternalThreadQueries.open();
                    } catch (SQLException e) {
                        throw e;
                    }
                }
                button_listingStd.setBackgroundResource(R.drawable.blue_button);
                button_nonStd.setBackgroundResource(R.drawable.blue_button);
                // pitch : Both internal and external threads
                button_nonStd.setText(R.string.input_dia_pitch);
                if(threadType == 4 || threadType == 41) {
                    // For using the external thread listings
                    stdListIntent = new Intent(Std_NonStd_Choice.this, MJ_Ext_Std_List.class);
                } else {
                    // For using the internal thread listings
                    stdListIntent = new Intent(Std_NonStd_Choice.this, MJ_Int_Std_List.class);
                }
                // Both MJ variants share the diameter/pitch input screen; only the listing screen
                // differs.
                nonStdInputIntent = new Intent(Std_NonStd_Choice.this, Dia_Pitch_Input.class);
                break;
            // Codes 7, 8 and 9 use green buttons and the diameter/TPI input; only code 7 also
            // shows the two notes.
            case 7: // UN
                threadName = getString(R.string.UNMenu);
                extIntLabel = "";
                button_listingStd.setBackgroundResource(R.drawable.green_button);
                button_nonStd.setBackgroundResource(R.drawable.green_button);
                button_nonStd.setText(R.string.input_dia_tpi);
                unr_note1.setVisibility(View.VISIBLE);  // From being hidden, to being displayed
                unr_note2.setVisibility(View.VISIBLE);  // From being hidden, to being displayed
                stdListIntent = new Intent(Std_NonStd_Choice.this, UN_Std_List.class);
                nonStdInputIntent = new Intent(Std_NonStd_Choice.this, Dia_TPI_Input.class);
                break;
            case 8: // UNJ
                threadName = getString(R.string.UNJMenu);
                extIntLabel = "";
                button_listingStd.setBackgroundResource(R.drawable.green_button);
                button_nonStd.setBackgroundResource(R.drawable.green_button);
                button_nonStd.setText(R.string.input_dia_tpi);
                stdListIntent = new Intent(Std_NonStd_Choice.this, UNJ_Std_List.class);
                nonStdInputIntent = new Intent(Std_NonStd_Choice.this, Dia_TPI_Input.class);
                break;
            case 9: // WHITM
                threadName = getString(R.string.WhitMenu);
                extIntLabel = "";
                button_listingStd.setBackgroundResource(R.drawable.green_button);
                button_nonStd.setBackgroundResource(R.drawable.green_button);
                button_nonStd.setText(R.string.input_dia_tpi);
                stdListIntent = new Intent(Std_NonStd_Choice.this, Whit_Std_List.class);
                nonStdInputIntent = new Intent(Std_NonStd_Choice.this, Dia_TPI_Input.class);
                break;
        }

        // Set once after the switch, so each case only has to fill the two strings.
        threadNameTV.setText(threadName);
        extIntDisplay.setText(extIntLabel);
    }

    // This controls the appearance of the 3 dots menu in the titlebar and the activities called.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help_rr_disclaimer, menu);
        return true;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Help here opens the selection help screen; unhandled items go to the superclass.
        switch (item.getItemId()) {
            case R.id.action_help:
                intent = new Intent(this, Menu_Bar_Help_Std_NonStd_Selection.class);
                startActivity(intent);
                return true;

            case R.id.action_disclaimer:
                intent = new Intent(this, Menu_Bar_Help_Disclaimer.class);
                startActivity(intent);
                return true;
            
            case R.id.action_review_and_rate:
                intent = new Intent(this, Web_Review_Rate.class);
                startActivity(intent);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
