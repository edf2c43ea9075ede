/*
 * Lets Android rebuild DndResponse objects from a Parcel by calling their Parcel constructor, and
 * allocates typed arrays for batch reads.
 */
package com.torvirel.adrenox.alerts.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class DndResponseCreator implements Parcelable.Creator<DndResponse> {
    @Override
    public DndResponse createFromParcel(Parcel in) {
        return new DndResponse(in);
    }

    @Override
    public DndResponse[] newArray(int size) {
        return new DndResponse[size];
    }
}
