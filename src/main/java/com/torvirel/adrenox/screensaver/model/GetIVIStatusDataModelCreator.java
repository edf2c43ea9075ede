/*
 * Rebuilds a GetIVIStatusDataModel from a Parcel through its Parcel constructor, and allocates
 * typed arrays of the requested size for Android's Parcelable machinery.
 */
package com.torvirel.adrenox.screensaver.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class GetIVIStatusDataModelCreator implements Parcelable.Creator<GetIVIStatusDataModel> {
    @Override
    public GetIVIStatusDataModel createFromParcel(Parcel source) {
        return new GetIVIStatusDataModel(source);
    }

    @Override
    public GetIVIStatusDataModel[] newArray(int size) {
        return new GetIVIStatusDataModel[size];
    }
}
