/*
 * Parcel factory installed as ValetResetPinLogsData.CREATOR; the Parcel constructor reads status,
 * then a marker byte where 0 means a null pinRequestDate and any other value is followed by the
 * long.
 */
package com.torvirel.adrenox.valetmode.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValetResetPinLogsDataCreator implements Parcelable.Creator<ValetResetPinLogsData> {

    @Override
    public ValetResetPinLogsData createFromParcel(Parcel in) {
        ValetResetPinLogsData valetResetPinLogsData = new ValetResetPinLogsData(in);
        return valetResetPinLogsData;
    }

    @Override
    public ValetResetPinLogsData[] newArray(int size) {
        return new ValetResetPinLogsData[size];
    }
}
