/*
 * Opened by tapping the clickable key in the privacy tips. Tests expect the text as the first
 * child of the layout's root group.
 */
package com.FendeZo.FruitSlicingGame.privacyview;

import android.app.Activity;
import android.os.Bundle;

import com.FendeZo.FruitSlicingGame.R;

/**
 * Shows the privacy policy's text.
 */
public class PrivacyPolicyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
