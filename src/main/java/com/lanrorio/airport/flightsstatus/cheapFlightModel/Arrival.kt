package com.lanrorio.airport.flightsstatus.cheapFlightModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The airport and local time; terminal is nullable because not every airport gives one.
 */
@JsonClass(generateAdapter = true)
data class Arrival(
    @Json(name = "at") val at: String,
    @Json(name = "iataCode") val iataCode: String,
    @Json(name = "terminal") val terminal: String?
)
