package com.lanrorio.airport.flightsstatus.inAppPurchase

/**
 * Told by InAppBillingHelper when the stored premium state changes.
 */
interface PremiumStatusChangeListener {
    fun onPremiumStatusChanged(isPremium: Boolean)
}
