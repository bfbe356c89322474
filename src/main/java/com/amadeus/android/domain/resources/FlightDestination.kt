/*
 * A Moshi-generated adapter decodes one destination with its price. All fields may be absent, and
 * an absent price total reads as 0.0.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlightDestination(
    val type: String? = null,
    val origin: String? = null,
    val destination: String? = null,
    val departureDate: String? = null,
    val returnDate: String? = null,
    val price: Price? = null
) {

    @JsonClass(generateAdapter = true)
    data class Price(
        val total: Double = 0.0
    )
}
