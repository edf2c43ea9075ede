package com.torvirel.adrenox.tripsummary.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A point of a trip.
 */
public class TripGeoLocation implements Parcelable {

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
    private Double latitude;

    @SerializedName("longitude")
    @Expose
    private Double longitude;

    public TripGeoLocation() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public TripGeoLocation(Parcel in) {
        this.latitude = (Double) in.readValue(TripGeoLocation.class.getClassLoader());
        this.longitude = (Double) in.readValue(TripGeoLocation.class.getClassLoader());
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
