/*
 * Holds one leg as Gson fills it: its totals, its steps in order and its per-segment annotation.
 */
package com.evtetro.sdk.services.api.directions.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The part of a route between two waypoints.
 */
public class RouteLeg {

    /**
     * Boxed, so a missing value is null, and callers must check for null before unboxing.
     */
    @SerializedName("distance")
    private Double distance;
    @SerializedName("duration")
    private Double duration;
    /**
     * Null when the JSON has no steps key.
     */
    @SerializedName("steps")
    private List<LegStep> steps;
    @SerializedName("annotation")
    private LegAnnotation annotation;

    public Double distance() {
        return distance;
    }

    public Double duration() {
        return duration;
    }

    public List<LegStep> steps() {
        return steps;
    }

    public LegAnnotation annotation() {
        return annotation;
    }
}
