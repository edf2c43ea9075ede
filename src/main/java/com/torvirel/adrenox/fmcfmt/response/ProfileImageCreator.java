/*
 * Rebuilds ProfileImage objects by handing the Parcel to ProfileImage's Parcel constructor, and
 * makes arrays of the requested size whose entries start as null.
 */
package com.torvirel.adrenox.fmcfmt.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProfileImageCreator implements Parcelable.Creator<ProfileImage> {
    @Override
    public ProfileImage createFromParcel(Parcel parcel) {
        return new ProfileImage(parcel);
    }

    @Override
    public ProfileImage[] newArray(int size) {
        return new ProfileImage[size];
    }
}
