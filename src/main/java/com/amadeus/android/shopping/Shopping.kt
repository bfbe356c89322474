/*
 * Groups the shopping endpoints and builds the flight-offer client at once from the shared
 * Retrofit.
 */
package com.amadeus.android.shopping

import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

class Shopping internal constructor(retrofit: Retrofit, dispatcher: CoroutineDispatcher) {
    val flightOffersSearch = FlightOffersSearch(retrofit, dispatcher)
}
