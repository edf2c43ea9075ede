package com.evtetro.sdk.direction.ui.model;

/**
 * One stop of a route in the directions screen: the current location, a chosen place, or a
 * blank row still to be filled.
 */
public class StopModel {
    public static final int TYPE_CURRENT_LOCATION = 1;
    public static final int TYPE_STOP = 2;
    public static final int TYPE_BLANK = 3;

    public final int locationType;
    public final String placeName;
    public final double latitude;
    public final double longitude;

    public StopModel(int locationType, String placeName, double latitude, double longitude) {
        this.locationType = locationType;
        this.placeName = placeName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getPlaceName() {
        return placeName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
