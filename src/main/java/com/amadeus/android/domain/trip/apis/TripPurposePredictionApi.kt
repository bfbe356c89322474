/*
 * Retrofit endpoint for a trip-purpose prediction.
 */
package com.amadeus.android.domain.trip.apis

import com.amadeus.android.ApiResponse
import com.amadeus.android.domain.resources.Prediction
import retrofit2.http.GET
import retrofit2.http.Query

interface TripPurposePredictionApi {

    /**
     * Unlike flight search, returnDate is required here; only searchDate is optional, and Retrofit
     * drops it when null.
     */
    @GET("v1/travel/predictions/trip-purpose")
    suspend fun getTripPurposePrediction(
        @Query("originLocationCode") originLocationCode: String,
        @Query("destinationLocationCode") destinationLocationCode: String,
        @Query("departureDate") departureDate: String,
        @Query("returnDate") returnDate: String,
        @Query("searchDate") searchDate: String?
    ): ApiResponse<Prediction>
}
