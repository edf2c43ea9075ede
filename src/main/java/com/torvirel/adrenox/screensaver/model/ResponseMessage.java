/*
 * One message entry of a reply, holding text, a type and a field name. It is Parcelable so the
 * responses can carry it in typed message lists.
 */
package com.torvirel.adrenox.screensaver.model;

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
     * Typed as Object, so Gson stores whatever JSON value arrives: a string, a number as Double, a
     * list, a map, or null.
     */
    @SerializedName("fieldName")
    @Expose
    private Object fieldName;

    /**
     * Reads message and then type, the order writeToParcel writes them; readString yields null for
     * a string that was written as null.
     */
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

    public Object getFieldName() {
        return fieldName;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public void setFieldName(Object fieldName) {
        this.fieldName = fieldName;
    }

    public void setMessage(String message) {
        this.message = message;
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
        // The order must stay message then type, matching the constructor's two reads.
        dest.writeString(message);
        dest.writeString(type);
    }
}
