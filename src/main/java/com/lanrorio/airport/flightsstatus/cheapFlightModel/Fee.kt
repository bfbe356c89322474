package com.lanrorio.airport.flightsstatus.cheapFlightModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The amount stays a string as sent, like the amounts in Price.
 */
@JsonClass(generateAdapter = true)
data class Fee(
    @Json(name = "amount") val amount: String,
    @Json(name = "type") val type: String
)
