/*
 * Carries position data as latitude and longitude lists plus GPS speed, its deviation and
 * altitude, filled from JSON by the annotated keys. It also round-trips through an Android Parcel:
 * writeToParcel writes the five fields in a fixed order and the Parcel constructor reads them back
 * in that same order. Adding or moving a field therefore means changing both methods together.
 */
package com.torvirel.adrenox.tripsummary.modelw601;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GeoLocation implements Parcelable {
    public static final Parcelable.Creator<GeoLocation> CREATOR = new GeoLocationCreator();
    @SerializedName("latitude")
    @Expose
    private List<Double> latitude = null;
    @SerializedName("longitude")
    @Expose
    private List<Double> longitude = null;
    @SerializedName("gpsSpeed")
    @Expose
    private Double gpsSpeed;
    @SerializedName("gpsSpeedDeviation")
    @Expose
    private Integer gpsSpeedDeviation;
    @SerializedName("altitude")
    @Expose
    private Double altitude;

    public GeoLocation() {
    }

    /**
     * Creates fresh lists and fills them with readList, so after unparcelling latitude and
     * longitude are non-null lists, even though the no-arg constructor leaves them null.
     */
    public GeoLocation(Parcel in) {
        latitude = new ArrayList<Double>();
        in.readList(latitude, Double.class.getClassLoader());
        longitude = new ArrayList<Double>();
        in.readList(longitude, Double.class.getClassLoader());
        // readValue pairs with writeValue, which records a type tag, so a null speed, deviation or
        // altitude comes back as null. The casts rely on the matching write order.
        gpsSpeed = (Double) in.readValue(Double.class.getClassLoader());
        gpsSpeedDeviation = (Integer) in.readValue(Integer.class.getClassLoader());
        altitude = (Double) in.readValue(Double.class.getClassLoader());
    }

    public Double getAltitude() {
        return altitude;
    }

    public void setAltitude(Double altitude) {
        this.altitude = altitude;
    }

    public Double getGpsSpeed() {
        return gpsSpeed;
    }

    public void setGpsSpeed(Double gpsSpeed) {
        this.gpsSpeed = gpsSpeed;
    }

    public Integer getGpsSpeedDeviation() {
        return gpsSpeedDeviation;
    }

    public void setGpsSpeedDeviation(Integer gpsSpeedDeviation) {
        this.gpsSpeedDeviation = gpsSpeedDeviation;
    }

    public List<Double> getLatitude() {
        return latitude;
    }

    public void setLatitude(List<Double> latitude) {
        this.latitude = latitude;
    }

    public List<Double> getLongitude() {
        return longitude;
    }

    public void setLongitude(List<Double> longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(latitude);
        dest.writeList(longitude);
        dest.writeValue(gpsSpeed);
        dest.writeValue(gpsSpeedDeviation);
        dest.writeValue(altitude);
    }
}
