/*
 * Holds one stop on a planned journey: coordinates, a name and an address that may be absent. Gson
 * maps it from JSON, and it is passed between components as a Parcelable through a separate
 * WaypointCreator. Its Parcel form is four values in a fixed order. Unlike the start and end
 * points it can be renamed after it is built.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A stop on a planned journey.
 */
public class Waypoint implements Parcelable {

    public static final Creator<Waypoint> CREATOR = new WaypointCreator();

    @SerializedName("latitude")
    @Expose
    private double latitude;

    @SerializedName("longitude")
    @Expose
    private double longitude;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * The three-value constructor leaves address null; it still parcels, because writeValue stores
     * null and readValue returns it.
     */
    public Waypoint(double latitude, double longitude, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    public Waypoint(double latitude, double longitude, String name, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.address = address;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public Waypoint(Parcel in) {
        // Order must match writeToParcel: latitude, longitude, name, address. Each value is cast
        // to its boxed type, so a change in order throws ClassCastException.
        this.latitude = (Double) in.readValue(Waypoint.class.getClassLoader());
        this.longitude = (Double) in.readValue(Waypoint.class.getClassLoader());
        this.name = (String) in.readValue(Waypoint.class.getClassLoader());
        this.address = (String) in.readValue(Waypoint.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeValue(name);
        dest.writeValue(address);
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

    public String getAddress() {
        return address;
    }

    /**
     * The only setter; latitude, longitude and address keep their values from construction.
     */
    public void setName(String name) {
        this.name = name;
    }
}
