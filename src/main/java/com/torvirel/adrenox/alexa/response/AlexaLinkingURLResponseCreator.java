package com.torvirel.adrenox.alexa.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds AlexaLinkingURLResponse objects from a Parcel through their Parcel constructor, and
 * allocates arrays of them at a requested size.
 */
public final class AlexaLinkingURLResponseCreator
        implements Parcelable.Creator {
    @Override
    public AlexaLinkingURLResponse createFromParcel(Parcel source) {
        return (new AlexaLinkingURLResponse(source));
    }

    @Override
    public AlexaLinkingURLResponse[] newArray(int size) {
        return (new AlexaLinkingURLResponse[size]);
    }
}
