package com.torvirel.adrenox.findmycar.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The car's location reply data.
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

    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("longitude")
    @Expose
    private Double longitude;

    public GetVehicleLocationResult() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public GetVehicleLocationResult(Parcel in) {
        this.latitude = (Double) in.readValue(GetVehicleLocationResult.class.getClassLoader());
        this.longitude = (Double) in.readValue(GetVehicleLocationResult.class.getClassLoader());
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
