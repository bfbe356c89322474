/*
 * Moshi-generated adapters decode a priced set of offers, and the offers reuse FlightOfferSearch.
 * Both booking flags are nullable Booleans, so an absent flag stays null rather than false.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlightPrice(
    val type: String? = null,
    val flightOffers: List<FlightOfferSearch>? = null,
    val bookingRequirements: BookingRequirements? = null
) {

    @JsonClass(generateAdapter = true)
    data class BookingRequirements(
        val emailAddressRequired: Boolean? = null,
        val mobilePhoneNumberRequired: Boolean? = null
    )
}
