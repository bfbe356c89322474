package com.lanrorio.airport.flightsstatus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "flight" object: the numeric part (number) and the full IATA and ICAO flight numbers.
 */
public class FlightQtr implements Serializable {

    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("iataNumber")
    @Expose
    private String iataNumber;
    @SerializedName("icaoNumber")
    @Expose
    private String icaoNumber;

    public String getNumber() {
        return number;
    }

    public String getIataNumber() {
        return iataNumber;
    }

    public String getIcaoNumber() {
        return icaoNumber;
    }
}
