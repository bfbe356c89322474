/*
 * Moshi-generated adapters decode an air-traffic record whose analytics hold two optional scores.
 * Every field is nullable with a null default, so a missing key at any level gives null rather
 * than a decoding error.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AirTraffic(
    val type: String? = null,
    val subType: String? = null,
    val destination: String? = null,
    val analytics: Analytics? = null
) {

    @JsonClass(generateAdapter = true)
    data class Analytics(
        val flights: Flights? = null,
        val travelers: Travelers? = null
    ) {

        @JsonClass(generateAdapter = true)
        data class Flights(
            val score: Double? = null
        )

        @JsonClass(generateAdapter = true)
        data class Travelers(
            val score: Double? = null
        )
    }
}
