/*
 * Describes one flight with its airline, arrival, departure and flight sections, a status and a
 * type string, and a codeshared value, all filled by Gson from the JSON keys named in
 * @SerializedName. Nested sections map to their own types, and any absent key leaves its field
 * null.
 */
package com.lanrorio.airport.flightsstatus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlightDetailModel {

    /**
     * The field name differs from its JSON key, so the annotation alone binds it; the accessors
     * use the key's name, getAirline and setAirline.
     */
    @SerializedName("airline")
    @Expose
    private AirlineQtr airlineQtr;
    @SerializedName("arrival")
    @Expose
    private ArrivalQtr arrival;
    /**
     * Declared as Object, so Gson stores whatever JSON shape appears, such as a map for an object
     * or null, and callers must check its runtime type.
     */
    @SerializedName("codeshared")
    @Expose
    private Object codeshared;
    @SerializedName("departure")
    @Expose
    private DepartureQtr departureQtr;
    @SerializedName("flight")
    @Expose
    private FlightQtr flightQtr;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("type")
    @Expose
    private String type;

    public AirlineQtr getAirline() {
        return airlineQtr;
    }

    public void setAirline(AirlineQtr airlineQtr) {
        this.airlineQtr = airlineQtr;
    }

    public ArrivalQtr getArrival() {
        return arrival;
    }

    public void setArrival(ArrivalQtr arrival) {
        this.arrival = arrival;
    }

    public Object getCodeshared() {
        return codeshared;
    }

    public void setCodeshared(Object codeshared) {
        this.codeshared = codeshared;
    }

    public DepartureQtr getDeparture() {
        return departureQtr;
    }

    public void setDeparture(DepartureQtr departureQtr) {
        this.departureQtr = departureQtr;
    }

    public FlightQtr getFlight() {
        return flightQtr;
    }

    public void setFlight(FlightQtr flightQtr) {
        this.flightQtr = flightQtr;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
