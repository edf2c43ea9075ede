/*
 * Rebuilds EAssistData records from a Parcel through the Parcel constructor, and allocates typed
 * arrays of them.
 */
package com.torvirel.adrenox.eassist.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class EAssistDataCreator implements Parcelable.Creator<EAssistData> {
    @Override
    public EAssistData createFromParcel(Parcel source) {
        return new EAssistData(source);
    }

    @Override
    public EAssistData[] newArray(int size) {
        return new EAssistData[size];
    }
}
