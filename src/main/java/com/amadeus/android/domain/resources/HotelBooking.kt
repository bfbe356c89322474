/*
 * Moshi model of a hotel booking reply: an id, the provider's confirmation id and the linked
 * records. Each field is nullable and defaults to null.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotelBooking(
    val type: String? = null,
    val id: String? = null,
    val providerConfirmationId: String? = null,
    val associatedRecords: List<AssociatedRecord>? = null
) {

    @JsonClass(generateAdapter = true)
    data class AssociatedRecord(
        val reference: String? = null,
        val originSystemCode: String? = null
    )
}
