/*
 * Boots the app under Robolectric from its launcher entry, prints the visible text in the window
 * and renders the decor view into a PNG file. start finds the activity class by name from the
 * launch Intent, so it follows whatever the manifest declares; printTexts is its recursive helper.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start (README): runs the launcher activity that the manifest names, as a phone would,
 * prints the texts its screen shows and saves a picture of it to target/start-screen.png.
 * It asserts nothing, and the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start and resume, so its views are in place
        // before the tree is read.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        View screen = activity.getWindow().getDecorView();
        printTexts(screen);

        // createBitmap needs a non-zero width and height from the decor view, and the target
        // directory must already exist for the stream to open.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/start-screen.png");
    }

    private static void printTexts(View view) {
        // Buttons and other TextView subclasses print too; a hidden TextView prints nothing and is
        // not searched further.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
