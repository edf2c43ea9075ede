/*
 * Holds the directions answer that Gson fills from the annotated JSON keys. Each accessor returns
 * its list as deserialized, or null when the key is absent.
 */
package com.evtetro.sdk.services.api.directions.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The directions answer: the routes found, best first, and the snapped waypoints.
 */
public class DirectionsResponse {

    /**
     * The service's status code exactly as sent; nothing here checks it.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("routes")
    private List<DirectionsRoute> routes;
    @SerializedName("waypoints")
    private List<DirectionsWaypoint> waypoints;

    public String code() {
        return code;
    }

    public List<DirectionsRoute> routes() {
        return routes;
    }

    public List<DirectionsWaypoint> waypoints() {
        return waypoints;
    }
}
