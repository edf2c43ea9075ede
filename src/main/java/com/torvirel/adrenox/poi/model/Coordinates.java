/*
 * Holds a dealer's latitude and longitude as Gson reads them from JSON, and lets them pass between
 * Android components as a Parcelable that CoordinatesCreator rebuilds.
 */
package com.torvirel.adrenox.poi.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The position of a dealer.
 */
public class Coordinates implements Parcelable {

    public static final Creator<Coordinates> CREATOR = new CoordinatesCreator();

    @SerializedName("lat")
    @Expose
    private double lat;

    @SerializedName("lng")
    @Expose
    private double lng;

    public Coordinates() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public Coordinates(Parcel in) {
        // writeValue stores each double boxed with a type tag; readValue returns it as an Object,
        // and the cast to Double unboxes it into the primitive field.
        this.lat = (Double) in.readValue(Coordinates.class.getClassLoader());
        this.lng = (Double) in.readValue(Coordinates.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(lat);
        dest.writeValue(lng);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
