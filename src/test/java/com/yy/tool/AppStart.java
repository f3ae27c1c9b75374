/*
 * Launches the app's launcher activity under Robolectric, prints its visible texts, then follows
 * the splash to whichever activity it starts and prints that screen, plus any dialog it shows.
 */
package com.yy.tool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, not a test: the app in Robolectric as Android runs it, from the launcher activity
 * until the splash routes on; it prints the screen it reached and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity splash = launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        print(splash.getClass().getSimpleName(), splash.getWindow().getDecorView());
        // The splash starts its next screen asynchronously, so the main looper is advanced until a
        // start is queued.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Activity screen = startNext();
        // The second screen counts as settled once it shows a dialog or a toast; waitFor fails
        // after a minute otherwise.
        waitFor(() -> ShadowDialog.getLatestDialog() != null || toast() != null);
        print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
        if (ShadowDialog.getLatestDialog() != null) {
            print("dialog", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        }
    }

    /**
     * Depth-first walk that prints only shown, non-empty TextViews; children are printed with a
     * null title so only the top call writes a header.
     */
    private static void print(String title, View view) {
        if (title != null) {
            System.out.println("== " + title);
        }
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(null, ((ViewGroup) view).getChildAt(i));
        }
    }
}
