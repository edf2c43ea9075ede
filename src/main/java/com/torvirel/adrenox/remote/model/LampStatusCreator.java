/*
 * Restores LampStatus from a Parcel through its Parcel constructor; newArray returns a LampStatus
 * array whose slots are all null.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LampStatusCreator implements Parcelable.Creator<LampStatus> {

    @Override
    public LampStatus createFromParcel(Parcel in) {
        return new LampStatus(in);
    }

    @Override
    public LampStatus[] newArray(int size) {
        return new LampStatus[size];
    }
}
