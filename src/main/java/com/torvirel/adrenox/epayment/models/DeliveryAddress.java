/*
 * Parcelable delivery address that holds no data. Both parcel directions are empty: writeToParcel
 * adds nothing and the Parcel constructor takes nothing, so a rebuilt instance is blank and the
 * Parcel position is left unchanged.
 */
package com.torvirel.adrenox.epayment.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The delivery address of a payment (no caller reads a field of it).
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

    public DeliveryAddress() {
    }

    public DeliveryAddress(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        // Nothing special is flattened, hence 0.
        return 0;
    }
}
