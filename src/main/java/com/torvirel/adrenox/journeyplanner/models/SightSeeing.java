/*
 * Holds one sight on a planned journey, its name and coordinates. Gson maps it from JSON, and it
 * is passed between components as a Parcelable whose creator is a separate SightSeeingCreator
 * object. The Parcel constructor and writeToParcel must agree on the order latitude, longitude,
 * name.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A sight to see on a planned journey.
 */
public class SightSeeing implements Parcelable {

    public static final Creator<SightSeeing> CREATOR = new SightSeeingCreator();

    @SerializedName("latitude")
    @Expose
    private double latitude;

    @SerializedName("longitude")
    @Expose
    private double longitude;

    @SerializedName("name")
    @Expose
    private String name;

    public SightSeeing(double latitude, double longitude, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public SightSeeing(Parcel in) {
        // Each readValue result is cast to its boxed type, so reading in another order would cast
        // a String to Double and throw ClassCastException.
        this.latitude = (Double) in.readValue(SightSeeing.class.getClassLoader());
        this.longitude = (Double) in.readValue(SightSeeing.class.getClassLoader());
        this.name = (String) in.readValue(SightSeeing.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        // A null name round-trips as null through writeValue and readValue.
        dest.writeValue(name);
    }

    @Override
    public int describeContents() {
        return 0;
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
