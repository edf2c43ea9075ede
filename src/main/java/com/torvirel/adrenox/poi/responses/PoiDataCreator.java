package com.torvirel.adrenox.poi.responses;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds PoiData instances from a Parcel and sizes arrays of them, serving as PoiData.CREATOR.
 */
public final class PoiDataCreator implements Parcelable.Creator<PoiData> {
    @Override
    public PoiData createFromParcel(Parcel in) {
        return new PoiData(in);
    }

    @Override
    public PoiData[] newArray(int size) {
        return new PoiData[size];
    }
}
