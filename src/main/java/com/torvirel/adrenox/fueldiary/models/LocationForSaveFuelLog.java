package com.torvirel.adrenox.fueldiary.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where fuel was filled.
 */
public class LocationForSaveFuelLog implements Parcelable {

    public static final Creator<LocationForSaveFuelLog> CREATOR = new Creator<LocationForSaveFuelLog>() {
        @Override
        public LocationForSaveFuelLog createFromParcel(Parcel in) {
            return new LocationForSaveFuelLog(in);
        }

        @Override
        public LocationForSaveFuelLog[] newArray(int size) {
            return new LocationForSaveFuelLog[size];
        }
    };

    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("longitude")
    @Expose
    private Double longitude;

    public LocationForSaveFuelLog() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public LocationForSaveFuelLog(Parcel in) {
        this.latitude = (Double) in.readValue(LocationForSaveFuelLog.class.getClassLoader());
        this.longitude = (Double) in.readValue(LocationForSaveFuelLog.class.getClassLoader());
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
}
