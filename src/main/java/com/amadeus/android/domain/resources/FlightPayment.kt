/*
 * A Moshi-generated adapter decodes a payment, and binNumber is a nullable Int.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlightPayment(
    val brand: String? = null,
    val binNumber: Int? = null,
    val flightOfferIds: List<String>? = null
)
