/*
 * Carries a message text and a type string, mapped from JSON by Gson and parcelable for Android.
 * The fluent withMessage and withType setters mutate and return the same instance so calls can be
 * chained.
 */
package com.torvirel.adrenox.remote.model;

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



    public ResponseMessage() {
    }




    /**
     * Reads message then type with readValue, matching writeToParcel's order; a null written for
     * either field is read back as null.
     */
    public ResponseMessage(Parcel in) {
        message = (String) in.readValue(String.class.getClassLoader());
        type = (String) in.readValue(String.class.getClassLoader());
    }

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

    /**
     * Changes this instance instead of making a copy, so new
     * ResponseMessage().withMessage(m).withType(t) configures a single object.
     */
    public ResponseMessage withMessage(String message) {
        this.message = message;
        return this;
    }

    public ResponseMessage withType(String type) {
        this.type = type;
        return this;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(message);
        dest.writeValue(type);
    }

    public static final Parcelable.Creator<ResponseMessage> CREATOR = new ResponseMessageCreator();
}
