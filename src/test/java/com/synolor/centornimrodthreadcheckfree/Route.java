package com.synolor.centornimrodthreadcheckfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** Follows the app's own route in tests: clicks a view, then opens the screen it started. */
final class Route {

    private Route() {
    }

    /** Clicks the view with this id on the screen. */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Opens the screen that this one started, with the extras it put, and checks which it is. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Finishes loading the result sheet as the WebView would, which makes the page send it to the
     * print service, and returns the sheet's HTML.
     */
    static String printSheet(HTMLPrint page) throws ReflectiveOperationException {
        Field field = HTMLPrint.class.getDeclaredField("webView");
        field.setAccessible(true);
        WebView webView = (WebView) field.get(page);
        String sheet = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        shadowOf(webView).getWebViewClient().onPageFinished(webView, null);
        return sheet;
    }
}
