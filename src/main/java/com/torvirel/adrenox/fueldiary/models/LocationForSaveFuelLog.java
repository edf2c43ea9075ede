package com.torvirel.adrenox.fueldiary.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where fuel was filled (no caller reads a field of it).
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

    public LocationForSaveFuelLog() {
    }

    public LocationForSaveFuelLog(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
