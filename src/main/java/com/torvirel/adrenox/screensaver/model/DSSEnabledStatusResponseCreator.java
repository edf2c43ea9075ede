/*
 * Rebuilds a DSSEnabledStatusResponse from a Parcel through its Parcel constructor, and allocates
 * typed arrays of the requested size for Android's Parcelable machinery.
 */
package com.torvirel.adrenox.screensaver.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DSSEnabledStatusResponseCreator implements Parcelable.Creator<DSSEnabledStatusResponse> {
    @Override
    public DSSEnabledStatusResponse createFromParcel(Parcel source) {
        return new DSSEnabledStatusResponse(source);
    }

    @Override
    public DSSEnabledStatusResponse[] newArray(int size) {
        return new DSSEnabledStatusResponse[size];
    }
}
