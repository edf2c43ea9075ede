/*
 * Serves as the Parcelable.Creator for BillAddress: createFromParcel passes the parcel to
 * BillAddress's Parcel constructor, and newArray allocates an empty typed array.
 */
package com.torvirel.adrenox.epayment.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class BillAddressCreator implements Parcelable.Creator {


    @Override
    public BillAddress createFromParcel(Parcel source) {
        return new BillAddress(source);
    }

    @Override
    public BillAddress[] newArray(int size) {
        return new BillAddress[size];
    }
}
