package com.torvirel.adrenox.alexa.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds AlexaCommonResponseMessage entries from a Parcel through their Parcel constructor, and
 * allocates arrays of them at a requested size.
 */
public final class AlexaCommonResponseMessageCreator
        implements Parcelable.Creator {
    @Override
    public AlexaCommonResponseMessage createFromParcel(Parcel source) {
        return (new AlexaCommonResponseMessage(source));
    }

    @Override
    public AlexaCommonResponseMessage[] newArray(int size) {
        return (new AlexaCommonResponseMessage[size]);
    }
}
