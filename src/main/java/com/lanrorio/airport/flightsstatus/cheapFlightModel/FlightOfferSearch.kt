/*
 * Holds one flight offer parsed from JSON by Moshi, nesting Itinerary, Price, PricingOptions and
 * TravelerPricing objects for its routes, cost and per-traveler pricing.
 */
package com.lanrorio.airport.flightsstatus.cheapFlightModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null with no default, so the generated adapter throws JsonDataException if
 * any key is absent or null; the date stays unparsed text.
 */
@JsonClass(generateAdapter = true)
data class FlightOfferSearch(
    @Json(name = "id") val id: String,
    @Json(name = "instantTicketingRequired") val instantTicketingRequired: Boolean,
    @Json(name = "itineraries") val itineraries: List<Itinerary>,
    @Json(name = "lastTicketingDate") val lastTicketingDate: String,
    @Json(name = "nonHomogeneous") val nonHomogeneous: Boolean,
    @Json(name = "numberOfBookableSeats") val numberOfBookableSeats: Int,
    @Json(name = "oneWay") val oneWay: Boolean,
    @Json(name = "price") val price: Price,
    @Json(name = "pricingOptions") val pricingOptions: PricingOptions,
    @Json(name = "source") val source: String,
    @Json(name = "travelerPricings") val travelerPricings: List<TravelerPricing>,
    @Json(name = "type") val type: String,
    @Json(name = "validatingAirlineCodes") val validatingAirlineCodes: List<String>
)
