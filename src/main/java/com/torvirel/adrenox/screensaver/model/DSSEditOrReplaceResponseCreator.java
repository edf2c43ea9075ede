/*
 * Rebuilds a DSSEditOrReplaceResponse from a Parcel through its Parcel constructor, and allocates
 * typed arrays of the requested size for Android's Parcelable machinery.
 */
package com.torvirel.adrenox.screensaver.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DSSEditOrReplaceResponseCreator implements Parcelable.Creator<DSSEditOrReplaceResponse> {
    @Override
    public DSSEditOrReplaceResponse createFromParcel(Parcel source) {
        return new DSSEditOrReplaceResponse(source);
    }

    @Override
    public DSSEditOrReplaceResponse[] newArray(int size) {
        return new DSSEditOrReplaceResponse[size];
    }
}
