/*
 * Holds the privacy gate's answer (sp_privacy, a Boolean) and the version code saved with it
 * (sp_version_code, a Long).
 */
package com.FendeZo.FruitSlicingGame.privacyview;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Long and Boolean values in one SharedPreferences file, read with the default's type.
 */
public class SPUtil {
    private static final String FILE_NAME = "sp_privacy_file";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The default decides the type. Any default that is not a Long is cast to Boolean, so a
     * version-code default must be written as 0L. A plain 0 is an Integer and throws at the cast.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        if (defaultValue instanceof Long) {
            return sp(context).getLong(key, (Long) defaultValue);
        }
        return sp(context).getBoolean(key, (Boolean) defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putBoolean(key, (Boolean) value);
        }
        // apply updates memory at once and writes the file in the background, so a get right after
        // this sees the new value.
        editor.apply();
    }
}
