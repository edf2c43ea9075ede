package com.evtetro.sdk.services.api.directions.models;

import com.evtetro.sdk.geojson.Point;
import com.google.gson.annotations.SerializedName;

/**
 * A waypoint as the service snapped it to the road.
 */
public class DirectionsWaypoint {

    @SerializedName("name")
    private String name;
    @SerializedName("location")
    private double[] location;

    public String name() {
        return name;
    }

    public Point location() {
        return location == null ? null : Point.fromLngLat(location[0], location[1]);
    }
}
