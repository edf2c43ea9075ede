package com.torvirel.adrenox.epayment.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The delivery address of a payment.
 */
public class DeliveryAddress implements Parcelable {

    public static final Creator<DeliveryAddress> CREATOR = new Creator<DeliveryAddress>() {
        @Override
        public DeliveryAddress createFromParcel(Parcel in) {
            return new DeliveryAddress(in);
        }

        @Override
        public DeliveryAddress[] newArray(int size) {
            return new DeliveryAddress[size];
        }
    };

    @SerializedName("address")
    @Expose
    private String address;

    public DeliveryAddress() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public DeliveryAddress(Parcel in) {
        this.address = (String) in.readValue(DeliveryAddress.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(address);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
