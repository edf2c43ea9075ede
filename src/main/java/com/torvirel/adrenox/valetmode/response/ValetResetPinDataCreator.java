/*
 * Parcel factory installed as ValetResetPinData.CREATOR; it delegates to the Parcel constructor,
 * which reads status then minutes in the order writeToParcel writes them.
 */
package com.torvirel.adrenox.valetmode.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValetResetPinDataCreator implements Parcelable.Creator<ValetResetPinData> {

    @Override
    public ValetResetPinData createFromParcel(Parcel in) {
        return new ValetResetPinData(in);
    }

    @Override
    public ValetResetPinData[] newArray(int size) {
        return new ValetResetPinData[size];
    }
}
