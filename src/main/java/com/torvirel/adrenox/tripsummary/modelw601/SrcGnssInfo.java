/*
 * Holds the starting coordinate pair from JSON and across Parcels. It has the same fields and
 * Parcel layout as DstGnssInfo, but the two are separate types, so one cannot be passed where the
 * other is expected.
 */
package com.torvirel.adrenox.tripsummary.modelw601;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where a trip started.
 */
public class SrcGnssInfo implements Parcelable {

    public static final Creator<SrcGnssInfo> CREATOR = new Creator<SrcGnssInfo>() {
        @Override
        public SrcGnssInfo createFromParcel(Parcel in) {
            return new SrcGnssInfo(in);
        }

        @Override
        public SrcGnssInfo[] newArray(int size) {
            return new SrcGnssInfo[size];
        }
    };

    @SerializedName("lat")
    @Expose
    private Double lat;

    @SerializedName("lon")
    @Expose
    private Double lon;

    public SrcGnssInfo() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public SrcGnssInfo(Parcel in) {
        // Boxed reads keep an absent coordinate null; the order lat then lon has to match
        // writeToParcel.
        this.lat = (Double) in.readValue(SrcGnssInfo.class.getClassLoader());
        this.lon = (Double) in.readValue(SrcGnssInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records each value's type, so a null survives the round trip.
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
