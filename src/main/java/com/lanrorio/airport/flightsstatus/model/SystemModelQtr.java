/*
 * Holds a flight's squawk text and an updated number, read by Gson from the squawk and updated
 * keys or set through the constructor.
 */
package com.lanrorio.airport.flightsstatus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SystemModelQtr implements Serializable {
    /**
     * Kept as a String, so a value such as 0012 keeps its leading zeros, which a number type would
     * drop.
     */
    @SerializedName("squawk")
    @Expose
    String squawk;
    @SerializedName("updated")
    @Expose
    Double updated;

    public SystemModelQtr(String squawk, Double updated) {
        this.squawk = squawk;
        this.updated = updated;
    }

    public String getSquawk() {
        return squawk;
    }

    public void setSquawk(String squawk) {
        this.squawk = squawk;
    }

    public Double getUpdated() {
        return updated;
    }

    public void setUpdated(Double updated) {
        this.updated = updated;
    }
}
