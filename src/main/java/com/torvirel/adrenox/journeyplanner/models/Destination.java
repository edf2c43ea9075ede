/*
 * Holds a journey's end point, its name and coordinates. Gson maps it from JSON by the serialized
 * names, and it is passed between components as a Parcelable. The Parcel constructor must read
 * latitude, longitude and name in the same order writeToParcel writes them, and the CREATOR builds
 * every unparcelled instance through that constructor.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where a planned journey ends.
 */
public class Destination implements Parcelable {

    public static final Creator<Destination> CREATOR = new Creator<Destination>() {
        @Override
        public Destination createFromParcel(Parcel in) {
            return new Destination(in);
        }

        @Override
        public Destination[] newArray(int size) {
            return new Destination[size];
        }
    };

    @SerializedName("latitude")
    @Expose
    private double latitude;

    @SerializedName("longitude")
    @Expose
    private double longitude;

    @SerializedName("name")
    @Expose
    private String name;

    public Destination(double latitude, double longitude, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public Destination(Parcel in) {
        // readValue gives back a boxed Double that is unboxed into the primitive field;
        // writeToParcel always boxes a primitive here, so the value is never null.
        this.latitude = (Double) in.readValue(Destination.class.getClassLoader());
        this.longitude = (Double) in.readValue(Destination.class.getClassLoader());
        this.name = (String) in.readValue(Destination.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        // A null name is stored by writeValue as a null value, and readValue returns null for it.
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
