/*
 * Gives process-wide read-only access to settings. The splash reads splash_position_id (a string)
 * and splash_ad_time (an int, in seconds) from here.
 */
package com.FendeZo.FruitSlicingGame.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings stored under the Constants.ConfigureKey names in one SharedPreferences file; the
 * caller's default is given when a key holds nothing.
 */
public class SettingSp {
    private static final String FILE_NAME = "setting_sp";
    /**
     * Set only by init. Calling init again replaces it with a new instance on the same file.
     */
    private static SettingSp instance;
    private final SharedPreferences sp;

    private SettingSp(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SettingSp(context);
    }

    public static SettingSp getInstance() {
        return instance;
    }

    public String getStringValue(String key, String defaultValue) {
        // SharedPreferences throws ClassCastException if the key holds a value of another type.
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }
}
