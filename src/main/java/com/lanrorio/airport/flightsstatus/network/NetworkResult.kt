/*
 * Represents a request outcome: Success carries data, Loading carries nothing, and Error carries a
 * message plus optional data.
 */
package com.lanrorio.airport.flightsstatus.network

sealed class NetworkResult<T>(val data: T? = null, val message: String? = null) {

    class Success<T>(data: T) : NetworkResult<T>(data)

    class Loading<T> : NetworkResult<T>()

    class Error<T>(message: String, data: T? = null) : NetworkResult<T>(data, message)


}
