package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for ResponseMessage; createFromParcel delegates to ResponseMessage's Parcel
 * constructor.
 */
public final class ResponseMessageCreator implements Parcelable.Creator<ResponseMessage> {

    @Override
    public ResponseMessage createFromParcel(Parcel in) {
        return new ResponseMessage(in);
    }

    @Override
    public ResponseMessage[] newArray(int size) {
        return new ResponseMessage[size];
    }
}
