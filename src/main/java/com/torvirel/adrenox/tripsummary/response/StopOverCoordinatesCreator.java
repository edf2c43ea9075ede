/*
 * Rebuilds StopOverCoordinates from a Parcel through its Parcel constructor and makes typed arrays
 * of the requested size for the Parcelable framework.
 */
package com.torvirel.adrenox.tripsummary.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class StopOverCoordinatesCreator implements Parcelable.Creator {
    @Override
    public StopOverCoordinates createFromParcel(Parcel in) {
        return new StopOverCoordinates(in);
    }

    @Override
    public StopOverCoordinates[] newArray(int size) {
        return new StopOverCoordinates[size];
    }
}
