package com.lanrorio.airport.flightsstatus.cheapFlightModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * "class" is a Kotlin keyword, so the booking class is named fareClass.
 */
@JsonClass(generateAdapter = true)
data class FareDetailsBySegment(
    @Json(name = "cabin") val cabin: String,
    @Json(name = "class") val fareClass: String,
    @Json(name = "fareBasis") val fareBasis: String,
    @Json(name = "includedCheckedBags") val includedCheckedBags: IncludedCheckedBags,
    @Json(name = "segmentId") val segmentId: String
)
