/*
 * Exposes the live-flights request as a cold Flow that emits one NetworkResult, built by passing
 * the remote data source call through safeApiCall inherited from BaseApiResponse.
 */
package com.lanrorio.airport.flightsstatus.repository

import com.lanrorio.airport.flightsstatus.api.BaseApiResponse
import com.lanrorio.airport.flightsstatus.api.RemoteDataSource
import com.lanrorio.airport.flightsstatus.model.ExampleModelQtr
import com.lanrorio.airport.flightsstatus.network.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FlightsRepository():BaseApiResponse() {
    private var remoteDataSource=RemoteDataSource();
        /**
         * Nothing runs until collected, and each collection repeats the request; flowOn moves it
         * onto the IO dispatcher.
         */
        suspend fun getAllFlights(key:String,limit:Int): Flow<NetworkResult<List<ExampleModelQtr>>> =flow {
            emit( safeApiCall {remoteDataSource.getAllLiveFlights(key,limit)})
        }.flowOn(Dispatchers.IO)
}
