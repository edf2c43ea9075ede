package com.torvirel.adrenox.alexa.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds LinkAlexaResponse objects from a Parcel through their Parcel constructor, and allocates
 * arrays of them at a requested size.
 */
public final class LinkAlexaResponseCreator
        implements Parcelable.Creator {
    @Override
    public LinkAlexaResponse createFromParcel(Parcel source) {
        return (new LinkAlexaResponse(source));
    }

    @Override
    public LinkAlexaResponse[] newArray(int size) {
        return (new LinkAlexaResponse[size]);
    }
}
