/*
 * Parcelable factory that rebuilds DealerModel objects by passing the parcel to their Parcel
 * constructor, and allocates typed arrays of them.
 */
package com.torvirel.adrenox.poi.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DealerModelCreator implements Parcelable.Creator {
    @Override
    public DealerModel createFromParcel(Parcel source) {
        return new DealerModel(source);
    }

    @Override
    public DealerModel[] newArray(int size) {
        return new DealerModel[size];
    }
}
