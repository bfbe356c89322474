/*
 * Moshi model of price metrics for an origin and destination on a departure date: a list of
 * amounts, each with a quartile ranking.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonClass

/**
 * oneWay is Boolean?, so it has three states, and null means the key was absent.
 */
@JsonClass(generateAdapter = true)
data class ItineraryPriceMetric(
    val type: String? = null,
    val departureDate: String? = null,
    val transportType: String? = null,
    val currencyCode: String? = null,
    val origin: Location? = null,
    val destination: Location? = null,
    val priceMetrics: List<PriceMetrics>? = null,
    val oneWay: Boolean? = null
) {

    /**
     * This nested Location holds only iataCode and shadows the package-level Location inside this
     * class.
     */
    @JsonClass(generateAdapter = true)
    data class Location(
        val iataCode: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class PriceMetrics(
        val amount: String? = null,
        val quartileRanking: String? = null
    )
}
