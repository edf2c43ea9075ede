/*
 * Creator that Parcel uses for DoorLock: reading is left entirely to DoorLock's Parcel
 * constructor, and arrays are allocated null-filled.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DoorLockCreator implements Parcelable.Creator<DoorLock> {

    @Override
    public DoorLock createFromParcel(Parcel in) {
        return new DoorLock(in);
    }

    @Override
    public DoorLock[] newArray(int size) {
        return new DoorLock[size];
    }
}
