package com.torvirel.adrenox.alexa.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds LinkAlexaResponseDataModel objects from a Parcel through their Parcel constructor, and
 * allocates arrays of them at a requested size.
 */
public final class LinkAlexaResponseDataModelCreator
        implements Parcelable.Creator {
    @Override
    public LinkAlexaResponseDataModel createFromParcel(Parcel source) {
        return (new LinkAlexaResponseDataModel(source));
    }

    @Override
    public LinkAlexaResponseDataModel[] newArray(int size) {
        return (new LinkAlexaResponseDataModel[size]);
    }
}
