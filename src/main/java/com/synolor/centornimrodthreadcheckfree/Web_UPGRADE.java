/*
 * Uses the same store-page layout and WebView as Web_Review_Rate but loads the listing for a
 * different package id; nothing is returned to the app afterwards.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the store page of the full edition. Nothing in this app is unlocked; the trial limits stay.
 */
public class Web_UPGRADE extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_store_page);

        WebView storePage = findViewById(R.id.storeWebView);
        storePage.loadUrl("https://play.google.com/store/apps/details?id=com.synolor.centornimrodthreadcheck");
    }
}
