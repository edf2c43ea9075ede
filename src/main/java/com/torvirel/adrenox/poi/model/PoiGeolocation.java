/*
 * Holds the latitude and longitude of a point of interest as Gson reads them, and parcels them so
 * they can pass between components and be rebuilt through PoiGeolocationCreator.
 */
package com.torvirel.adrenox.poi.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The position of a point of interest.
 */
public class PoiGeolocation implements Parcelable {

    public static final Creator<PoiGeolocation> CREATOR = new PoiGeolocationCreator();

    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("longitude")
    @Expose
    private Double longitude;

    public PoiGeolocation() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public PoiGeolocation(Parcel in) {
        // Both fields are boxed Doubles, unlike those in Coordinates, so an absent coordinate is
        // written as a null tag and read back as null; callers must check for null before
        // unboxing.
        this.latitude = (Double) in.readValue(PoiGeolocation.class.getClassLoader());
        this.longitude = (Double) in.readValue(PoiGeolocation.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(latitude);
        dest.writeValue(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
