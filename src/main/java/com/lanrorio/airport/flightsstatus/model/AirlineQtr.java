package com.lanrorio.airport.flightsstatus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "airline" object. Live flights carry only the codes, timetable rows also the name.
 */
public class AirlineQtr implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("iataCode")
    @Expose
    private String iataCode;

    public String getName() {
        return name;
    }

    public String getIataCode() {
        return iataCode;
    }
}
