/*
 * On creation, shows the text field as a centre-aligned toast near the top of the screen, repeated
 * repeatCount times, positioned by the offset fields.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AlignmentSpan;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class CentredToast extends AppCompatActivity {
    String text = "";
    int repeatCount = 1;
    int xOffset = 0;
    int yOffset = 150;

    //shows a toast message with the string centre-aligned

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An AlignmentSpan covering the whole string centres every line inside the toast, rather
        // than leaving the default alignment.
        Spannable centeredText = new SpannableString(text);
        centeredText.setSpan(
                new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                0,
                text.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );

        // Each show() queues another short toast, so a larger repeatCount keeps the message
        // visible longer.
        for(int i=0; i < repeatCount; i++) {
            final Toast toast = Toast.makeText(getApplicationContext(), centeredText, Toast.LENGTH_SHORT);
            // Anchored at the top centre, then shifted down by yOffset pixels (150 by default).
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, xOffset, yOffset);
            toast.show();
        }
    }
}
