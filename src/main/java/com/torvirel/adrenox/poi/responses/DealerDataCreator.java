/*
 * Rebuilds DealerData instances from a Parcel and sizes arrays of them, serving as
 * DealerData.CREATOR.
 */
package com.torvirel.adrenox.poi.responses;

import android.os.Parcel;
import android.os.Parcelable;

public final class DealerDataCreator implements Parcelable.Creator<DealerData> {
    @Override
    public DealerData createFromParcel(Parcel in) {
        return new DealerData(in);
    }

    @Override
    public DealerData[] newArray(int size) {
        return new DealerData[size];
    }
}
