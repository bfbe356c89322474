/*
 * Pairs a list of Segment objects with a duration kept as unparsed text; both keys are required.
 */
package com.lanrorio.airport.flightsstatus.cheapFlightModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Itinerary(
    @Json(name = "duration") val duration: String,
    @Json(name = "segments") val segments: List<Segment>
)
