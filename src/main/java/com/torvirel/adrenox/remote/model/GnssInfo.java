/*
 * Carries a position fix (lat, lon, alt, gpsSpd, heading) that Gson parses from the matching JSON
 * keys and that is passed between Android components as a Parcelable. Four values are Doubles and
 * heading is an Integer. All are boxed, so any key absent from the JSON leaves its field null.
 * writeToParcel and the Parcel constructor handle the five values in the same fixed order.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GnssInfo implements Parcelable
{

    @SerializedName("lat")

    @Expose
    private Double lat;
    @SerializedName("lon")

    @Expose
    private Double lon;
    @SerializedName("alt")

    @Expose
    private Double alt;
    @SerializedName("gpsSpd")

    @Expose
    private Double gpsSpd;
    @SerializedName("heading")

    @Expose
    private Integer heading;
    public final static Creator<GnssInfo> CREATOR = new Creator<GnssInfo>() {
        @SuppressWarnings({
                "unchecked"
        })
        public GnssInfo createFromParcel(Parcel in) {
            return new GnssInfo(in);
        }

        public GnssInfo[] newArray(int size) {
            return (new GnssInfo[size]);
        }

    }
            ;

    /**
     * The read order lat, lon, alt, gpsSpd, heading mirrors writeToParcel. readValue returns the
     * boxed type that writeValue recorded, so null values come back as null.
     */
    public GnssInfo(Parcel in) {
        this.lat = ((Double) in.readValue((Double.class.getClassLoader())));
        this.lon = ((Double) in.readValue((Double.class.getClassLoader())));
        this.alt = ((Double) in.readValue((Double.class.getClassLoader())));
        this.gpsSpd = ((Double) in.readValue((Double.class.getClassLoader())));
        // heading was written as an Integer, so the value readValue returns matches this Integer
        // cast.
        this.heading = ((Integer) in.readValue((Double.class.getClassLoader())));
    }

    public GnssInfo() {
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public Double getAlt() {
        return alt;
    }

    public void setAlt(Double alt) {
        this.alt = alt;
    }

    public Double getGpsSpd() {
        return gpsSpd;
    }

    public void setGpsSpd(Double gpsSpd) {
        this.gpsSpd = gpsSpd;
    }

    public Integer getHeading() {
        return heading;
    }

    public void setHeading(Integer heading) {
        this.heading = heading;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(lat);
        dest.writeValue(lon);
        dest.writeValue(alt);
        dest.writeValue(gpsSpd);
        dest.writeValue(heading);
    }

    public int describeContents() {
        return 0;
    }

}
