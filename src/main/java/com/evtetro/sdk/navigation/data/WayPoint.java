package com.evtetro.sdk.navigation.data;

/**
 * A stop of a navigation: a point (latitude, longitude) or a place code, with the name shown for
 * it and a description.
 */
public class WayPoint {
    public final double latitude;
    public final double longitude;
    /** The place code of a stop given by code, else null. */
    public final String placeCode;
    public final String name;
    public final String description;

    public WayPoint(double latitude, double longitude, String name, String description) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.placeCode = null;
        this.name = name;
        this.description = description;
    }

    public WayPoint(String placeCode, String name, String description) {
        this.latitude = 0;
        this.longitude = 0;
        this.placeCode = placeCode;
        this.name = name;
        this.description = description;
    }

    /** The name, else the description, else the place code or coordinates. */
    public String getVisualName() {
        if (name != null && !name.isEmpty()) {
            return name;
        }
        if (description != null && !description.isEmpty()) {
            return description;
        }
        return placeCode != null ? placeCode : latitude + ", " + longitude;
    }
}
