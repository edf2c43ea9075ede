/*
 * Holds a group journey's destination as Gson fills it from the JSON keys latitude, longitude and
 * address, and passes it between Android components as a Parcelable; only the address has a
 * getter.
 */
package com.torvirel.adrenox.fmcfmt.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The destination of a group journey, as the logs give it.
 */
public class Destination implements Parcelable {

    /**
     * Android finds this field by the name CREATOR and rebuilds each object through the Parcel
     * constructor.
     */
    public static final Creator<Destination> CREATOR = new Creator<Destination>() {
        @Override
        public Destination createFromParcel(Parcel in) {
            return new Destination(in);
        }

        @Override
        public Destination[] newArray(int size) {
            return new Destination[size];
        }
    };
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;
    @SerializedName("address")
    @Expose
    private String address;

    /**
     * Gson can build the object through this no-argument constructor and then set the fields from
     * JSON.
     */
    public Destination() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    public Destination(Parcel in) {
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
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(address);
    }
}
