/*
 * Maps a JSON object holding a fareType string list and an includedCheckedBagsOnly flag.
 */
package com.lanrorio.airport.flightsstatus.cheapFlightModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both properties are non-null, so Moshi's generated adapter fails on JSON lacking either.
 */
@JsonClass(generateAdapter = true)
data class PricingOptions(
    @Json(name = "fareType")
    val fareType: List<String>,
    @Json(name = "includedCheckedBagsOnly")
    val includedCheckedBagsOnly: Boolean
)
