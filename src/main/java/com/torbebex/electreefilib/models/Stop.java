package com.torbebex.electreefilib.models;

import android.os.Parcel;

/**
 * A stop of a charging trip, as the navigation pager lists it.
 */
public class Stop {

    private String name;
    private double latitude;
    private double longitude;

    public Stop(Parcel in) {
        name = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
