/*
 * Gson fills the six annotated fields from a departure JSON object under the keys named in
 * @SerializedName. The three location fields have setters and no JSON key, so they stay null until
 * something sets them after parsing.
 */
package com.lanrorio.airport.flightsstatus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "departure" end of a timetable row. City, country and airport name are not in the JSON: they
 * are filled from the local airport table.
 */
public class DepartureQtr implements Serializable {

    /**
     * The IATA code of the departure airport, which is the value to match in the local airport
     * table.
     */
    @SerializedName("iataCode")
    @Expose
    private String iataCode;
    @SerializedName("icaoCode")
    @Expose
    private String icaoCode;
    @SerializedName("terminal")
    @Expose
    private String terminal;
    @SerializedName("gate")
    @Expose
    private String gate;
    @SerializedName("baggage")
    @Expose
    private String baggage;
    /**
     * Kept as the text the JSON gives; callers parse it.
     */
    @SerializedName("scheduledTime")
    @Expose
    private String scheduledTime;
    /**
     * Null after parsing; only setDepartureCity writes it.
     */
    private String departureCity;
    private String departureCountry;
    private String departureAirport;

    public String getIataCode() {
        return iataCode;
    }

    public String getIcaoCode() {
        return icaoCode;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getGate() {
        return gate;
    }

    public String getBaggage() {
        return baggage;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public String getDepartureCity() {
        return departureCity;
    }

    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    public String getDepartureCountry() {
        return departureCountry;
    }

    public void setDepartureCountry(String departureCountry) {
        this.departureCountry = departureCountry;
    }

    public String getDepartureAirport() {
        return departureAirport;
    }

    public void setDepartureAirport(String departureAirport) {
        this.departureAirport = departureAirport;
    }
}
