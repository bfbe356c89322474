package com.lanrorio.airport.flightsstatus.interfaces

/**
 * Interface for handling cabin class selection.
 */
interface CabinSelectionListener {
    /**
     * Called when the user selects a cabin type and class.
     */
    fun onCabinSelected(cabinType: String, cabinClass: Int)
}
