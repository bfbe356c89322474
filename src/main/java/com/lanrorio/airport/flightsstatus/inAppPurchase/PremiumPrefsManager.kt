package com.lanrorio.airport.flightsstatus.inAppPurchase

import android.content.Context
import android.content.SharedPreferences
import com.lanrorio.airport.flightsstatus.App

/**
 * The stored premium state. Java reads it as getIsPremium(); only InAppBillingHelper writes it,
 * from the purchases the billing client reports.
 */
object PremiumPrefsManager {
    private const val IS_PREMIUM = "isPremium"

    private fun preferences(): SharedPreferences =
        App.getContext().getSharedPreferences("PremiumPreferences", Context.MODE_PRIVATE)

    @get:JvmName("getIsPremium")
    @set:JvmName("setIsPremium")
    var isPremium: Boolean
        get() = preferences().getBoolean(IS_PREMIUM, false)
        set(value) = preferences().edit().putBoolean(IS_PREMIUM, value).apply()
}
