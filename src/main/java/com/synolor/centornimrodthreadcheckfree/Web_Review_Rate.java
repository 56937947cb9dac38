/*
 * Loads a fixed store address into the WebView of the shared store-page layout; HelpScreensTest
 * reads that address back from the WebView's last loaded URL.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows this app's store page, where it can be reviewed and rated.
 */
public class Web_Review_Rate extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_store_page);

        WebView storePage = findViewById(R.id.storeWebView);
        storePage.loadUrl("https://play.google.com/store/apps/details?id=com.synolor.centornimrodthreadcheckfree");
    }
}
