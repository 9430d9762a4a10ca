/*
 * Starts the app the way a launcher tap does, using the manifest's launch intent. It then runs
 * pending main-looper tasks and prints the texts of the tips and the exit and enter buttons from
 * the newest dialog. The test assumes the first screen shows that dialog, with all three views
 * present.
 */
package com.FendeZo.FruitSlicingGame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start, with Robolectric as its host: launches the manifest's MAIN/LAUNCHER activity as
 * Android does and prints what the first screen shows. Run by name: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest, so whichever activity is declared MAIN/LAUNCHER is the one
        // started.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Robolectric.buildActivity(launcher, launch).setup();
        // Runs work that setup posted, so a dialog shown from posted code exists before it is
        // looked up.
        shadowOf(context.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : new int[] {R.id.tv_privacy_tips, R.id.btn_exit, R.id.btn_enter}) {
            System.out.println(((TextView) dialog.findViewById(id)).getText());
        }
    }
}
