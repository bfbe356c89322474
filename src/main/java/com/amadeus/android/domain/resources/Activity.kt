/*
 * Moshi-generated adapters decode an activity along with its price and location. id, type and name
 * are non-null and have no default, so a body missing any of them fails with JsonDataException.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Activity(
    val id: String,
    val type: String,
    val name: String,
    val shortDescription: String? = null,
    val description: String? = null,
    val geoCode: GeoCode? = null,
    val rating: String? = null,
    val bookingLink: String? = null,
    val minimumDuration: String? = null,
    val price: ElementaryPrice? = null,
    val pictures: List<String>? = null
) {

    @JsonClass(generateAdapter = true)
    data class ElementaryPrice(
        val amount: String? = null,
        val currencyCode: String? = null
    )

    /**
     * An absent latitude or longitude reads as 0.0, not null.
     */
    @JsonClass(generateAdapter = true)
    data class GeoCode(
        val latitude: Double = 0.0,
        val longitude: Double = 0.0
    )
}
