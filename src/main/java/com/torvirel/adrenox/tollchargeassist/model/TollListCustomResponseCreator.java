/*
 * Rebuilds a TollListCustomResponse from a Parcel by calling its Parcel constructor, which reads
 * name, stretch and fee in order, and allocates arrays of the requested size.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TollListCustomResponseCreator implements Parcelable.Creator<TollListCustomResponse> {

    @Override
    public TollListCustomResponse createFromParcel(Parcel in) {
        return new TollListCustomResponse(in);
    }

    @Override
    public TollListCustomResponse[] newArray(int size) {
        return new TollListCustomResponse[size];
    }
}
