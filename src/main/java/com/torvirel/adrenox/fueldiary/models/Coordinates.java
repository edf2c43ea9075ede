/*
 * Holds a latitude and longitude as strings for a fuel log's place; Gson maps them to the JSON
 * keys lat and lon, and the object parcels both through writeValue.
 */
package com.torvirel.adrenox.fueldiary.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where fuel was filled, as text.
 */
public class Coordinates implements Parcelable {

    public static final Creator<Coordinates> CREATOR = new CoordinatesCreator();

    @SerializedName("lat")
    @Expose
    private String lat;

    @SerializedName("lon")
    @Expose
    private String lon;

    /**
     * The edit screen builds it empty and sets lat and lon only when the car's last location is
     * known, e.g. latitude 12.5 becomes "12.5"; otherwise both stay null.
     */
    public Coordinates() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public Coordinates(Parcel in) {
        this.lat = (String) in.readValue(Coordinates.class.getClassLoader());
        this.lon = (String) in.readValue(Coordinates.class.getClassLoader());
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

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
