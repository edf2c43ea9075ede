/*
 * Rebuilds SubScriptionPriceResponse objects for Android as the instance held in its CREATOR:
 * createFromParcel delegates to the Parcel constructor, and newArray returns a null-filled array.
 */
package com.torvirel.adrenox.epayment.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class SubScriptionPriceResponseCreator implements Parcelable.Creator {


    @Override
    public SubScriptionPriceResponse createFromParcel(Parcel source) {
        return new SubScriptionPriceResponse(source);
    }

    @Override
    public SubScriptionPriceResponse[] newArray(int size) {
        return new SubScriptionPriceResponse[size];
    }
}
