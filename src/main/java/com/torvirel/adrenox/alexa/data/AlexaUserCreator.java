/*
 * Rebuilds AlexaUser objects from a Parcel through AlexaUser's Parcel constructor, and allocates
 * AlexaUser arrays of a requested size.
 */
package com.torvirel.adrenox.alexa.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class AlexaUserCreator
        implements Parcelable.Creator {
    @Override
    public AlexaUser createFromParcel(Parcel source) {
        return (new AlexaUser(source));
    }

    @Override
    public AlexaUser[] newArray(int size) {
        return (new AlexaUser[size]);
    }
}
