/*
 * Rebuilds a GetIVIStatusResponse from a Parcel through its Parcel constructor, and allocates
 * typed arrays of the requested size for Android's Parcelable machinery.
 */
package com.torvirel.adrenox.screensaver.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class GetIVIStatusResponseCreator implements Parcelable.Creator<GetIVIStatusResponse> {
    @Override
    public GetIVIStatusResponse createFromParcel(Parcel source) {
        return new GetIVIStatusResponse(source);
    }

    @Override
    public GetIVIStatusResponse[] newArray(int size) {
        return new GetIVIStatusResponse[size];
    }
}
