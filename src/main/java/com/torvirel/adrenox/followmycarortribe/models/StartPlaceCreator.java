/*
 * Rebuilds StartPlace objects from a Parcel through StartPlace's Parcel constructor, and allocates
 * StartPlace arrays of the requested size.
 */
package com.torvirel.adrenox.followmycarortribe.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class StartPlaceCreator implements Parcelable.Creator<StartPlace> {
    @Override
    public StartPlace createFromParcel(Parcel parcel) {
        return new StartPlace(parcel);
    }

    @Override
    public StartPlace[] newArray(int i) {
        return new StartPlace[i];
    }
}
