/*
 * Holds the type and text of a status message; Gson fills them from the "type" and "message" keys,
 * and the object is passed between components as a Parcelable that writes and reads both strings
 * in the same order.
 */
package com.torvirel.adrenox.documentwallet.models.responsemessage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The status message of a document-wallet upload reply: its type and its text.
 */
public class DocumentWalletResponseMessage implements Parcelable {

    /**
     * Android looks up this static field to rebuild instances; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<DocumentWalletResponseMessage> CREATOR = new Creator<DocumentWalletResponseMessage>() {
        @Override
        public DocumentWalletResponseMessage createFromParcel(Parcel in) {
            return new DocumentWalletResponseMessage(in);
        }

        @Override
        public DocumentWalletResponseMessage[] newArray(int size) {
            return new DocumentWalletResponseMessage[size];
        }
    };

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("message")
    @Expose
    private String message;

    public DocumentWalletResponseMessage() {
    }

    /**
     * Reads must follow writeToParcel's order, type then message; if the two orders differed, the
     * values would come back swapped.
     */
    protected DocumentWalletResponseMessage(Parcel in) {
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
        // No file descriptors are among the contents.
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
