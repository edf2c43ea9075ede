/*
 * Serves as the Parcelable.Creator for DeliveryAddress: createFromParcel passes the parcel to
 * DeliveryAddress's Parcel constructor, and newArray allocates an empty typed array of that size.
 */
package com.torvirel.adrenox.epayment.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeliveryAddressCreator implements Parcelable.Creator {


    @Override
    public DeliveryAddress createFromParcel(Parcel source) {
        return new DeliveryAddress(source);
    }

    @Override
    public DeliveryAddress[] newArray(int size) {
        return new DeliveryAddress[size];
    }
}
