/*
 * Holds one heading and one longitude/latitude pair as nullable Doubles, filled by Gson from
 * "heading", "lon" and "lat", and parcelable through GnssInfoCreator.
 */
package com.torvirel.adrenox.livetracking.data.livetrack;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GnssInfo implements Parcelable {
    @SerializedName("heading")
    @Expose
    private Double heading=null;
    @SerializedName("lon")
    @Expose
    private Double lon=null;
    @SerializedName("lat")
    @Expose
    private Double lat=null;

    /**
     * Reads heading, lon and lat in that order, each behind a flag byte: 0 means null, and any
     * other byte means a double follows. This order must stay identical to the one in
     * writeToParcel.
     */
    public GnssInfo(Parcel in) {
        if (in.readByte() == 0) {
            heading = null;
        } else {
            heading = in.readDouble();
        }
        if (in.readByte() == 0) {
            lon = null;
        } else {
            lon = in.readDouble();
        }
        if (in.readByte() == 0) {
            lat = null;
        } else {
            lat = in.readDouble();
        }
    }

    /**
     * Android uses this public static field to unparcel this type.
     */
    public static final Creator<GnssInfo> CREATOR = new GnssInfoCreator();

    public Double getHeading() {
        return heading;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setHeading(Double heading) {
        this.heading = heading;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes one flag byte per field, 0 for null, or 1 followed by the double. Example: heading
     * 90.0, lon null and lat 12.5 produce 1, 90.0, 0, 1, 12.5.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (heading == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeDouble(heading);
        }
        if (lon == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeDouble(lon);
        }
        if (lat == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeDouble(lat);
        }
    }
}
