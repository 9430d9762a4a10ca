/*
 * Shows a vivo splash ad and then moves on to LoadSoActivity, finishing itself. On creation it
 * builds ad parameters from SettingSp values with defaults and starts loading the ad; from then on
 * the listener callbacks and lifecycle methods decide when to leave. The shared clicked and paused
 * flags coordinate this: dismissal or no ad leaves at once unless a click happened, and a click
 * leaves after 200 ms if the activity was not paused, or otherwise on the next resume.
 */
package com.FendeZo.FruitSlicingGame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.FendeZo.FruitSlicingGame.util.Constants.ConfigureKey;
import com.FendeZo.FruitSlicingGame.util.Constants.DefaultConfigValue;
import com.FendeZo.FruitSlicingGame.util.SettingSp;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashDetailsLandscapeActivity extends Activity {
    private static final String TAG = SplashDetailsLandscapeActivity.class.getSimpleName();
    /**
     * Once true, next() stops navigating, and onResume or the delayed click runnable takes over.
     */
    public boolean clicked = false;
    /**
     * Set in onPause and never reset, so the delayed click check sees whether the activity lost
     * the foreground at any time.
     */
    public boolean paused = false;
    private SplashAdParams adParams;
    private Handler handler = new Handler();
    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            // After a click this does nothing, because the click path handles navigation.
            next();
        }

        @Override
        public void onNoAD(AdError error) {
            Log.d(TAG, "onNoAD: " + error.toString());
            next();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
            clicked = true;
            // Move on unless the ad click already took the user away from this activity
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!paused) {
                        toNextActivity();
                    }
                }
            }, 200);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    protected void initView() {
        initLandscapeParams();
        // Loading is asynchronous; every later step arrives through splashAdListener.
        VivoSplashAd vivoSplashAd = new VivoSplashAd(this, splashAdListener, adParams);
        vivoSplashAd.loadAd();
    }

    private void initLandscapeParams() {
        // The ad Builder is keyed by this position id, read from settings with a default.
        String positionid = SettingSp.getInstance().getStringValue(ConfigureKey.SPLASH_POSITION_ID, DefaultConfigValue.SPLASH_POSITION_ID);
        SplashAdParams.Builder builder = new SplashAdParams.Builder(positionid);
        // The fetch timeout is read from settings, with DefaultConfigValue.SPLASH_AD_TIME as the default.
        builder.setFetchTimeout(SettingSp.getInstance().getInt(ConfigureKey.SPLASH_AD_TIME, DefaultConfigValue.SPLASH_AD_TIME));
        builder.setAppTitle(SettingSp.getInstance().getStringValue(ConfigureKey.APP_TITLE, DefaultConfigValue.APP_TITLE));
        builder.setAppDesc(SettingSp.getInstance().getStringValue(ConfigureKey.APP_DESC, DefaultConfigValue.APP_DESC));
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(2);
        adParams = builder.build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from whatever the ad click opened lands here, so a clicked splash moves
        // straight on.
        if (clicked) {
            toNextActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    // Back is ignored while the splash ad is showing
    @Override
    public void onBackPressed() {
        return;
    }

    private void next() {
        if (!clicked) {
            toNextActivity();
        }
    }

    private void toNextActivity() {
        startActivity(new Intent(this, LoadSoActivity.class));
        // Finishing keeps back navigation from LoadSoActivity from returning to the splash.
        finish();
    }
}
