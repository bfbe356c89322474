/*
 * A plain bean with a getter and setter per field, serving both as the Gson target for airport
 * JSON and as a Room row. Room takes column names from these fields, so renaming a field changes
 * both the JSON key read and the table column.
 */
package com.lanrorio.airport.flightsstatus.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * An airport as the flight-status API's airportDatabase and nearby calls give it (Gson reads the
 * fields by these names), and as the AirportModelQtr table keeps it, keyed by its IATA code.
 * Serializable, since AddingFlightModel carries it in a Bundle.
 */
@Entity
public class AirportModelQtr implements Serializable {
    /**
     * A plain column, not the key; rows are keyed by codeIataAirport.
     */
    private int airportId;
    /**
     * Gson leaves 0.0 in these primitives when the JSON has no such field, so a missing position
     * reads as 0,0.
     */
    private double latitudeAirport;
    private double longitudeAirport;
    /**
     * The capitalised name is also the JSON key and the column name, so it must stay as is.
     */
    private String GMT;
    /**
     * The primary key: two airports with the same IATA code share one row key. The empty default
     * keeps the field non-null when an object is built without a code.
     */
    @PrimaryKey
    @NonNull
    private String codeIataAirport = "";
    private String codeIataCity;
    private String codeIcaoAirport;
    private String codeIso2Country;
    private String geonameId;
    private String nameAirport;
    private String nameCountry;
    private String phone;
    private String timezone;

    /**
     * Room fills and reads private fields through getter and setter pairs, so every field needs
     * both.
     */
    public int getAirportId() {
        return airportId;
    }

    public void setAirportId(int airportId) {
        this.airportId = airportId;
    }

    public double getLatitudeAirport() {
        return latitudeAirport;
    }

    public void setLatitudeAirport(double latitudeAirport) {
        this.latitudeAirport = latitudeAirport;
    }

    public double getLongitudeAirport() {
        return longitudeAirport;
    }

    public void setLongitudeAirport(double longitudeAirport) {
        this.longitudeAirport = longitudeAirport;
    }

    public String getGMT() {
        return GMT;
    }

    public void setGMT(String GMT) {
        this.GMT = GMT;
    }

    /**
     * Marked non-null to match the key column, which Room creates as NOT NULL.
     */
    @NonNull
    public String getCodeIataAirport() {
        return codeIataAirport;
    }

    /**
     * A null passed here would break the non-null contract the key column depends on.
     */
    public void setCodeIataAirport(@NonNull String codeIataAirport) {
        this.codeIataAirport = codeIataAirport;
    }

    public String getCodeIataCity() {
        return codeIataCity;
    }

    public void setCodeIataCity(String codeIataCity) {
        this.codeIataCity = codeIataCity;
    }

    public String getCodeIcaoAirport() {
        return codeIcaoAirport;
    }

    public void setCodeIcaoAirport(String codeIcaoAirport) {
        this.codeIcaoAirport = codeIcaoAirport;
    }

    public String getCodeIso2Country() {
        return codeIso2Country;
    }

    public void setCodeIso2Country(String codeIso2Country) {
        this.codeIso2Country = codeIso2Country;
    }

    public String getGeonameId() {
        return geonameId;
    }

    public void setGeonameId(String geonameId) {
        this.geonameId = geonameId;
    }

    public String getNameAirport() {
        return nameAirport;
    }

    public void setNameAirport(String nameAirport) {
        this.nameAirport = nameAirport;
    }

    public String getNameCountry() {
        return nameCountry;
    }

    public void setNameCountry(String nameCountry) {
        this.nameCountry = nameCountry;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
