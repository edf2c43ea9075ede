package com.torvirel.adrenox.epayment.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The billing address of a payment.
 */
public class BillAddress implements Parcelable {

    public static final Creator<BillAddress> CREATOR = new Creator<BillAddress>() {
        @Override
        public BillAddress createFromParcel(Parcel in) {
            return new BillAddress(in);
        }

        @Override
        public BillAddress[] newArray(int size) {
            return new BillAddress[size];
        }
    };

    @SerializedName("address")
    @Expose
    private String address;

    public BillAddress() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public BillAddress(Parcel in) {
        this.address = (String) in.readValue(BillAddress.class.getClassLoader());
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
