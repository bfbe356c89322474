/*
 * Holds mutable app-wide ad settings: a flag that turns ads on or off, plus the AdMob application
 * and ad unit identifiers for each ad placement.
 */
package com.lanrorio.airport.flightsstatus.prefrences;

public class Constants {

    public static boolean SHOW_ADS = true;
    public static String ADMOB_APP_ID = "";
    public static String ADMOB_MAIN_INTERSTITIAL_AD_ID = "";
    public static String ADMOB_SPLASH_INTERSTITIAL_AD_ID = "";
    public static String ADMOB_MAIN_ADAPTIVE_BANNER_AD_ID = "";
    public static String ADMOB_SPLASH_INLINE_ADAPTIVE_BANNER_ID = "";
    public static String ADMOB_MAIN_INLINE_ADAPTIVE_BANNER_AD_ID = "";
    public static String ADMOB_APP_OPEN_AD_ID = "";
}
