/*
 * Moshi model of a traveler with a name, birth date, phone contacts and identity documents.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Traveler(
    val id: String? = null,
    val dateOfBirth: String? = null,
    val name: Name? = null,
    val contact: Contact? = null,
    val documents: List<Document>? = null
) {

    @JsonClass(generateAdapter = true)
    data class Contact(
        val phones: List<Phone>? = null
    )

    /**
     * holder defaults to false when the key is absent.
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

    /**
     * firstName and lastName are non-null with no default, so Moshi throws JsonDataException when
     * either is missing or null, and the whole Traveler parse fails.
     */
    @JsonClass(generateAdapter = true)
    data class Name(
        val firstName: String,
        val lastName: String
    )

    @JsonClass(generateAdapter = true)
    data class Phone(
        val countryCallingCode: String? = null,
        val number: String? = null
    )
}
