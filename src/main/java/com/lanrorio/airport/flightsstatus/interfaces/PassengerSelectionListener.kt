package com.lanrorio.airport.flightsstatus.interfaces

/**
 * Interface for listening to passenger selection updates.
 */
interface PassengerSelectionListener {
    /**
     * Called when the passenger count is updated.
     */
    fun onPassengerSelection(adultCount: Int, childCount: Int, infantCount: Int)
}
