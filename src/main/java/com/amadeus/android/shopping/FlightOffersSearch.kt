package com.amadeus.android.shopping

import com.amadeus.android.BaseApi
import com.amadeus.android.domain.shopping.apis.FlightOffersSearchApi
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

class FlightOffersSearch internal constructor(retrofit: Retrofit, dispatcher: CoroutineDispatcher) :
    BaseApi(dispatcher) {

    private val api = retrofit.create(FlightOffersSearchApi::class.java)

    /**
     * Searches one-way offers, or round-trip offers when a return date is given. Null parameters
     * are left out of the request.
     */
    suspend fun get(
        originLocationCode: String,
        destinationLocationCode: String,
        departureDate: String,
        adults: Int,
        returnDate: String? = null,
        children: Int? = null,
        infants: Int? = null,
        travelClass: String? = null
    ) = safeApiCall {
        api.getFlightOffers(
            originLocationCode,
            destinationLocationCode,
            departureDate,
            adults,
            returnDate,
            children,
            infants,
            travelClass
        )
    }

    /**
     * Searches with a full request body (originDestinations, travelers, sources, searchCriteria),
     * as a multi-city search needs.
     */
    suspend fun post(body: Map<String, Any>) = safeApiCall { api.postFlightOffers(body) }
}
