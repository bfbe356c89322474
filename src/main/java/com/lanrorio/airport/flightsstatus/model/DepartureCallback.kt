/*
 * Pairs an airport record with a departure Boolean flag in one value.
 */
package com.lanrorio.airport.flightsstatus.model

data class DepartureCallback(
    var departure: Boolean,
    var data: AirportModelQtr
)
