/*
 * Rebuilds EndPlace objects from a Parcel through EndPlace's Parcel constructor, and allocates
 * EndPlace arrays of the requested size.
 */
package com.torvirel.adrenox.followmycarortribe.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class EndPlaceCreator implements Parcelable.Creator<EndPlace> {
    @Override
    public EndPlace createFromParcel(Parcel parcel) {
        return new EndPlace(parcel);
    }

    @Override
    public EndPlace[] newArray(int i) {
        return new EndPlace[i];
    }
}
