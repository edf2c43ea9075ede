/*
 * Holds the type and text of one reply message, filled by Gson from the keys "type" and "message".
 * It can be passed between Android components as a Parcelable, and both fields can also be changed
 * after parsing through their setters.
 */
package com.torvirel.adrenox.servicelistmanager.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One status message of a reply envelope: its type ("SUCCESS" or an error kind) and its text.
 */
public class ResponseMessage implements Parcelable {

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

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("message")
    @Expose
    private String message;

    public ResponseMessage() {
    }

    /**
     * Reads type and then message, the order writeToParcel writes them. writeString and readString
     * carry a null field through as null.
     */
    protected ResponseMessage(Parcel in) {
        type = in.readString();
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
