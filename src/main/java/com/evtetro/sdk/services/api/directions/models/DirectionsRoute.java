package com.evtetro.sdk.services.api.directions.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One route: its length in metres, time in seconds, encoded polyline and legs.
 */
public class DirectionsRoute {

    @SerializedName("distance")
    private Double distance;
    @SerializedName("duration")
    private Double duration;
    @SerializedName("geometry")
    private String geometry;
    @SerializedName("legs")
    private List<RouteLeg> legs;
    @SerializedName("routeIndex")
    private Integer routeIndex;
    @SerializedName("routeClasses")
    private List<String> routeClasses;

    public Double distance() {
        return distance;
    }

    public Double duration() {
        return duration;
    }

    public String geometry() {
        return geometry;
    }

    public List<RouteLeg> legs() {
        return legs;
    }

    /** Index of this route among the alternatives of its answer; null when the server gave none. */
    public Integer routeIndex() {
        return routeIndex;
    }

    /** The road classes the route runs on (toll, motorway, ferry ...); null when the server gave none. */
    public List<String> routeClasses() {
        return routeClasses;
    }
}
