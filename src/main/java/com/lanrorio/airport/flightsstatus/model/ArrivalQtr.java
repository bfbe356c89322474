/*
 * Gson fills the six annotated fields from an arrival JSON object, keeping their JSON keys even if
 * the fields are renamed. The three location fields are written through their setters after
 * parsing, so they stay null until that happens.
 */
package com.lanrorio.airport.flightsstatus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "arrival" end of a timetable row. City, country and airport name are not in the JSON: they
 * are filled from the local airport table.
 */
public class ArrivalQtr implements Serializable {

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
     * Null until a caller sets it, so code reading it must handle null.
     */
    private String arrivalCity;
    private String arrivalCountry;
    private String arrivalAirport;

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

    public String getArrivalCity() {
        return arrivalCity;
    }

    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    public String getArrivalCountry() {
        return arrivalCountry;
    }

    public void setArrivalCountry(String arrivalCountry) {
        this.arrivalCountry = arrivalCountry;
    }

    public String getArrivalAirport() {
        return arrivalAirport;
    }

    public void setArrivalAirport(String arrivalAirport) {
        this.arrivalAirport = arrivalAirport;
    }
}
