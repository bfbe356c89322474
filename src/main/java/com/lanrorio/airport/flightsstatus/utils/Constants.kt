/*
 * Keeps app-wide mutable state, keys and configuration values in one process-wide singleton, so
 * every reader and writer shares the same fields without any synchronization. Counters and flags
 * are changed only through plain assignment or the two increment helpers. Several keys share a
 * value: "departure" backs DEPARTURE_CODE, DEPARTURE_TYPE and DEPARTURE_VALUE, and "arrival" backs
 * ARRIVAL_CODE and ARRIVAL_TYPE. An entry stored under one of these is therefore read back under
 * the others.
 */
package com.lanrorio.airport.flightsstatus.utils

import android.util.Log
import com.google.errorprone.annotations.Keep

@Keep
object Constants {
    var isNativeAdShown = false
    /**
     * Only grows, through setbackButtonClickCount. Nothing in this object resets it.
     */
    var backBtnClickCount = 0
    var destroying = false


    // Amadeus Flight APi
    var AMADEUS_CLIENT_ID = ""
    /**
     * Credentials are vars rather than consts, so they can be reassigned at runtime before any
     * request uses them.
     */
    var AMADEUS_CLIENT_SECRET = ""


    fun setbackButtonClickCount() {
        backBtnClickCount++
    }

    //============================================================================================================================
    // Flight Status KEY
     const val AVIATION_EDGE_KEY = "aviation_edge_key"
    //============================================================================================================================

    // Cabin classes by index
    val cabinClassMap = mapOf(1 to "ECONOMY", 2 to "PREMIUM_ECONOMY", 3 to "BUSINESS", 4 to "FIRST")

    //============================================================================================================================
    const val ISO_COUNTRY = "iso_country"
    const val AIRPORT_NAME = "name_airport"


    //============================================================================================================================

    // Maps Constants
     var airlineMap: Map<String, Any> = emptyMap()
     /**
      * Both lookup maps start empty, so any lookup returns null until a caller assigns a filled
      * map.
      */
     var airCraftCode: Map<String, Any> = emptyMap()
    const val FLIGHT_DETAIL_MODEL = "model"
    /**
     * Starts true for every process because the object is initialized once.
     */
    var mapsDraw: Boolean = true

    //============================================================================================================================
    // Keys
    const val DEPARTURE_CODE = "departure"
    const val ARRIVAL_CODE = "arrival"
    const val AIRPORT_IATA = "airport_iata"
    const val INTENT_KEY = "key"
    const val FLIGHT_LIST = "flightList"
    const val DEPARTURE_TYPE = "departure"
    const val ARRIVAL_TYPE = "arrival"
    const val DEPARTURE_VALUE = "departure"
    /**
     * The two-way and multi-city variants add a suffix to the base value, so each trip type gets
     * its own departure and drop-off key.
     */
    const val DEPARTURE_VALUE_TWO_WAY = "departure_two_way"
    const val DEPARTURE_VALUE_MULTI_CITY = "departure_multi_city"
    const val DROP_OFF_VALUE = "dropOff"
    const val DROP_OFF_VALUE_TWO_WAY = "dropOff_two_way"
    const val DROP_OFF_VALUE_MULTI_CITY = "dropOff_multi_city"
    const val SELECTED_DATE = "selected_date"
    const val ONE_WAY = "oneWay"
    const val TWO_WAY = "twoWay"
    const val MULTI_CITY = "multiCity"
    const val AIRCRAFT = "aircraft"

    const val CARRIERS = "carriers"


    //============================================================================================================================
    // URL (SplashQtrActivity.initRetrofit builds the client on it; a run may point it elsewhere)
    var URL = "https://aviation-edge.com/v2/public/"


    //============================================================================================================================
    const val DEPARTURE_DATE = "departure_date"
    const val RETURN_DATE = "return_date"

    /**
     * Passenger-count keys, used alongside CABIN, whose selected index maps to a name through
     * cabinClassMap.
     */
    const val ADULTS = "adults"
    const val CHILDREN = "children"
    const val INFANTS = "infants"
    const val CABIN = "cabin"

    // Purchases
    var monthly_price = ""
    var yearly_price = ""

    // AdMob
    var ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000"
    /**
     * Ad unit IDs are vars and can be replaced at runtime. Some share the same value, for example
     * the main and splash adaptive banners.
     */
    var ADMOB_MAIN_ADAPTIVE_BANNER_AD_ID="ca-app-pub-0000000000000000/1111111111"
    var ADMOB_MAIN_INLINE_ADAPTIVE_BANNER_AD_ID="ca-app-pub-0000000000000000/1111111111"
    var ADMOB_MAIN_INTERSTITIAL_AD_ID="ca-app-pub-0000000000000000/2222222222"
    var ADMOB_MAIN_NATIVE_AD_ID="ca-app-pub-0000000000000000/3333333333"
    var ADMOB_SPLASH_ADAPTIVE_BANNER_AD_ID="ca-app-pub-0000000000000000/1111111111"
    var ADMOB_SPLASH_INLINE_ADAPTIVE_BANNER_AD_ID="ca-app-pub-0000000000000000/1111111111"
    var ADMOB_SPLASH_INTERSTITIAL_AD_ID="ca-app-pub-0000000000000000/2222222222"
    var ADMOB_SPLASH_NATIVE_AD_ID="ca-app-pub-0000000000000000/3333333333"
    var ADMOB_APP_OPEN_AD_ID="ca-app-pub-0000000000000000/4444444444"
    var ADMOB_REWARDED_AD_ID="ca-app-pub-0000000000000000/5555555555"

    // count for interstitial ads
   var countClick = 1
    /**
     * Cycles countClick through 1, 2, 3. It logs the value first, then increments it, and wraps 4
     * back to 1. For example, 3 is logged, becomes 4, and is reset to 1, so the value seen between
     * calls stays within 1 to 3.
     */
    fun setInterstitialCountClick() {
        Log.d("countClick", countClick.toString())
        countClick++
        if (countClick == 4) {
            countClick = 1
        }
    }
}
