/*
 * Holds one GNSS position of a trip, latitude and longitude as boxed doubles, read by Gson and
 * carried as a Parcelable. The two values travel through the Parcel as lat, then lon.
 */
package com.torvirel.adrenox.ecosense.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A position of the trip.
 */
public class GnssInfo implements Parcelable {

    public static final Creator<GnssInfo> CREATOR = new Creator<GnssInfo>() {
        @Override
        public GnssInfo createFromParcel(Parcel in) {
            return new GnssInfo(in);
        }

        @Override
        public GnssInfo[] newArray(int size) {
            return new GnssInfo[size];
        }
    };

    /**
     * Boxed, so a position missing from the reply stays null rather than becoming 0.0.
     */
    @SerializedName("lat")
    @Expose
    private Double lat;

    @SerializedName("lon")
    @Expose
    private Double lon;

    public GnssInfo() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public GnssInfo(Parcel in) {
        // Reads lat before lon, the order writeToParcel writes them; reversing either side would
        // swap the coordinates.
        this.lat = (Double) in.readValue(GnssInfo.class.getClassLoader());
        this.lon = (Double) in.readValue(GnssInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(lat);
        dest.writeValue(lon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }
}
