/*
 * Rebuilds a DSSDeleteResponse from a Parcel through its Parcel constructor, and allocates typed
 * arrays of the requested size for Android's Parcelable machinery.
 */
package com.torvirel.adrenox.screensaver.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DSSDeleteResponseCreator implements Parcelable.Creator<DSSDeleteResponse> {
    @Override
    public DSSDeleteResponse createFromParcel(Parcel source) {
        return new DSSDeleteResponse(source);
    }

    @Override
    public DSSDeleteResponse[] newArray(int size) {
        return new DSSDeleteResponse[size];
    }
}
