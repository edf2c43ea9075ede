/*
 * Recreates a DatumBankHandle from a Parcel through the DatumBankHandle Parcel constructor, which
 * must read fields in the order they were written, and sizes new arrays on request.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DatumBankHandleCreator implements Parcelable.Creator<DatumBankHandle> {
    @Override
    public DatumBankHandle createFromParcel(Parcel in) {
        return new DatumBankHandle(in);
    }

    @Override
    public DatumBankHandle[] newArray(int size) {
        return new DatumBankHandle[size];
    }
}
