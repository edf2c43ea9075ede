/*
 * Rebuilds FmcFmtLogsData objects from a Parcel through the Parcel constructor, and makes arrays
 * of the requested size with null entries.
 */
package com.torvirel.adrenox.fmcfmt.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class FmcFmtLogsDataCreator implements Parcelable.Creator<FmcFmtLogsData> {
    @Override
    public FmcFmtLogsData createFromParcel(Parcel parcel) {
        return new FmcFmtLogsData(parcel);
    }

    @Override
    public FmcFmtLogsData[] newArray(int size) {
        return new FmcFmtLogsData[size];
    }
}
