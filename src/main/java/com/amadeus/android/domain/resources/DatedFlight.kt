/*
 * Moshi-generated adapters decode a dated flight. The root holds a designator plus lists of flight
 * points, segments and legs, and each flight point nests departure and arrival blocks that list
 * timings, terminals and gates. Only type and scheduledDepartureDate lack a default. If either is
 * missing or null, decoding fails with JsonDataException, while every other field falls back to
 * null.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DatedFlight(
    val type: String,
    val scheduledDepartureDate: String,
    val flightDesignator: FlightDesignator? = null,
    val flightPoints: List<FlightPoint>? = null,
    val segments: List<Segment>? = null,
    val legs: List<Leg>? = null
) {

    /**
     * Shares its simple name with FlightOffer.AircraftEquipment but is a separate nested type with
     * a different field.
     */
    @JsonClass(generateAdapter = true)
    data class AircraftEquipment(
        val aircraftType: String? = null
    )

    /**
     * Arrival has the same shape as Departure, but the two stay separate types, so a change to one
     * does not carry over to the other.
     */
    @JsonClass(generateAdapter = true)
    data class Arrival(
        val timings: List<Timing>? = null,
        val terminal: List<Terminal>? = null,
        val gate: List<Gate>? = null
    )

    @JsonClass(generateAdapter = true)
    data class Delay(
        val duration: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Departure(
        val timings: List<Timing>? = null,
        val terminal: List<Terminal>? = null,
        val gate: List<Gate>? = null
    )

    /**
     * Also reused by Partnership.operatingFlight, so a field added here appears in both places.
     */
    @JsonClass(generateAdapter = true)
    data class FlightDesignator(
        val carrierCode: String? = null,
        val flightNumber: Int? = null,
        val operationalSuffix: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class FlightPoint(
        val iataCode: String? = null,
        val departure: Departure? = null,
        val arrival: Arrival? = null
    )

    @JsonClass(generateAdapter = true)
    data class Gate(
        val mainGate: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Leg(
        val boardPointIataCode: String? = null,
        val offPointIataCode: String? = null,
        val aircraftEquipment: AircraftEquipment? = null,
        val scheduledLegDuration: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Partnership(
        val operatingFlight: FlightDesignator? = null
    )

    @JsonClass(generateAdapter = true)
    data class Segment(
        val boardPointIataCode: String? = null,
        val offPointIataCode: String? = null,
        val scheduledSegmentDuration: String? = null,
        val partnership: Partnership? = null
    )

    @JsonClass(generateAdapter = true)
    data class Terminal(
        val code: String? = null
    )

    /**
     * delays holds a single Delay object, not a list, unlike the lists around it.
     */
    @JsonClass(generateAdapter = true)
    data class Timing(
        val qualifier: String? = null,
        val value: String? = null,
        val delays: Delay? = null
    )
}
