package com.amadeus.android

import com.squareup.moshi.JsonClass

/**
 * The outcome of an API call: the decoded body of a successful response, or the errors of a
 * failed one.
 */
sealed class ApiResult<out R> {

    @JsonClass(generateAdapter = true)
    data class Success<out T>(
        val data: T,
        val meta: Meta? = null,
        val dictionaries: Map<String, Any>? = null,
        val warnings: List<Map<String, Any>>? = null
    ) : ApiResult<T>() {
        /**
         * The HTTP status code and request method, set by BaseApi after the body is read.
         */
        var code: Int = 0
        var method: String? = null

        @JsonClass(generateAdapter = true)
        data class Meta(
            val count: Int?,
            val links: Map<String, String>?
        )
    }

    @JsonClass(generateAdapter = true)
    data class Error(
        val errors: List<Issue>
    ) : ApiResult<Nothing>() {

        @JsonClass(generateAdapter = true)
        data class Issue(
            val status: Int? = null,
            val code: Int? = null,
            val title: String? = null,
            val detail: String? = null,
            val source: Source? = null
        )

        @JsonClass(generateAdapter = true)
        data class Source(
            val pointer: String? = null,
            val parameter: String? = null,
            val example: String? = null
        )
    }
}
