/*
 * Holds the latitude and longitude where a trip started, read by Gson from "lat" and "lon" and
 * passed between screens as a Parcelable. Both are boxed Doubles, so an absent coordinate stays
 * null through JSON and through a parcel.
 */
package com.torvirel.adrenox.tripsummary.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where a trip started.
 */
public class StartingGnss implements Parcelable {

    /**
     * Android uses this CREATOR to rebuild the object and to make typed arrays when unparcelling.
     */
    public static final Creator<StartingGnss> CREATOR = new Creator<StartingGnss>() {
        @Override
        public StartingGnss createFromParcel(Parcel in) {
            return new StartingGnss(in);
        }

        @Override
        public StartingGnss[] newArray(int size) {
            return new StartingGnss[size];
        }
    };

    @SerializedName("lat")
    @Expose
    private Double lat;

    @SerializedName("lon")
    @Expose
    private Double lon;

    /**
     * Gson and callers can build an empty object through this constructor.
     */
    public StartingGnss() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public StartingGnss(Parcel in) {
        // Reads the two values back in the order they were written, latitude first; swapping
        // either side would exchange them.
        this.lat = (Double) in.readValue(StartingGnss.class.getClassLoader());
        this.lon = (Double) in.readValue(StartingGnss.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(lat);
        dest.writeValue(lon);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are carried.
        return 0;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }
}
