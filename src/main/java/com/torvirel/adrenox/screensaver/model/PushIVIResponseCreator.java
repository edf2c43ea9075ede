/*
 * Rebuilds a PushIVIResponse from a Parcel through its Parcel constructor, and allocates typed
 * arrays of the requested size for Android's Parcelable machinery.
 */
package com.torvirel.adrenox.screensaver.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PushIVIResponseCreator implements Parcelable.Creator<PushIVIResponse> {
    @Override
    public PushIVIResponse createFromParcel(Parcel source) {
        return new PushIVIResponse(source);
    }

    @Override
    public PushIVIResponse[] newArray(int size) {
        return new PushIVIResponse[size];
    }
}
