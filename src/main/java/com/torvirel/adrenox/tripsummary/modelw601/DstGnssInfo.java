/*
 * Carries one latitude/longitude pair from JSON and across Parcels; lat and lon are boxed Doubles,
 * so a missing coordinate stays null rather than 0.0.
 */
package com.torvirel.adrenox.tripsummary.modelw601;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where a trip ended.
 */
public class DstGnssInfo implements Parcelable {

    public static final Creator<DstGnssInfo> CREATOR = new Creator<DstGnssInfo>() {
        @Override
        public DstGnssInfo createFromParcel(Parcel in) {
            return new DstGnssInfo(in);
        }

        @Override
        public DstGnssInfo[] newArray(int size) {
            return new DstGnssInfo[size];
        }
    };

    @SerializedName("lat")
    @Expose
    private Double lat;

    @SerializedName("lon")
    @Expose
    private Double lon;

    public DstGnssInfo() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public DstGnssInfo(Parcel in) {
        // readValue and the cast keep null coordinates null; the two reads must stay in the same
        // order as the writes below, or lat and lon are swapped.
        this.lat = (Double) in.readValue(DstGnssInfo.class.getClassLoader());
        this.lon = (Double) in.readValue(DstGnssInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, which is what lets readValue restore a null.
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
