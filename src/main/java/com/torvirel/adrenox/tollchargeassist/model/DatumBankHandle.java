package com.torvirel.adrenox.tollchargeassist.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One UPI bank handle (no caller reads a field of it).
 */
public class DatumBankHandle implements Parcelable {

    public static final Creator<DatumBankHandle> CREATOR = new DatumBankHandleCreator();

    public DatumBankHandle() {
    }

    public DatumBankHandle(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
