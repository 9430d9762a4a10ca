/*
 * Android runs onCreate once per process before any activity when this class is the app's
 * Application. SettingSp.getInstance() returns null until init has run.
 */
package com.FendeZo.FruitSlicingGame;

import android.app.Application;

import com.FendeZo.FruitSlicingGame.util.SettingSp;

/**
 * Hands the application context to SettingSp at start, before any screen reads the settings.
 */
public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SettingSp.init(this);
    }
}
