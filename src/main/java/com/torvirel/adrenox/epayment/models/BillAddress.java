/*
 * Parcelable billing address with no fields. writeToParcel writes nothing and the Parcel
 * constructor reads nothing, so CREATOR returns an empty instance and consumes no bytes from the
 * Parcel.
 */
package com.torvirel.adrenox.epayment.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The billing address of a payment (no caller reads a field of it).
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

    public BillAddress() {
    }

    public BillAddress(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }
}
