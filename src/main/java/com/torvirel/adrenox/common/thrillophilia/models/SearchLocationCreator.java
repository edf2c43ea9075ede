/*
 * Rebuilds SearchLocation objects from a Parcel through its Parcel constructor and makes arrays of
 * them, for use as its Parcelable creator.
 */
package com.torvirel.adrenox.common.thrillophilia.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchLocationCreator implements Parcelable.Creator<SearchLocation> {
    @Override
    public SearchLocation createFromParcel(Parcel source) {
        return new SearchLocation(source);
    }

    @Override
    public SearchLocation[] newArray(int size) {
        return new SearchLocation[size];
    }
}
