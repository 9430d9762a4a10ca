/*
 * Supplies the version code that the privacy gate saves next to the user's answer. A different
 * code on a later launch shows the dialog again.
 */
package com.FendeZo.FruitSlicingGame.privacyview;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {
    /**
     * The installed app's version code, or 0 when the package can't be found.
     */
    public static long getAppVersionCode(Context context) {
        try {
            // getLongVersionCode needs API 28 or later. It joins versionCodeMajor and versionCode
            // into one long.
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
