/*
 * Rebuilds ProfileImage objects from a Parcel through the ProfileImage(Parcel) constructor, and
 * allocates null-filled ProfileImage arrays of the requested length.
 */
package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProfileImageCreator implements Parcelable.Creator {

    public ProfileImage createFromParcel(Parcel in) {
        return new ProfileImage(in);
    }

    public ProfileImage[] newArray(int size) {
        return new ProfileImage[size];
    }
}
