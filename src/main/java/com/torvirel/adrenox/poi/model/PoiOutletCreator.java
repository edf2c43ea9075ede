/*
 * Parcelable factory for PoiOutlet. createFromParcel delegates to the Parcel constructor, and
 * newArray allocates a typed array.
 */
package com.torvirel.adrenox.poi.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PoiOutletCreator implements Parcelable.Creator {
    @Override
    public PoiOutlet createFromParcel(Parcel source) {
        return new PoiOutlet(source);
    }

    @Override
    public PoiOutlet[] newArray(int size) {
        return new PoiOutlet[size];
    }
}
