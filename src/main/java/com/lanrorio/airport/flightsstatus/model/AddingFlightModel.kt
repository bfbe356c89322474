/*
 * Bundles departure and drop-off airport data with departure and return date strings, serializable
 * as one object.
 */
package com.lanrorio.airport.flightsstatus.model

import com.google.errorprone.annotations.Keep
import java.io.Serializable

@Keep
data class AddingFlightModel(
    var dataDeparture: AirportModelQtr,
    var dataDropOff: AirportModelQtr,
    var departureDate: String,
    var returnDate: String
) : Serializable
