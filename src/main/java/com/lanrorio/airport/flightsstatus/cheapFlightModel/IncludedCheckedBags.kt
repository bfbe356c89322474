/*
 * Holds a bag weight as an integer plus its unit as text; Moshi requires both keys.
 */
package com.lanrorio.airport.flightsstatus.cheapFlightModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncludedCheckedBags(
    @Json(name = "weight") val weight: Int,
    @Json(name = "weightUnit") val weightUnit: String
)
