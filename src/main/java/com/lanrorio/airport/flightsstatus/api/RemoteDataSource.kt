package com.lanrorio.airport.flightsstatus.api

import com.lanrorio.airport.flightsstatus.activities.SplashQtrActivity
import com.lanrorio.airport.flightsstatus.model.ExampleModelQtr
import retrofit2.Response

/**
 * The live-flights call of QtrAPI through the shared client of SplashQtrActivity. It blocks, so
 * FlightsRepository runs it on the IO dispatcher.
 */
class RemoteDataSource {
    suspend fun getAllLiveFlights(key: String, limit: Int): Response<List<ExampleModelQtr>> {
        if (SplashQtrActivity.api == null) SplashQtrActivity.initRetrofit()
        return SplashQtrActivity.api.getAllLiveFlights(key, limit).execute()
    }
}
