/*
 * Holds one step of a route leg as Gson fills it: its length, time, road name, encoded line, the
 * manoeuvre that starts it and the junctions along it.
 */
package com.evtetro.sdk.services.api.directions.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One manoeuvre of a leg and the road up to the next one.
 */
public class LegStep {

    /**
     * Primitive doubles, so a missing distance or duration reads as 0 rather than null, unlike the
     * boxed values in RouteLeg and DirectionsRoute.
     */
    @SerializedName("distance")
    private double distance;
    @SerializedName("duration")
    private double duration;
    @SerializedName("name")
    private String name;
    @SerializedName("geometry")
    private String geometry;
    @SerializedName("maneuver")
    private StepManeuver maneuver;
    /**
     * Null when the JSON has no intersections key.
     */
    @SerializedName("intersections")
    private List<StepIntersection> intersections;

    public double distance() {
        return distance;
    }

    public double duration() {
        return duration;
    }

    public String name() {
        return name;
    }

    public String geometry() {
        return geometry;
    }

    public StepManeuver maneuver() {
        return maneuver;
    }

    public List<StepIntersection> intersections() {
        return intersections;
    }
}
