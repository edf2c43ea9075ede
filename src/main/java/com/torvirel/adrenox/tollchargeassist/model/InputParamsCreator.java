/*
 * Rebuilds InputParams from a Parcel by delegating all reading to the InputParams Parcel
 * constructor, and creates InputParams arrays of the requested length.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class InputParamsCreator implements Parcelable.Creator<InputParams> {
    @Override
    public InputParams createFromParcel(Parcel in) {
        return new InputParams(in);
    }

    @Override
    public InputParams[] newArray(int size) {
        return new InputParams[size];
    }
}
