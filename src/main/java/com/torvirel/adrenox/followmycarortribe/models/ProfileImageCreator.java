/*
 * Parcelable creator that rebuilds ProfileImage objects through their Parcel constructor and
 * allocates ProfileImage arrays of the requested size, every slot null.
 */
package com.torvirel.adrenox.followmycarortribe.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProfileImageCreator implements Parcelable.Creator<ProfileImage> {
    @Override
    public ProfileImage createFromParcel(Parcel parcel) {
        return new ProfileImage(parcel);
    }

    @Override
    public ProfileImage[] newArray(int i) {
        return new ProfileImage[i];
    }
}
