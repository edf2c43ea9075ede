package com.weldazo.services.api.directions.models;

import com.google.gson.annotations.SerializedName;

/**
 * A waypoint as the distance service snapped it to the road.
 */
public class DirectionsWaypoint {

    @SerializedName("name")
    private String name;
    // [longitude, latitude] as the service sends it.
    @SerializedName("location")
    private double[] location;

    public String name() {
        return name;
    }

    public double[] rawLocation() {
        return location;
    }
}
