/*
 * Moshi-generated adapters decode a flight order made of associated records, travelers with names,
 * contacts and documents, and the booked offers. The offers reuse FlightOfferSearch, so they
 * decode exactly like search results. Every field takes its default when its key is absent.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlightOrder(
    val type: String? = null,
    val id: String? = null,
    val queuingOfficeId: String? = null,
    val associatedRecords: List<AssociatedRecord>? = null,
    val travelers: List<Traveler>? = null,
    val flightOffers: List<FlightOfferSearch>? = null
) {

    /**
     * Each record holds only strings, and all four may be null.
     */
    @JsonClass(generateAdapter = true)
    data class AssociatedRecord(
        val reference: String? = null,
        val creationDateTime: String? = null,
        val originSystemCode: String? = null,
        val flightOfferId: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Contact(
        val phones: List<Phone>? = null
    )

    /**
     * holder is a plain Boolean that defaults to false, so an absent key and an explicit false
     * decode alike.
     */
    @JsonClass(generateAdapter = true)
    data class Document(
        val documentType: String? = null,
        val number: String? = null,
        val expiryDate: String? = null,
        val issuanceCountry: String? = null,
        val nationality: String? = null,
        val holder: Boolean = false
    )

    @JsonClass(generateAdapter = true)
    data class Name(
        val firstName: String? = null,
        val lastName: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Phone(
        val countryCallingCode: String? = null,
        val number: String? = null
    )

    /**
     * Each traveler's contact nests a list of phones instead of holding phone fields directly.
     */
    @JsonClass(generateAdapter = true)
    data class Traveler(
        val id: String? = null,
        val dateOfBirth: String? = null,
        val name: Name? = null,
        val contact: Contact? = null,
        val documents: List<Document>? = null
    )
}
