package com.torvirel.adrenox.pickupreminder.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Message and type of a reminder reply; the same fields as the scheduled events' ResponseMessage,
 * with its own creator so typed lists parcel back as this type.
 */
public class ResponseMessage extends com.torvirel.adrenox.scheduledlinkdestinationsetting.model.ResponseMessage {

    public static final Parcelable.Creator<ResponseMessage> CREATOR = new Parcelable.Creator<ResponseMessage>() {
        @Override
        public ResponseMessage createFromParcel(Parcel in) {
            return new ResponseMessage(in);
        }

        @Override
        public ResponseMessage[] newArray(int size) {
            return new ResponseMessage[size];
        }
    };

    public ResponseMessage() {
    }

    public ResponseMessage(Parcel in) {
        super(in);
    }
}
