/*
 * Holds the latitude and longitude where a trip ended, filled by Gson from "lat" and "lon" and
 * able to travel in an Intent or Bundle as a Parcelable. Both values are boxed, so a missing
 * coordinate stays null, and writeValue and readValue carry that null through a parcel.
 */
package com.torvirel.adrenox.tripsummary.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where a trip ended.
 */
public class DestinationGnss implements Parcelable {

    /**
     * Android rebuilds the object from a parcel through this CREATOR, and newArray gives it typed
     * arrays.
     */
    public static final Creator<DestinationGnss> CREATOR = new Creator<DestinationGnss>() {
        @Override
        public DestinationGnss createFromParcel(Parcel in) {
            return new DestinationGnss(in);
        }

        @Override
        public DestinationGnss[] newArray(int size) {
            return new DestinationGnss[size];
        }
    };

    @SerializedName("lat")
    @Expose
    private Double lat;

    @SerializedName("lon")
    @Expose
    private Double lon;

    /**
     * A no-argument constructor lets Gson and callers build an empty object.
     */
    public DestinationGnss() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public DestinationGnss(Parcel in) {
        // readValue gives back null where null was written, so a missing coordinate survives the
        // trip through a parcel.
        this.lat = (Double) in.readValue(DestinationGnss.class.getClassLoader());
        this.lon = (Double) in.readValue(DestinationGnss.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(lat);
        dest.writeValue(lon);
    }

    @Override
    public int describeContents() {
        // 0 says the parcel carries no file descriptors.
        return 0;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }
}
