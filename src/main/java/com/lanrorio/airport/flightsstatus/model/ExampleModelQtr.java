/*
 * Groups the sections of one flight record (aircraft, airline, arrival, departure, flight,
 * geography, speed, status and system) into one object that Gson fills from nested JSON keyed by
 * the names in @SerializedName. Each nested JSON object maps to its own model type, and a section
 * missing from the payload leaves its field null. Because it implements Serializable, an instance
 * can be written with Java serialization, which also requires every non-null nested object to be
 * serializable; the speed and system types shown here are.
 */
package com.lanrorio.airport.flightsstatus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExampleModelQtr implements Serializable {

    @SerializedName("aircraft")
    @Expose
    private AircraftModelQtr aircraft;
    @SerializedName("airline")
    @Expose
    private AirlineModel airline;
    @SerializedName("arrival")
    @Expose
    private ArrivalModel arrival;
    @SerializedName("departure")
    @Expose
    private DepartureModel departure;
    @SerializedName("flight")
    @Expose
    private FlightModel flight;
    @SerializedName("geography")
    @Expose
    private GeographyModelQtr geography;
    @SerializedName("speed")
    @Expose
    private SpeedModelQtr speed;
    /**
     * This is the only plain value among the sections, kept as the raw status text with no mapping
     * to fixed states.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("system")
    @Expose
    private SystemModelQtr system;

    /**
     * Getters return the nested objects themselves, so changes made through them show up in this
     * record.
     */
    public AircraftModelQtr getAircraft() {
        return aircraft;
    }

    public void setAircraft(AircraftModelQtr aircraft) {
        this.aircraft = aircraft;
    }

    public AirlineModel getAirline() {
        return airline;
    }

    public void setAirline(AirlineModel airline) {
        this.airline = airline;
    }

    public ArrivalModel getArrival() {
        return arrival;
    }

    public void setArrival(ArrivalModel arrival) {
        this.arrival = arrival;
    }

    public DepartureModel getDeparture() {
        return departure;
    }

    public void setDeparture(DepartureModel departure) {
        this.departure = departure;
    }

    public FlightModel getFlight() {
        return flight;
    }

    public void setFlight(FlightModel flight) {
        this.flight = flight;
    }

    public GeographyModelQtr getGeography() {
        return geography;
    }

    public void setGeography(GeographyModelQtr geography) {
        this.geography = geography;
    }

    public SpeedModelQtr getSpeed() {
        return speed;
    }

    public void setSpeed(SpeedModelQtr speed) {
        this.speed = speed;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public SystemModelQtr getSystem() {
        return system;
    }

    public void setSystem(SystemModelQtr system) {
        this.system = system;
    }
}
