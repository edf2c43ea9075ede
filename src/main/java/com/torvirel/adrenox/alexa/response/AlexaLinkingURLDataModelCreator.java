package com.torvirel.adrenox.alexa.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds AlexaLinkingURLDataModel objects from a Parcel through their Parcel constructor, and
 * allocates arrays of them at a requested size.
 */
public final class AlexaLinkingURLDataModelCreator
        implements Parcelable.Creator {
    @Override
    public AlexaLinkingURLDataModel createFromParcel(Parcel source) {
        return (new AlexaLinkingURLDataModel(source));
    }

    @Override
    public AlexaLinkingURLDataModel[] newArray(int size) {
        return (new AlexaLinkingURLDataModel[size]);
    }
}
