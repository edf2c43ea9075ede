/*
 * Parcelable factory for PoiModel. createFromParcel delegates to the Parcel constructor, and
 * newArray allocates a typed array.
 */
package com.torvirel.adrenox.poi.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PoiModelCreator implements Parcelable.Creator {
    @Override
    public PoiModel createFromParcel(Parcel source) {
        return new PoiModel(source);
    }

    @Override
    public PoiModel[] newArray(int size) {
        return new PoiModel[size];
    }
}
