/*
 * Recreates DndStatus instances from a Parcel through the DndStatus Parcel constructor, and
 * allocates arrays of the requested length.
 */
package com.torvirel.adrenox.alerts.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class DndStatusCreator implements Parcelable.Creator {
    @Override
    public DndStatus createFromParcel(Parcel parcel) {
        return new DndStatus(parcel);
    }

    @Override
    public DndStatus[] newArray(int i) {
        return new DndStatus[i];
    }
}
