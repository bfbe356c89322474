/*
 * Ties travelerId and travelerType to a PriceX and a list of FareDetailsBySegment entries, decoded
 * through Moshi.
 */
package com.lanrorio.airport.flightsstatus.cheapFlightModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing or null field makes the generated adapter throw JsonDataException.
 */
@JsonClass(generateAdapter = true)
data class TravelerPricing(
    @Json(name = "fareDetailsBySegment")
    val fareDetailsBySegment: List<FareDetailsBySegment>,
    @Json(name = "fareOption")
    val fareOption: String,
    @Json(name = "price")
    val price: PriceX,
    @Json(name = "travelerId")
    val travelerId: String,
    @Json(name = "travelerType")
    val travelerType: String
)
