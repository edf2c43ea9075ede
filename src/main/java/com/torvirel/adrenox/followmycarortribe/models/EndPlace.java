package com.torvirel.adrenox.followmycarortribe.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where a follow-my-car trip ends.
 */
public class EndPlace implements Parcelable {

    public static final Creator<EndPlace> CREATOR = new EndPlaceCreator();

    @SerializedName("address")
    @Expose
    private String address;

    public EndPlace() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public EndPlace(Parcel in) {
        this.address = (String) in.readValue(EndPlace.class.getClassLoader());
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
