/*
 * Groups shared constants into nested interfaces, whose fields are implicitly public, static and
 * final. DefaultConfigValue holds default ad media and position ids, app title and description, a
 * server URL, and integer timing and hot-splash settings. ConfigureKey holds string keys whose
 * names mirror those defaults. IntentKey names an Intent extra for a position id.
 * MainActivity.initSDK reads DefaultConfigValue.MEDIA_ID when starting the ad manager.
 */
package com.FendeZo.FruitSlicingGame.util;

public final class Constants {

    public interface DefaultConfigValue{

        public static final String SERVER_URL = "http://10.101.19.148";

        public static final String MEDIA_ID = "YOUR_VIVO_MEDIA_ID";
        public static final String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
        public static final String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";
        public static final String NATIVE_STREAM_POSITION_ID = "YOUR_NATIVE_STREAM_POSITION_ID";
        public static final String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";
        public static final String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
        public static final String VIDEO_INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
        public static final String NATIVE_EXPRESS_MATERIAL_ID = "";
        public static final String NATIVE_EXPRESS_MATERIAL_LEFT_ID = "";
        public static final String NATIVE_EXPRESS_MATERIAL_RIGHT_ID = "";
        public static final String NATIVE_EXPRESS_MATERIAL_TOP_ID = "";
        public static final String NATIVE_EXPRESS_MATERIAL_BOTTOM_ID ="";
        public static final String NATIVE_EXPRESS_MATERIAL_GROUP_ID ="";

        public static final String FLOAT_ICON = "";
        public static final String APP_TITLE = "水果战争";
        public static final String APP_DESC = "水果战争";

        public static final int SPLASH_AD_TIME = 3;
        public static final int BANNER_AD_TIME = 15;
        public static final int HOT_SPLASH = 1;
    }
    public interface ConfigureKey{

        /**
         * Every key here has a same-named default except NATIVE_POSITION_ID, and the six
         * NATIVE_EXPRESS_MATERIAL defaults have no key.
         */
        public static final String MEDIA_ID = "media_id";

        public static final String SPLASH_POSITION_ID = "splash_position_id";
        public static final String VIDEO_POSITION_ID = "video_position_id";
        public static final String NATIVE_POSITION_ID = "native_position_id";
        public static final String NATIVE_STREAM_POSITION_ID = "native_stream_position_id";
        public static final String BANNER_POSITION_ID = "banner_position_id";
        public static final String INTERSTITIAL_POSITION_ID = "interstitial_position_id";
        /**
         * The key string is "interstitial_video" rather than following the field name's
         * "video_interstitial" word order, so look it up by this exact value.
         */
        public static final String VIDEO_INTERSTITIAL_POSITION_ID = "interstitial_video_position_id";

        public static final String FLOAT_ICON = "float_icon";
        public static final String APP_TITLE = "app_title";
        public static final String APP_DESC = "app_desc";

        public static final String SERVER_URL = "server_url";

        public static final String SPLASH_AD_TIME = "splash_ad_time";
        public static final String BANNER_AD_TIME = "banner_ad_time";
        public static final String HOT_SPLASH = "hot_splash";
    }

    public interface IntentKey{
        /**
         * Extra name used to carry a position id between components.
         */
        public static final String POSITION_ID = "position_id";
    }

}
