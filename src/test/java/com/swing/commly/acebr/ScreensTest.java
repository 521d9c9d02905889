/*
 * Robolectric tests for the chain of screens commly0 to commly7, one fresh activity per check. The
 * helpers open a screen through setup, click its ToggleImageButton, and idle the main looper after
 * each, so work posted to the main thread (ad answers, screen changes) runs before the asserts.
 * The tests cover the splash timing, the font, moving from screen to screen with the interstitial
 * log lines, staying on the screen when offline, and when the loading spinner is dismissed. The
 * log, toast and connectivity state they read is shared, so each test clears or resets it before
 * it asserts.
 */
package com.swing.commly.acebr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.colindodd.toggleimagebutton.ToggleImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static final String OFFLINE = "Please connect to the Internet!";

    /**
     * SCREENS[i] is the screen whose button BUTTONS[i] must start SCREENS[i + 1], so this array
     * holds one more entry than BUTTONS: commly7 has no button here.
     */
    private static final Class<?>[] SCREENS = {commly1.class, commly2.class, commly3.class,
            commly4.class, commly5.class, commly6.class, commly7.class};

    private static final int[] BUTTONS = {R.id.strt, R.id.next, R.id.start, R.id.start,
            R.id.start, R.id.start};

    /**
     * setup runs create, start and resume; the idle then runs what was posted meanwhile, such as
     * the interstitial's load answer, so a later click can show it.
     */
    private static Activity open(Class<?> screen) {
        Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Idles after the click so that work the click handler posted has run before the caller reads
     * the started intent or the logs.
     */
    private static ToggleImageButton click(Activity activity, int button) {
        ToggleImageButton view = activity.findViewById(button);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * Reads the family name that Robolectric's typeface shadow records, which the tests compare
     * with the font's asset path.
     */
    private static String fontOf(Activity activity, int text) {
        TextView view = activity.findViewById(text);
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }

    /**
     * Depth-first search of the view tree; contentEquals compares characters, so styled text
     * matches too, and a null view yields false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void splashOpensFirstScreenAfterTwoSecondsAndFinishes() throws Exception {
        Activity splash = open(commly0.class);
        assertTrue(shows(splash.findViewById(R.id.loading), splash.getString(R.string.loading)));
        // The splash has not yet started anything right after setup.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // A real-time sleep, not a looper idle, is what lets the next start appear; 2500 ms leaves
        // 500 ms over the two seconds.
        Thread.sleep(2500);
        assertEquals(commly1.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void textsUseTheAgencyFont() {
        assertEquals("fonts/AGENCYR.TTF", fontOf(open(commly0.class), R.id.loading));
        assertEquals("fonts/AGENCYR.TTF", fontOf(open(commly1.class), R.id.text1));
        assertEquals("fonts/AGENCYR.TTF", fontOf(open(commly2.class), R.id.txt2));
    }

    @Test
    public void eachLoadedScreenMovesOnAndScreensOneToThreeShowTheirInterstitial() {
        // Entry i is the interstitial id screen i should log on its click; null means no log line
        // is expected.
        String[] interstitials = {ads_id.in_1, ads_id.in_2, ads_id.in_3, null, null, null};
        for (int i = 0; i < BUTTONS.length; i++) {
            Activity screen = open(SCREENS[i]);
            // Drops log lines from opening the screen, so only the click's output is compared.
            ShadowLog.clear();
            // performClick toggles the button, so a fresh one reads checked afterwards.
            assertTrue(click(screen, BUTTONS[i]).isChecked());

            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(SCREENS[i + 1].getName(), next.getComponent().getClassName());
            // Matches the List toString of the messages: with no line it is "[]", and for i = 0 it
            // is "[Interstitial shown: " + ads_id.in_1 + "]".
            String shown = interstitials[i] == null ? "[]" : "[Interstitial shown: " + interstitials[i] + "]";
            assertEquals(shown, ShadowLog.getLogsForTag("Ads").stream().map(l -> l.msg).toList().toString());
        }
        Activity last = open(commly7.class);
        assertTrue(shows(last.getWindow().getDecorView(), last.getString(R.string.app_name)));
    }

    @Test
    public void withoutNetworkTheButtonKeepsTheUserOnTheScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network, every check through getActiveNetworkInfo fails for all six
        // screens in the loop.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        for (int i = 0; i < BUTTONS.length; i++) {
            // Reset so that a toast left by the previous screen is not read.
            ShadowToast.reset();
            Activity screen = open(SCREENS[i]);
            click(screen, BUTTONS[i]);

            assertNull(shadowOf(screen).getNextStartedActivity());
            // Screens commly1 to commly5 (i 0 to 4) warn with a toast; commly6 (i = 5) shows the
            // same text inside its own views and raises no toast.
            if (i < 5) {
                assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
            } else {
                assertNull(ShadowToast.getLatestToast());
                assertTrue(shows(screen.getWindow().getDecorView(), OFFLINE));
            }
        }
    }

    @Test
    public void spinnerIsDismissedAfterFiveSecondsWithAnIdElseThree() throws Exception {
        // commly1 has an interstitial id (in_1 above) and commly4 has none, so their spinners are
        // expected to last five and three seconds.
        open(commly1.class);
        Dialog withId = ShadowDialog.getLatestDialog();
        open(commly4.class);
        Dialog withoutId = ShadowDialog.getLatestDialog();
        assertTrue(withId.isShowing() && withoutId.isShowing());
        assertTrue(shows(withId.getWindow().getDecorView(), "Please wait while data is loading..."));

        // 3.5 s falls between the two delays; the later 2 s brings the total to 5.5 s, past five.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(withId.isShowing());
        assertFalse(withoutId.isShowing());

        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(withId.isShowing());
    }

    @Test
    public void spinnerIsDismissedWhenItsScreenIsDestroyedDuringTheWait() {
        for (int i = 0; i < BUTTONS.length; i++) {
            // No idle after setup, so the spinner is caught while it is still showing.
            ActivityController<? extends Activity> screen =
                    Robolectric.buildActivity(SCREENS[i].asSubclass(Activity.class)).setup();
            Dialog spinner = ShadowDialog.getLatestDialog();
            assertTrue(spinner.isShowing());

            screen.pause().stop().destroy();
            // On failure, the message names the screen whose spinner outlived its destroy.
            assertFalse(SCREENS[i].getSimpleName(), spinner.isShowing());
        }
    }
}
