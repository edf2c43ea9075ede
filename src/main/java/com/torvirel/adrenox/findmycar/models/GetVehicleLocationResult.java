/*
 * Stands for the car's location reply as a Parcelable with no fields, so parceling it moves no
 * data between Android components.
 */
package com.torvirel.adrenox.findmycar.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The car's location reply data (no caller reads a field of it).
 */
public class GetVehicleLocationResult implements Parcelable {

    public static final Creator<GetVehicleLocationResult> CREATOR = new Creator<GetVehicleLocationResult>() {
        @Override
        public GetVehicleLocationResult createFromParcel(Parcel in) {
            return new GetVehicleLocationResult(in);
        }

        @Override
        public GetVehicleLocationResult[] newArray(int size) {
            return new GetVehicleLocationResult[size];
        }
    };

    public GetVehicleLocationResult() {
    }

    /**
     * Reads nothing because writeToParcel writes nothing; any field added later must be written
     * and read in one shared order.
     */
    public GetVehicleLocationResult(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
