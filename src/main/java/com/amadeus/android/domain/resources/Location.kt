/*
 * Moshi model of a location result: names, IATA code, coordinates, address, distance and analytics
 * scores. Its nested types are separate from same-named ones in other models, such as
 * PointOfInterest.GeoCode, so they are not interchangeable.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
    val type: String? = null,
    val subType: String? = null,
    val name: String? = null,
    val detailedName: String? = null,
    val timeZoneOffset: String? = null,
    val iataCode: String? = null,
    val geoCode: GeoCode? = null,
    val address: Address? = null,
    val distance: Distance? = null,
    val analytics: Analytics? = null,
    val relevance: Double? = null
) {

    @JsonClass(generateAdapter = true)
    data class Address(
        val cityName: String? = null,
        val cityCode: String? = null,
        val countryName: String? = null,
        val countryCode: String? = null,
        val regionCode: String? = null
    )

    /**
     * Flights and travelers each wrap one nullable score, so analytics?.flights?.score is null
     * when any level is missing.
     */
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

    @JsonClass(generateAdapter = true)
    data class Distance(
        val value: Double? = null,
        val unit: String? = null
    )

    /**
     * Coordinates default to 0.0, so a missing latitude key reads as 0.0 while a missing geoCode
     * object stays null.
     */
    @JsonClass(generateAdapter = true)
    data class GeoCode(
        val latitude: Double = 0.0,
        val longitude: Double = 0.0
    )
}
