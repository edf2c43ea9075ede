package com.torvirel.adrenox.eassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * {@link SosRequest} this POJO is the SOS request sent
 * to the server with the vehicle's VIN and location
 */
public class SosRequest {

    /**
     * Identifies the vehicle that raised the SOS.
     */
    @SerializedName("vin")
    @Expose
    private String vin;

    /**
     * Where the SOS was raised, serialized as a nested JSON object.
     */
    @SerializedName("location")
    @Expose
    private Location location;

    public SosRequest(String vin, Location location) {
        this.vin = vin;
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public String getVin() {
        return vin;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
