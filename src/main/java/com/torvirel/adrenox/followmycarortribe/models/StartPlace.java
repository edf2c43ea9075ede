package com.torvirel.adrenox.followmycarortribe.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where a follow-my-car trip starts.
 */
public class StartPlace implements Parcelable {

    public static final Creator<StartPlace> CREATOR = new StartPlaceCreator();

    @SerializedName("address")
    @Expose
    private String address;

    public StartPlace() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public StartPlace(Parcel in) {
        this.address = (String) in.readValue(StartPlace.class.getClassLoader());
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
