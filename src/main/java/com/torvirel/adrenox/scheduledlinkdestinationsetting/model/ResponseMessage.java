/*
 * Parcelable pair of strings, a message and its type, with getters and setters. writeToParcel
 * writes message then type, and the Parcel constructor, used by CREATOR, reads them back in that
 * order. Both fields are null until set, and a null string passes through the parcel as null.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseMessage implements Parcelable {
    public String message, type;

    public ResponseMessage() {
    }

    public ResponseMessage(Parcel in) {
        message = in.readString();
        type = in.readString();
    }

    public static final Creator<ResponseMessage> CREATOR = new Creator<ResponseMessage>() {
        @Override
        public ResponseMessage createFromParcel(Parcel in) {
            return new ResponseMessage(in);
        }

        @Override
        public ResponseMessage[] newArray(int size) {
            return new ResponseMessage[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(message);
        parcel.writeString(type);
    }
}
