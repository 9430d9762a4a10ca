/*
 * Checks MainActivity's privacy gate. The dialog shows unless sp_privacy is true and the stored
 * version code matches the installed one. Enter saves consent, starts the splash, shows a toast
 * and initialises the SDK. Exit saves refusal and finishes. Preferences last across launches
 * within one test.
 */
package com.FendeZo.FruitSlicingGame.privacyview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.FendeZo.FruitSlicingGame.R;
import com.FendeZo.FruitSlicingGame.SplashDetailsLandscapeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyGateTest {
    private MainActivity launch() {
        // Clears dialogs from earlier launches so that getLatestDialog sees only this one.
        ShadowDialog.reset();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog remains the latest one, so only a dialog that is still showing
        // counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void assertSplashStarted(MainActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashDetailsLandscapeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.confirmed), ShadowToast.getTextOfLatestToast());
        // The stub VivoAdManager.init always calls suceess, so the first SDKInit log after
        // accepting is expected to be that word.
        assertEquals("suceess", ShadowLog.getLogsForTag("SDKInit").get(0).msg);
    }

    @Test
    public void firstLaunchShowsTipsAndAcceptSavesConsentAndOpensSplash() {
        MainActivity activity = launch();
        Dialog dialog = showingDialog();
        Spanned tips = (Spanned) ((TextView) dialog.findViewById(R.id.tv_privacy_tips)).getText();
        String key = activity.getString(R.string.privacy_tips_key2);
        // The key's place in the tips. The span checks below use its range.
        int start = tips.toString().indexOf(key);
        assertEquals(activity.getString(R.string.privacy_tips), tips.toString());
        assertEquals(1, tips.getSpans(start, start + key.length(), ClickableSpan.class).length);
        assertEquals(activity.getColor(R.color.colorBlue),
                tips.getSpans(start, start, ForegroundColorSpan.class)[0].getForegroundColor());
        // The dialog window takes 80% of the display width, truncated. For a 1080 px display that
        // is 864.
        assertEquals((int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.8),
                dialog.getWindow().getAttributes().width);
        assertNull(shadowOf(activity).getNextStartedActivity());

        dialog.findViewById(R.id.btn_enter).performClick();
        assertFalse(dialog.isShowing());
        // Each default is the opposite of the expected value, so the check passes only for a
        // stored value. Defaults of Boolean and Long types match SPUtil's branches.
        assertEquals(true, SPUtil.get(activity, "sp_privacy", false));
        assertEquals(AppUtil.getAppVersionCode(activity), SPUtil.get(activity, "sp_version_code", 0L));
        assertSplashStarted(activity);
    }

    @Test
    public void exitSavesRefusalAndNextLaunchAsksAgain() {
        MainActivity activity = launch();
        showingDialog().findViewById(R.id.btn_exit).performClick();
        assertEquals(false, SPUtil.get(activity, "sp_privacy", true));
        assertEquals(AppUtil.getAppVersionCode(activity), SPUtil.get(activity, "sp_version_code", 0L));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("SDKInit").isEmpty());

        // The refusal persists within the test, but it does not let the next launch skip the
        // dialog.
        assertFalse(launch().isFinishing());
        assertTrue(showingDialog() != null);
    }

    @Test
    public void laterLaunchSkipsDialogOnlyForTheSameVersionCode() {
        MainActivity first = launch();
        SPUtil.put(first, "sp_privacy", true);
        // A stored code one below the installed one acts like an update, so the dialog shows
        // despite saved consent.
        SPUtil.put(first, "sp_version_code", AppUtil.getAppVersionCode(first) - 1);
        launch();
        assertTrue(showingDialog() != null);

        // Once the code matches, the launch goes straight to the splash with no dialog.
        SPUtil.put(first, "sp_version_code", AppUtil.getAppVersionCode(first));
        MainActivity later = launch();
        assertNull(showingDialog());
        assertSplashStarted(later);
    }

    @Test
    public void keyInTipsOpensPrivacyPolicyAndPolicyScreensShowTheirText() {
        MainActivity activity = launch();
        TextView tips = showingDialog().findViewById(R.id.tv_privacy_tips);
        ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class)[0].onClick(tips);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());

        assertShows(Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get(),
                R.string.privacy_policy);
        assertShows(Robolectric.buildActivity(TermsActivity.class).setup().get(), R.string.user_agreement);
    }

    private static void assertShows(Activity activity, int text) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Expects each screen's layout root to be a ViewGroup whose first child is the TextView.
        TextView view = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(activity.getString(text), view.getText().toString());
    }
}
