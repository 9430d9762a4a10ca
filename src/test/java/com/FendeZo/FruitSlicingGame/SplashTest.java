/*
 * Drives the splash screen on Robolectric's main looper. The stub ad SDK reports onNoAD after the
 * fetch timeout, and the test clock then decides exactly when the game screen opens. Ad clicks are
 * sent through the activity's private listener.
 */
package com.FendeZo.FruitSlicingGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.ad.splash.SplashAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * idleFor moves the fake clock forward by millis and runs every main-looper task that falls
     * due in that span, so delayed posts fire at exact times.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static ActivityController<SplashDetailsLandscapeActivity> launch() {
        return Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup();
    }

    /**
     * getNextStartedActivity removes the intent it returns. A later call therefore gives null
     * unless a second activity was started.
     */
    private static Intent next(Activity splash) {
        return shadowOf(splash).getNextStartedActivity();
    }

    private static void assertGameStarted(Activity splash) {
        Intent next = next(splash);
        assertEquals(LoadSoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Builds the game screen from the splash's own intent to check that it shows the app's
        // name.
        Activity game = Robolectric.buildActivity(LoadSoActivity.class, next).setup().get();
        ViewGroup content = game.findViewById(android.R.id.content);
        assertEquals(game.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText());
    }

    private static SplashAdListener listener(Activity splash) throws Exception {
        // Depends on the activity having a field named splashAdListener. Renaming that field makes
        // these tests throw NoSuchFieldException.
        Field field = SplashDetailsLandscapeActivity.class.getDeclaredField("splashAdListener");
        field.setAccessible(true);
        return (SplashAdListener) field.get(splash);
    }

    private static String firstSplashLog() {
        return ShadowLog.getLogsForTag("SplashDetailsLandscapeActivity").get(0).msg;
    }

    /** Back is ignored; with no ad, the game opens once the fetch timeout has passed. */
    private static void assertNoAdMovesOnAfter(long millis, String positionId) {
        // The start time is read before launch so the timeout counts from setup. For 5000 ms,
        // idling to start+4999 must start nothing, and one more millisecond fires onNoAD and opens
        // the game.
        long start = SystemClock.uptimeMillis();
        SplashDetailsLandscapeActivity splash = launch().get();
        // Back must not finish the splash while it waits.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        idle(start + millis - 1 - SystemClock.uptimeMillis());
        assertNull(next(splash));
        idle(1);
        assertTrue(firstSplashLog().contains(positionId));
        assertGameStarted(splash);
    }

    @Test
    public void storedSettingsGiveThePositionIdAndTimeout() {
        // commit writes synchronously, so the values are in place before setup. A splash_ad_time
        // of 5 seconds becomes 5000 ms.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting_sp", 0).edit()
                .putString("splash_position_id", "pos-42").putInt("splash_ad_time", 5).commit();
        assertNoAdMovesOnAfter(5000, "pos-42");
    }

    @Test
    public void unsetSettingsUseTheCallersDefaults() {
        // With nothing stored, the caller's defaults apply: a 3 second timeout and this position
        // id.
        assertNoAdMovesOnAfter(3000, "YOUR_SPLASH_POSITION_ID");
    }

    @Test
    public void clickMovesOnAfter200msOnceOnly() throws Exception {
        SplashDetailsLandscapeActivity splash = launch().get();
        // A click opens the game 200 ms later. The dismiss that follows must not start the game a
        // second time.
        listener(splash).onADClicked();
        idle(199);
        assertNull(next(splash));
        idle(1);
        assertGameStarted(splash);
        listener(splash).onADDismissed();
        idle(3000);
        assertNull(next(splash));
    }

    @Test
    public void clickWhilePausedMovesOnAtResume() throws Exception {
        ActivityController<SplashDetailsLandscapeActivity> controller = launch();
        // A click while paused waits, with no time limit, and takes effect at resume.
        controller.pause();
        listener(controller.get()).onADClicked();
        idle(3000);
        assertNull(next(controller.get()));
        controller.resume();
        assertGameStarted(controller.get());
    }
}
