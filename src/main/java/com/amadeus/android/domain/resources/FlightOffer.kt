/*
 * Moshi-generated adapters decode a flight offer as a tree. Each offer item groups services and
 * per-passenger-type prices, and each service lists segments. Each segment pairs a flight segment
 * (endpoints, operating carrier, stops) with per-passenger-type pricing details. Every field has a
 * default, so missing keys decode to null, 0 or 0.0 instead of failing.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlightOffer(
    val type: String? = null,
    val id: String? = null,
    val offerItems: List<OfferItem>? = null,
    val choiceProbability: String? = null
) {

    @JsonClass(generateAdapter = true)
    data class AircraftEquipment(
        val code: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class FlightEndPoint(
        val iataCode: String? = null,
        val terminal: String? = null,
        val at: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class FlightSegment(
        val departure: FlightEndPoint? = null,
        val arrival: FlightEndPoint? = null,
        val carrierCode: String? = null,
        val number: String? = null,
        val operating: OperatingFlight? = null,
        val duration: String? = null,
        val stops: List<FlightStop>? = null
    )

    /**
     * A stop may carry a newAircraft, which is read with the AircraftEquipment type declared
     * above.
     */
    @JsonClass(generateAdapter = true)
    data class FlightStop(
        val iataCode: String? = null,
        val newAircraft: AircraftEquipment? = null,
        val duration: String? = null,
        val arrivalAt: String? = null,
        val departureAt: String? = null
    )

    /**
     * Five Price fields share one type, and any of them is null when the body leaves it out.
     */
    @JsonClass(generateAdapter = true)
    data class OfferItem(
        val services: List<Service>? = null,
        val price: Price? = null,
        val pricePerAdult: Price? = null,
        val pricePerInfant: Price? = null,
        val pricePerChild: Price? = null,
        val pricePerSenior: Price? = null
    )

    @JsonClass(generateAdapter = true)
    data class OperatingFlight(
        val carrierCode: String? = null,
        val number: String? = null
    )

    /**
     * Both totals are Doubles that default to 0.0, so an absent total and a real zero look the
     * same.
     */
    @JsonClass(generateAdapter = true)
    data class Price(
        val total: Double = 0.0,
        val totalTaxes: Double = 0.0
    )

    /**
     * availability defaults to 0 when its key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class PricingDetail(
        val travelClass: String? = null,
        val fareClass: String? = null,
        val availability: Int = 0,
        val fareBasis: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Segment(
        val flightSegment: FlightSegment? = null,
        val pricingDetailPerAdult: PricingDetail? = null,
        val pricingDetailPerInfant: PricingDetail? = null,
        val pricingDetailPerChild: PricingDetail? = null,
        val pricingDetailPerSenior: PricingDetail? = null
    )

    @JsonClass(generateAdapter = true)
    data class Service(
        val segments: List<Segment>? = null
    )
}
