package com.lanrorio.airport.flightsstatus.api;

/**
 * Told by the flights map when its call to the flight-status API has failed.
 */
public interface ApiResponseListener {
    void onApiResponseError();
}
