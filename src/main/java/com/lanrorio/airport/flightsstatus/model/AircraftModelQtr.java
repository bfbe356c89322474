package com.lanrorio.airport.flightsstatus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "aircraft" object of a live flight. Its registration is the key of the airplaneDatabase
 * look-up (AircraftDetailModelQtr).
 */
public class AircraftModelQtr implements Serializable {

    @SerializedName("regNumber")
    @Expose
    private String regNumber;

    public String getRegNumber() {
        return regNumber;
    }
}
