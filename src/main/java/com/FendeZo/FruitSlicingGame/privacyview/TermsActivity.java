/*
 * Shows the user agreement. Tests expect the text as the first child of the layout's root group.
 */
package com.FendeZo.FruitSlicingGame.privacyview;

import android.app.Activity;
import android.os.Bundle;

import com.FendeZo.FruitSlicingGame.R;

/**
 * Shows the user agreement's text.
 */
public class TermsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
    }
}
