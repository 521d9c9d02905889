/*
 * Follows the launch intent to the splash, then the intent the splash starts after its wait, and
 * prints the labels in the second screen's view tree and in any spinner still showing.
 */
package com.swing.commly.acebr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start with Robolectric as its host: launches the manifest's MAIN/LAUNCHER activity,
 * lets the splash run, and prints the screen then showing. Run by the README's start command; not
 * one of the tests, it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = launch(launch);
        // Same wait as the splash test; had nothing been started, getNextStartedActivity returns
        // null and launch fails on getComponent.
        Thread.sleep(2500);
        Activity screen = launch(shadowOf(splash).getNextStartedActivity());
        // Lets posted work such as ad answers and spinner timers run before printing.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Showing: " + screen.getLocalClassName());
        print(screen.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is null if none was created, and a dismissed one is skipped.
        if (dialog != null && dialog.isShowing()) {
            print(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Rebuilds the class from the intent's component name and passes the intent itself, so the
     * started activity sees it through getIntent.
     */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // A TextView with text prints as text; any other view, or an empty TextView, prints its
        // content description as a button; children are visited either way.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("  button: " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
