/*
 * Holds a route's coordinates for Gson (fields marked @Expose, named by @SerializedName) and for
 * passing between Android components as a Parcelable. CREATOR rebuilds an instance through the
 * Parcel constructor, which must read the two lists in the order writeToParcel writes them.
 */
package com.torvirel.adrenox.tripsummary.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of a trip route: latitudes and longitudes in two lists, paired by index.
 */
public class TripGeoLocation implements Parcelable {

    /**
     * Android finds this static field by name to unparcel the class; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<TripGeoLocation> CREATOR = new Creator<TripGeoLocation>() {
        @Override
        public TripGeoLocation createFromParcel(Parcel in) {
            return new TripGeoLocation(in);
        }

        @Override
        public TripGeoLocation[] newArray(int size) {
            return new TripGeoLocation[size];
        }
    };

    @SerializedName("latitude")
    @Expose
    private List<Double> latitude;

    @SerializedName("longitude")
    @Expose
    private List<Double> longitude;

    /**
     * Leaves both lists null until Gson fills them, so the getters can return null rather than
     * empty lists.
     */
    public TripGeoLocation() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public TripGeoLocation(Parcel in) {
        // Fresh lists are needed because readList appends into an existing list; a list written as
        // null comes back here as an empty list.
        this.latitude = new ArrayList<>();
        in.readList(this.latitude, Double.class.getClassLoader());
        this.longitude = new ArrayList<>();
        in.readList(this.longitude, Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(latitude);
        dest.writeList(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<Double> getLatitude() {
        return latitude;
    }

    public List<Double> getLongitude() {
        return longitude;
    }
}
