package com.lanrorio.airport.flightsstatus.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of assets/airports.csv (city, country, ICAO, IATA, airport), stored by the splash in the
 * CustomModelQtr table and looked up by IATA code.
 */
@Entity
public class CustomModelQtr {
    @PrimaryKey
    @NonNull
    private String iata = "";
    private String city;
    private String country;
    private String icao;
    private String airport;

    @NonNull
    public String getIata() {
        return iata;
    }

    public void setIata(@NonNull String iata) {
        this.iata = iata;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getIcao() {
        return icao;
    }

    public void setIcao(String icao) {
        this.icao = icao;
    }

    public String getAirport() {
        return airport;
    }

    public void setAirport(String airport) {
        this.airport = airport;
    }
}
