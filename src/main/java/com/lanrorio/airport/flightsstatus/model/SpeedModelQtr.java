/*
 * Holds a flight's speed figures as three strings, read by Gson from the horizontal, isGround and
 * vspeed keys or set through the constructor and setters.
 */
package com.lanrorio.airport.flightsstatus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpeedModelQtr implements Serializable {

    @Expose
    @SerializedName("horizontal")
    String horizontal;
    /**
     * A String, not a boolean, so a JSON true arrives as the text true and must be compared as
     * text or parsed.
     */
    @Expose
    @SerializedName("isGround")
    String isGround;
    @Expose
    @SerializedName("vspeed")
    String vspeed;

    /**
     * With no no-argument constructor, Gson creates instances without running this one and sets
     * the fields directly.
     */
    public SpeedModelQtr(String horizontal, String isGround, String vspeed) {
        this.horizontal = horizontal;
        this.isGround = isGround;
        this.vspeed = vspeed;
    }

    public String getHorizontal() {
        return horizontal;
    }

    public void setHorizontal(String horizontal) {
        this.horizontal = horizontal;
    }

    public String getIsGround() {
        return isGround;
    }

    public void setIsGround(String isGround) {
        this.isGround = isGround;
    }

    public String getVspeed() {
        return vspeed;
    }

    public void setVspeed(String vspeed) {
        this.vspeed = vspeed;
    }
}
