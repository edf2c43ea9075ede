/*
 * Parcelable.Creator for GnssInfo that leaves all field reading to the GnssInfo Parcel constructor
 * and returns null-filled arrays.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class GnssInfoCreator implements Parcelable.Creator<GnssInfo> {

    @Override
    public GnssInfo createFromParcel(Parcel in) {
        return new GnssInfo(in);
    }

    @Override
    public GnssInfo[] newArray(int size) {
        return new GnssInfo[size];
    }
}
