/*
 * Rebuilds AssetDetails objects from a Parcel through their Parcel constructor, and allocates
 * typed AssetDetails arrays on request.
 */
package com.torvirel.adrenox.routedeviation.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AssetDetailsCreator implements Parcelable.Creator<AssetDetails> {
    public AssetDetails createFromParcel(Parcel in) {
        return new AssetDetails(in);
    }

    public AssetDetails[] newArray(int size) {
        return new AssetDetails[size];
    }
}
