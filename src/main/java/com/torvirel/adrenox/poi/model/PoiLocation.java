/*
 * Carries a point of interest's address text from JSON into a Parcelable that PoiLocationCreator
 * rebuilds.
 */
package com.torvirel.adrenox.poi.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The address of a point of interest.
 */
public class PoiLocation implements Parcelable {

    public static final Creator<PoiLocation> CREATOR = new PoiLocationCreator();

    @SerializedName("address")
    @Expose
    private String address;

    public PoiLocation() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public PoiLocation(Parcel in) {
        // writeValue and readValue keep a null address as null across the parcel; the cast only
        // narrows the returned Object.
        this.address = (String) in.readValue(PoiLocation.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }
}
