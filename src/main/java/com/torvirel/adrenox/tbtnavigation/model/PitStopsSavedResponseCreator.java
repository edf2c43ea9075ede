/*
 * Rebuilds PitStopsSavedResponse objects from a Parcel through their Parcel constructor, and makes
 * arrays of that type of a given size.
 */
package com.torvirel.adrenox.tbtnavigation.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PitStopsSavedResponseCreator implements Parcelable.Creator {
    @Override
    public PitStopsSavedResponse createFromParcel(Parcel in) {
        return new PitStopsSavedResponse(in);
    }

    @Override
    public PitStopsSavedResponse[] newArray(int size) {
        return new PitStopsSavedResponse[size];
    }
}
