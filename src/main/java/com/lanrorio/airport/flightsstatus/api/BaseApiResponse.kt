package com.lanrorio.airport.flightsstatus.api

import com.lanrorio.airport.flightsstatus.network.NetworkResult
import retrofit2.Response

/**
 * Turns a Retrofit call into a NetworkResult: Success with the body of a 2xx reply; Error, with no
 * data, for any other status, an empty body, or a call that throws (no connection, a reply that
 * is not the expected list).
 */
abstract class BaseApiResponse {
    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): NetworkResult<T> {
        return try {
            val response = apiCall()
            val body = response.body()
            if (response.isSuccessful && body != null) NetworkResult.Success(body)
            else NetworkResult.Error("${response.code()} ${response.message()}")
        } catch (e: Exception) {
            NetworkResult.Error(e.message ?: e.toString())
        }
    }
}
