package com.torvirel.adrenox.eassist.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where the car is when SOS or roadside assistance is asked for.
 */
public class Location {

    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;

    public Location(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
