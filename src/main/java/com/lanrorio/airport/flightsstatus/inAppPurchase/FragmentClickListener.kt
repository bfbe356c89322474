package com.lanrorio.airport.flightsstatus.inAppPurchase

/**
 * Implemented by the activities that host the purchase screen; itemClicked() runs when the user
 * closes it.
 */
interface FragmentClickListener {
    fun itemClicked()
}
