/*
 * Holds the start point of a follow drive as Gson fills it from the keys latitude, longitude and
 * address; as a Parcelable it writes the two doubles before the string, and only the address has a
 * getter.
 */
package com.torvirel.adrenox.followmycarortribe.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where a follow drive starts, as the server gives it.
 */
public class StartPlace implements Parcelable {

    public static final Creator<StartPlace> CREATOR = new StartPlaceCreator();
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;
    @SerializedName("address")
    @Expose
    private String address;

    public StartPlace() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    public StartPlace(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        address = in.readString();
    }

    public String getAddress() {
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor; swapping the two doubles would swap
        // latitude and longitude on the way back.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(address);
    }
}
