/*
 * Rebuilds ImageUrls objects from a Parcel through the Parcel constructor and makes arrays of
 * them, serving as ImageUrls.CREATOR.
 */
package com.torvirel.adrenox.common.thrillophilia.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageUrlsCreator implements Parcelable.Creator<ImageUrls> {
    @Override
    public ImageUrls createFromParcel(Parcel source) {
        return new ImageUrls(source);
    }

    @Override
    public ImageUrls[] newArray(int size) {
        return new ImageUrls[size];
    }
}
