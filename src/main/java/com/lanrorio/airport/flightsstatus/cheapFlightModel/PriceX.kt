/*
 * Keeps only base, total and currency as strings; Moshi skips any other keys, such as fees, when
 * reading this object.
 */
package com.lanrorio.airport.flightsstatus.cheapFlightModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceX(
    @Json(name = "base") val base: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "total") val total: String
)
