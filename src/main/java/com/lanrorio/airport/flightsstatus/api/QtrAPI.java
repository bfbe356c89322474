/*
 * Declares the Retrofit GET endpoints for airport, flight, timetable and aircraft lookups;
 * Retrofit turns each method into a request against the base URL of whichever Retrofit instance
 * creates it. Every method sends the API key as the "key" query parameter, and each other @Query
 * argument is appended under its given name. Each method returns an unexecuted Call, which the
 * caller must execute or enqueue; Retrofit leaves out a query parameter whose value is null.
 */
package com.lanrorio.airport.flightsstatus.api;

import com.lanrorio.airport.flightsstatus.model.AircraftDetailModelQtr;
import com.lanrorio.airport.flightsstatus.model.AirportModelQtr;
import com.lanrorio.airport.flightsstatus.model.ExampleModelQtr;
import com.lanrorio.airport.flightsstatus.model.FlightDetailModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QtrAPI {

    /**
     * Airports filtered by a two-letter ISO country code, e.g. "US" gives
     * ?key=...&codeIso2Country=US.
     */
    @GET("airportDatabase")
    Call<List<AirportModelQtr>> getAirportsByCountry(@Query("key") String apiKey,
                                                 @Query("codeIso2Country") String ISO2Code);

    @GET("airportDatabase")
    Call<List<AirportModelQtr>> getAirportsByIata(@Query("key") String apiKey,
                                             @Query("codeIataAirport") String IATACode);

    /**
     * Same path with only the key, so no airport filter is sent.
     */
    @GET("airportDatabase")
    Call<List<AirportModelQtr>> getAllAirports(@Query("key") String apiKey);

    /**
     * Coordinates and distance are passed as strings exactly as given, e.g.
     * lat=51.47&lng=-0.45&distance=50.
     */
    @GET("nearby")
    Call<List<AirportModelQtr>> getAirportsNearby(@Query("key") String apiKey,
                                              @Query("lat") String latitude,
                                              @Query("lng") String longitude,
                                              @Query("distance") String distance);

    @GET("flights")
    Call<List<ExampleModelQtr>> getFlightByIata(@Query("key") String apiKey,
                                            @Query("flightIata") String flightCode);

    /**
     * The limit is sent as a plain integer query value, e.g. limit=100.
     */
    @GET("flights")
    Call<List<ExampleModelQtr>> getAllLiveFlights(@Query("key") String apiKey, @Query("limit") int limit);

    /**
     * Arrivals and departures share the flights path and differ only in sending arrIata or
     * depIata.
     */
    @GET("flights")
    Call<List<ExampleModelQtr>> getAirportArrival(@Query("key") String apiKey,
                                              @Query("arrIata") String arrAirportCode);

    @GET("flights")
    Call<List<ExampleModelQtr>> getAirportDeparture(@Query("key") String apiKey,
                                                @Query("depIata") String depAirportCode);


    /**
     * Same timetable path as getArrivals and getDepartures plus flight_num; type is passed through
     * unchanged, so which list comes back rests on the caller's type value.
     */
    @GET("timetable")
    Call<List<FlightDetailModel>> getFlightDetail(@Query("key") String apiKey,
                                                  @Query("iataCode") String airportIata,
                                                  @Query("type") String type,
                                                  @Query("flight_num") String flightNo);

    @GET("airplaneDatabase")
    Call<List<AircraftDetailModelQtr>> getAircraft(@Query("key") String apiKey,
                                               @Query("numberRegistration") String aircraftNumberReg);

    @GET("timetable")
    Call<List<FlightDetailModel>> getArrivals(@Query("key") String apiKey,
                                              @Query("iataCode") String airportIata,
                                              @Query("type") String type);

    @GET("timetable")
    Call<List<FlightDetailModel>> getDepartures(@Query("key") String apiKey,
                                                @Query("iataCode") String airportIata,
                                                @Query("type") String type);

}
