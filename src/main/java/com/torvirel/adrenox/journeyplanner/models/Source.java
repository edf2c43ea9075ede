/*
 * Holds a journey's start point, its name and coordinates. Gson maps it from JSON by the
 * serialized names, and it travels between components as a Parcelable. The CREATOR rebuilds
 * instances through the Parcel constructor, which must read the three values in the order
 * writeToParcel writes them.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where a planned journey starts.
 */
public class Source implements Parcelable {

    public static final Creator<Source> CREATOR = new Creator<Source>() {
        @Override
        public Source createFromParcel(Parcel in) {
            // Every unparcelled Source comes from the Parcel constructor, so the order of the
            // fields there and in writeToParcel decides what comes back.
            return new Source(in);
        }

        @Override
        public Source[] newArray(int size) {
            return new Source[size];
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

    public Source(double latitude, double longitude, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public Source(Parcel in) {
        // The boxed Double from readValue is unboxed into a primitive; the writer always boxes a
        // primitive, so it is never null.
        this.latitude = (Double) in.readValue(Source.class.getClassLoader());
        this.longitude = (Double) in.readValue(Source.class.getClassLoader());
        this.name = (String) in.readValue(Source.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        // writeValue accepts a null name and readValue returns it as null.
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
