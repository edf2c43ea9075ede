/*
 * Holds one message entry (text, type and an untyped fieldName) that Gson reads from JSON and that
 * travels between components as a Parcelable. The Parcel constructor reads the three values in
 * exactly the order writeToParcel writes them.
 */
package com.torvirel.adrenox.routedeviation.model;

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
     * Object-typed: Gson may fill it with a String, number, Map or List, and it must hold a type
     * Parcel.writeValue accepts, or writeToParcel throws.
     */
    @SerializedName("fieldName")
    @Expose
    private Object fieldName;

    /**
     * Reads message, type, fieldName in that order; reading out of order would put values in the
     * wrong fields or throw ClassCastException on the String casts.
     */
    public ResponseMessage(Parcel in) {
        message = ((String) in.readValue((String.class.getClassLoader())));
        type = ((String) in.readValue((String.class.getClassLoader())));
        fieldName = in.readValue((Object.class.getClassLoader()));
    }

    public ResponseMessage() {
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return The type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return The fieldName
     */
    public Object getFieldName() {
        return fieldName;
    }

    /**
     * @param fieldName The fieldName
     */
    public void setFieldName(Object fieldName) {
        this.fieldName = fieldName;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(message);
        dest.writeValue(type);
        dest.writeValue(fieldName);
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling, so the name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<ResponseMessage> CREATOR = new Creator<ResponseMessage>() {

        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public ResponseMessage createFromParcel(Parcel in) {
            return new ResponseMessage(in);
        }

        @Override
        public ResponseMessage[] newArray(int size) {
            return (new ResponseMessage[size]);
        }

    };


}
