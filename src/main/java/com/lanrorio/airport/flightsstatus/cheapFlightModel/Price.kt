/*
 * Holds base, total and grandTotal as strings alongside a currency and Fee list, so amounts must
 * be parsed before any arithmetic or comparison.
 */
package com.lanrorio.airport.flightsstatus.cheapFlightModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(
    @Json(name = "base") val base: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "fees") val fees: List<Fee>,
    @Json(name = "grandTotal") val grandTotal: String,
    @Json(name = "total") val total: String
)
