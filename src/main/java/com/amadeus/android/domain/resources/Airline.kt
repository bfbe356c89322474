/*
 * A Moshi-generated adapter decodes an airline, and each field defaults to null when its key is
 * absent.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Airline(
    val type: String? = null,
    val iataCode: String? = null,
    val icaoCode: String? = null,
    val businessName: String? = null,
    val commonName: String? = null
)
