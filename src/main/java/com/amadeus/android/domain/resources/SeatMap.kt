/*
 * Moshi model of a seat map for one flight: aircraft, departure and arrival airports, the decks
 * with their dimensions, cabin amenities and available-seat counters. Most amenity types pair
 * their own type field with isChargeable, and the seat amenity adds leg space and media. Every
 * field is nullable with a null default, so any part may be absent.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonClass

/**
 * decks holds one entry per deck; availableSeatsCounters gives one value per travelerId.
 */
@JsonClass(generateAdapter = true)
data class SeatMap(
    val type: String? = null,
    val aircraft: Aircraft? = null,
    val departure: Departure? = null,
    val arrival: Arrival? = null,
    val decks: List<Deck>? = null,
    val aircraftCabinAmenities: AircraftCabinAmenities? = null,
    val availableSeatsCounters: List<AvailableSeatsCounter>? = null
) {

    @JsonClass(generateAdapter = true)
    data class Aircraft(
        val code: String? = null
    )

    /**
     * entertainment is a list while the other amenities are single objects, so code that handles
     * them alike must branch here.
     */
    @JsonClass(generateAdapter = true)
    data class AircraftCabinAmenities(
        val power: AmenityPower? = null,
        val wifi: AmenityWifi? = null,
        val beverage: AmenityBeverage? = null,
        val food: AmenityFood? = null,
        val entertainment: List<AmenityEntertainment>? = null,
        val seat: AmenitySeat? = null
    )

    /**
     * isChargeable is Boolean?, so null means the reply gave no answer, not that the item is free.
     */
    @JsonClass(generateAdapter = true)
    data class AmenityBeverage(
        val beverageType: String? = null,
        val isChargeable: Boolean? = null
    )

    @JsonClass(generateAdapter = true)
    data class AmenityEntertainment(
        val entertainmentType: String? = null,
        val isChargeable: Boolean? = null
    )

    @JsonClass(generateAdapter = true)
    data class AmenityFood(
        val foodType: String? = null,
        val isChargeable: Boolean? = null
    )

    @JsonClass(generateAdapter = true)
    data class AmenityPower(
        val powerType: String? = null,
        val isChargeable: Boolean? = null
    )

    /**
     * legSpace only has meaning together with spaceUnit; for example 30 means 30 of whatever unit
     * spaceUnit names, so bare numbers cannot be compared across units.
     */
    @JsonClass(generateAdapter = true)
    data class AmenitySeat(
        val legSpace: Int? = null,
        val spaceUnit: String? = null,
        val tilt: String? = null,
        val amenityType: String? = null,
        val medias: List<Media>? = null
    )

    @JsonClass(generateAdapter = true)
    data class AmenityWifi(
        val wifiCoverage: String? = null,
        val isChargeable: Boolean? = null
    )

    @JsonClass(generateAdapter = true)
    data class Arrival(
        val iataCode: String? = null
    )

    /**
     * value is the count of available seats for the traveler named by travelerId.
     */
    @JsonClass(generateAdapter = true)
    data class AvailableSeatsCounter(
        val value: Int? = null,
        val travelerId: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Deck(
        val deckType: String? = null,
        val deckConfiguration: DeckConfiguration? = null
    )

    @JsonClass(generateAdapter = true)
    data class DeckConfiguration(
        val width: Int? = null,
        val length: Int? = null
    )

    /**
     * at carries the departure time as text; Arrival has no time, only iataCode.
     */
    @JsonClass(generateAdapter = true)
    data class Departure(
        val iataCode: String? = null,
        val at: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Media(
        val title: String? = null,
        val href: String? = null,
        val mediaType: String? = null,
        val description: QualifiedFreeText? = null
    )

    @JsonClass(generateAdapter = true)
    data class QualifiedFreeText(
        val text: String? = null,
        val lang: String? = null
    )
}
