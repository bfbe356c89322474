/*
 * Moshi model whose required code makes a missing or null value fail the parse.
 */
package com.lanrorio.airport.flightsstatus.cheapFlightModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Aircraft(
    @Json(name = "code") val code: String
)
