/*
 * Retrofit endpoints for flight-offer search: a GET with query parameters and a POST with a
 * free-form body on the same path.
 */
package com.amadeus.android.domain.shopping.apis

import com.amadeus.android.ApiResponse
import com.amadeus.android.domain.resources.FlightOfferSearch
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FlightOffersSearchApi {

    @GET("v2/shopping/flight-offers")
    suspend fun getFlightOffers(
        @Query("originLocationCode") originLocationCode: String,
        @Query("destinationLocationCode") destinationLocationCode: String,
        @Query("departureDate") departureDate: String,
        @Query("adults") adults: Int,
        @Query("returnDate") returnDate: String?,
        @Query("children") children: Int?,
        @Query("infants") infants: Int?,
        @Query("travelClass") travelClass: String?
    ): ApiResponse<List<FlightOfferSearch>>

    @POST("v2/shopping/flight-offers")
    suspend fun postFlightOffers(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): ApiResponse<List<FlightOfferSearch>>
}
