/*
 * Moshi model of a point of interest with its category, tags and coordinates; its own GeoCode type
 * sets both coordinates to 0.0 when their keys are absent.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointOfInterest(
    val type: String? = null,
    val subType: String? = null,
    val name: String? = null,
    val geoCode: GeoCode? = null,
    val category: String? = null,
    val tags: List<String>? = null
) {

    @JsonClass(generateAdapter = true)
    data class GeoCode(
        val latitude: Double = 0.0,
        val longitude: Double = 0.0
    )
}
