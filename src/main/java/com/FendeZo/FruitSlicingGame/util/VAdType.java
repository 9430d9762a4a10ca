/*
 * Integer codes for ad kinds: website, app downloader and RPK.
 */
package com.FendeZo.FruitSlicingGame.util;

public interface VAdType {
    int AD_WEBSITE = 1;
    int AD_APP_DOWNLOADER = 2;
    int AD_RPK = 8;
}
