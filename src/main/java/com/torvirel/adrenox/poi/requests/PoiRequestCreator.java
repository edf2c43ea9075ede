/*
 * Lets Android rebuild PoiRequest objects from a Parcel by handing the parcel to PoiRequest's
 * constructor, and creates arrays of null entries of the requested size.
 */
package com.torvirel.adrenox.poi.requests;

import android.os.Parcel;
import android.os.Parcelable;

public final class PoiRequestCreator implements Parcelable.Creator<PoiRequest> {
    public PoiRequestCreator() {
    }

    @Override
    public PoiRequest createFromParcel(Parcel parcel) {
        return new PoiRequest(parcel);
    }

    @Override
    public PoiRequest[] newArray(int size) {
        return new PoiRequest[size];
    }
}
