/*
 * Moshi model of a generated photo record with nested media metadata. Every field defaults to
 * null, so an absent JSON key leaves it null rather than failing the parse.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeneratedPhoto(
    val type: String? = null,
    val owner: String? = null,
    val attachmentUri: String? = null,
    val description: String? = null,
    val fileKbSize: String? = null,
    val expirationDateTime: String? = null,
    val mediaMetadata: MediaMetadata? = null
) {

    @JsonClass(generateAdapter = true)
    data class MediaMetadata(
        val dimensions: MediaMetadata.Dimension? = null
    ) {

        /**
         * Height and width are held as text, so a caller needing numbers must parse them.
         */
        @JsonClass(generateAdapter = true)
        data class Dimension(
            val height: String? = null,
            val width: String? = null
        )
    }
}
