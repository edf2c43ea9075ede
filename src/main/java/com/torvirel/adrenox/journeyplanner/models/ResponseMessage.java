/*
 * Holds one server message as a message text and a type text, both mapped from JSON keys. The
 * response classes parcel lists of it with writeList and read them back with this class's class
 * loader, which leads to CREATOR and the Parcel constructor here.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseMessage implements Parcelable {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * No args constructor for use in serialization
     * 
     */
    public ResponseMessage() {
    }

    public ResponseMessage(String message, String type) {
        super();
        this.message = message;
        this.type = type;
    }

    public ResponseMessage(Parcel in) {
        // Reads message then type with readValue, the order writeToParcel uses; a null that was
        // written comes back as null.
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.type = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * The platform looks this up when a parcel names this class, for example inside the response
     * lists.
     */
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
    public void writeToParcel(Parcel dest, int flags) {
        // The order is fixed to match the Parcel constructor.
        dest.writeValue(this.message);
        dest.writeValue(this.type);
    }
}
