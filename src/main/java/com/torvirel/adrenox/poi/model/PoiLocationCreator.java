/*
 * Parcelable factory that rebuilds PoiLocation objects by passing the parcel to their Parcel
 * constructor, and allocates typed arrays of them.
 */
package com.torvirel.adrenox.poi.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PoiLocationCreator implements Parcelable.Creator {
    @Override
    public PoiLocation createFromParcel(Parcel source) {
        return new PoiLocation(source);
    }

    @Override
    public PoiLocation[] newArray(int size) {
        return new PoiLocation[size];
    }
}
