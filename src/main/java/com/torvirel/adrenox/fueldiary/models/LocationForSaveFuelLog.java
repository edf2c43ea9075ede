package com.torvirel.adrenox.fueldiary.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Where fuel was filled: the place typed, kept as the address string the fuel log's location reads back.
 */
public class LocationForSaveFuelLog implements Parcelable {

    @SerializedName("addressString")
    private String addressString;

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

    public LocationForSaveFuelLog(String addressString) {
        this.addressString = addressString;
    }

    public LocationForSaveFuelLog(Parcel in) {
        addressString = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addressString);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
