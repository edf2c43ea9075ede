/*
 * Creator that Parcel uses to rebuild TyrePressure: createFromParcel defers to the Parcel
 * constructor, and newArray allocates a null-filled array of the requested size.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TyrePressureCreator implements Parcelable.Creator<TyrePressure> {

    @Override
    public TyrePressure createFromParcel(Parcel in) {
        return new TyrePressure(in);
    }

    @Override
    public TyrePressure[] newArray(int size) {
        return new TyrePressure[size];
    }
}
