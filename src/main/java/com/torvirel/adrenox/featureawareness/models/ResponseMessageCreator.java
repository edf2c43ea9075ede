package com.torvirel.adrenox.featureawareness.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for ResponseMessage; it delegates to that class's Parcel constructor.
 */
public final class ResponseMessageCreator implements Parcelable.Creator<ResponseMessage> {

    @Override
    public ResponseMessage createFromParcel(Parcel parcel) {
        return new ResponseMessage(parcel);
    }

    @Override
    public ResponseMessage[] newArray(int size) {
        return new ResponseMessage[size];
    }
}
