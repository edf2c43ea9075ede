/*
 * Rebuilds a DSSSaveResponse from a Parcel through its Parcel constructor, and allocates typed
 * arrays of the requested size for Android's Parcelable machinery.
 */
package com.torvirel.adrenox.screensaver.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DSSSaveResponseCreator implements Parcelable.Creator<DSSSaveResponse> {
    @Override
    public DSSSaveResponse createFromParcel(Parcel source) {
        return new DSSSaveResponse(source);
    }

    @Override
    public DSSSaveResponse[] newArray(int size) {
        return new DSSSaveResponse[size];
    }
}
