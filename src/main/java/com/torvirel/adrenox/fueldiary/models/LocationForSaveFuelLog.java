package com.torvirel.adrenox.fueldiary.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Where fuel was filled: the place typed, kept as the address string the fuel log's location reads back,
 * and its coordinates (the phone's table keeps a log's latitude and longitude from them).
 */
public class LocationForSaveFuelLog implements Parcelable {

    @SerializedName("addressString")
    private String addressString;

    @SerializedName("coordinates")
    private Coordinates coordinates;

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

    public LocationForSaveFuelLog() {
    }

    public LocationForSaveFuelLog(String addressString, Coordinates coordinates) {
        this.addressString = addressString;
        this.coordinates = coordinates;
    }

    public LocationForSaveFuelLog(Parcel in) {
        addressString = in.readString();
        coordinates = (Coordinates) in.readValue(Coordinates.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addressString);
        dest.writeValue(coordinates);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
