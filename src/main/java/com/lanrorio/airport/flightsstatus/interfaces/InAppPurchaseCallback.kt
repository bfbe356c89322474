/*
 * Callback contract with a single hook for when an in-app purchase finishes.
 */
package com.lanrorio.airport.flightsstatus.interfaces

interface InAppPurchaseCallback {
    fun onPurchaseComplete()
}
