package com.torvirel.adrenox.fmcfmt.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where the followed car is going, as the log shows it.
 */
public class Destination implements Parcelable {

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

    @SerializedName("address")
    @Expose
    private String address;

    public Destination() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public Destination(Parcel in) {
        this.address = (String) in.readValue(Destination.class.getClassLoader());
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
