package com.amadeus.android.travel

import com.amadeus.android.ApiResult
import com.amadeus.android.BaseApi
import com.amadeus.android.domain.resources.Prediction
import com.amadeus.android.domain.trip.apis.TripPurposePredictionApi
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

/**
 * Internal constructor, so instances are created only inside this module, sharing one Retrofit and
 * dispatcher.
 */
class TripPurpose internal constructor(retrofit: Retrofit, dispatcher: CoroutineDispatcher) :
    BaseApi(dispatcher) {

    /**
     * Retrofit builds the endpoint implementation once per instance and reuses it for every call.
     */
    private val api = retrofit.create(TripPurposePredictionApi::class.java)

    /**
     * Returns a trip purpose prediction for the given itinerary.
     *
     * @param originLocationCode origin location code [String]
     * @param destinationLocationCode destination location code [String]
     * @param departureDate departure date [String]
     * @param returnDate return date [String]
     * @param searchDate optional search date [String]
     *
     * @return an [ApiResult] object containing the API response mapped as an [Prediction] model.
     */
    suspend fun get(
        originLocationCode: String,
        destinationLocationCode: String,
        departureDate: String,
        returnDate: String,
        searchDate: String? = null
    ) = safeApiCall {
        // The request runs inside BaseApi.safeApiCall, whose BaseApi was given the constructor's
        // dispatcher.
        api.getTripPurposePrediction(
            originLocationCode,
            destinationLocationCode,
            departureDate,
            returnDate,
            searchDate
        )
    }
}
