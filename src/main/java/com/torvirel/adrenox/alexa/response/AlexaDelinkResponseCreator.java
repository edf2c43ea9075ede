package com.torvirel.adrenox.alexa.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds AlexaDelinkResponse objects from a Parcel through their Parcel constructor, and
 * allocates arrays of them at a requested size.
 */
public final class AlexaDelinkResponseCreator
        implements Parcelable.Creator {
    @Override
    public AlexaDelinkResponse createFromParcel(Parcel source) {
        return (new AlexaDelinkResponse(source));
    }

    @Override
    public AlexaDelinkResponse[] newArray(int size) {
        return (new AlexaDelinkResponse[size]);
    }
}
