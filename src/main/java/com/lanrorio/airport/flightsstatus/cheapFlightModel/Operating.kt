/*
 * Wraps one required carrier code string, read from the carrierCode JSON key.
 */
package com.lanrorio.airport.flightsstatus.cheapFlightModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Operating(
    @Json(name = "carrierCode") val carrierCode: String
)
