/*
 * Groups the travel endpoints and builds tripPurpose at once from the shared Retrofit and
 * dispatcher.
 */
package com.amadeus.android.travel

import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

class Travel internal constructor(retrofit: Retrofit, dispatcher: CoroutineDispatcher) {
    val tripPurpose = TripPurpose(retrofit, dispatcher)
}
