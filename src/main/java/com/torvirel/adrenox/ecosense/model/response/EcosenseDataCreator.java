/*
 * Rebuilds EcosenseData from a Parcel through its Parcel constructor and allocates EcosenseData
 * arrays of the requested size, every slot null.
 */
package com.torvirel.adrenox.ecosense.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class EcosenseDataCreator implements Parcelable.Creator {
    @Override
    public EcosenseData createFromParcel(final Parcel source) {
        return new EcosenseData(source);
    }

    @Override
    public EcosenseData[] newArray(final int size) {
        return new EcosenseData[size];
    }
}
