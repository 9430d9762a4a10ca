/*
 * This is the game screen that the splash opens. SplashTest expects the app's name as the first
 * child of its content view.
 */
package com.FendeZo.FruitSlicingGame;

import android.app.Activity;
import android.os.Bundle;

/**
 * Placeholder for the game screen: the game's engine and native libraries are no part of this
 * project, so it shows only a solid colour and the app's name.
 */
public class LoadSoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_so);
    }
}
