/*
 * Moshi model of a place with safety scores for each category plus an overall score, all held as
 * nullable Ints.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonClass

/**
 * The property geocode, with a lower-case c, is also its JSON key, unlike geoCode in Location.
 */
@JsonClass(generateAdapter = true)
data class SafePlace(
    val type: String? = null,
    val id: String? = null,
    val subType: String? = null,
    val name: String? = null,
    val geocode: GeoCode? = null,
    val safetyScores: SafetyScores? = null
) {

    @JsonClass(generateAdapter = true)
    data class GeoCode(
        val latitude: Double = 0.0,
        val longitude: Double = 0.0
    )

    @JsonClass(generateAdapter = true)
    data class SafetyScores(
        val women: Int? = null,
        val theft: Int? = null,
        val physicalHarm: Int? = null,
        val politicalFreedom: Int? = null,
        val lgbtq: Int? = null,
        val medical: Int? = null,
        val overall: Int? = null
    )
}
