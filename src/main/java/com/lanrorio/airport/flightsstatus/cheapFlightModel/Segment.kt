/*
 * Models one JSON segment object whose nested aircraft, arrival, departure and operating objects
 * are decoded by their own Moshi adapters alongside the flat fields.
 */
package com.lanrorio.airport.flightsstatus.cheapFlightModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is required and non-null; duration, id and number stay raw strings, while
 * numberOfStops must be a JSON integer.
 */
@JsonClass(generateAdapter = true)
data class Segment(
    @Json(name = "aircraft")
    val aircraft: Aircraft,
    @Json(name = "arrival")
    val arrival: Arrival,
    @Json(name = "blacklistedInEU")
    val blacklistedInEU: Boolean,
    @Json(name = "carrierCode")
    val carrierCode: String,
    @Json(name = "departure")
    val departure: Departure,
    @Json(name = "duration")
    val duration: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "number")
    val number: String,
    @Json(name = "numberOfStops")
    val numberOfStops: Int,
    @Json(name = "operating")
    val operating: Operating
)
