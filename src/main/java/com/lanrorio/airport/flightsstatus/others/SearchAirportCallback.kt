/*
 * Hands an airport record and an Int position to implementers; the default does nothing.
 */
package com.lanrorio.airport.flightsstatus.others

import com.lanrorio.airport.flightsstatus.model.AirportModelQtr

interface SearchAirportCallback {
    fun airportCallback(data: AirportModelQtr, position: Int) {}
}
