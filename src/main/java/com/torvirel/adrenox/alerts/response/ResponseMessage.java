/*
 * Holds one message of a server reply: the field it refers to, its type and its text, filled by
 * Gson from the JSON keys fieldName, type and message. The Parcel form stores the three strings in
 * a fixed order so the message can travel inside parcelled replies.
 */
package com.torvirel.adrenox.alerts.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One server message of a response envelope; Parcelable because the envelopes that carry it are.
 */
public class ResponseMessage implements Parcelable {

    /**
     * Android looks up this field by name to rebuild instances; newArray gives the typed array a
     * Parcel needs for lists of messages.
     */
    public static final Parcelable.Creator<ResponseMessage> CREATOR = new Parcelable.Creator<ResponseMessage>() {
        @Override
        public ResponseMessage createFromParcel(Parcel parcel) {
            return new ResponseMessage(parcel);
        }

        @Override
        public ResponseMessage[] newArray(int size) {
            return new ResponseMessage[size];
        }
    };

    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("message")
    @Expose
    private String message;

    public ResponseMessage() {
    }

    public ResponseMessage(Parcel in) {
        // Reads fieldName, type and message in the order writeToParcel writes them; changing only
        // one side would put values in the wrong fields.
        fieldName = in.readString();
        type = in.readString();
        message = in.readString();
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fieldName);
        dest.writeString(type);
        dest.writeString(message);
    }
}
