/*
 * Parcelable factory that rebuilds PoiGeolocation objects by passing the parcel to their Parcel
 * constructor, and allocates typed arrays of them.
 */
package com.torvirel.adrenox.poi.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PoiGeolocationCreator implements Parcelable.Creator {
    @Override
    public PoiGeolocation createFromParcel(Parcel source) {
        return new PoiGeolocation(source);
    }

    @Override
    public PoiGeolocation[] newArray(int size) {
        return new PoiGeolocation[size];
    }
}
