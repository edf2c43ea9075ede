package com.torvirel.adrenox.epayment.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ResponseMessage objects from a Parcel for the CREATOR field.
 */
public final class ResponseMessageCreator implements Parcelable.Creator<ResponseMessage> {
    @Override
    public ResponseMessage createFromParcel(Parcel source) {
        return new ResponseMessage(source);
    }

    @Override
    public ResponseMessage[] newArray(int size) {
        return new ResponseMessage[size];
    }
}
