/*
 * Holds one message entry from a server reply: text, a type string and an untyped fieldName.
 * PaymentResponse and PaymentStatusResponse carry lists of these entries. Gson fills the fields by
 * key, and the object travels through a Parcel in the order message, type, fieldName.
 */
package com.torvirel.adrenox.epayment.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseMessage implements Parcelable
{

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Typed as Object, so Gson stores whatever JSON value appears (null, string, map or list), and
     * writeToParcel needs a value that Parcel can marshal.
     */
    @SerializedName("fieldName")
    @Expose
    private Object fieldName;

    public final static Parcelable.Creator<ResponseMessage> CREATOR = new ResponseMessageCreator();


    /**
     * Reads in the same order writeToParcel writes: message, type, then fieldName.
     */
    public ResponseMessage(Parcel in) {
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.fieldName = in.readValue((Object.class.getClassLoader()));
    }

    public ResponseMessage() {
    }

    public ResponseMessage(String message, String type, Object fieldName) {
        super();
        this.message = message;
        this.type = type;
        this.fieldName = fieldName;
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

    public Object getFieldName() {
        return fieldName;
    }

    public void setFieldName(Object fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * A fieldName of a type that Parcel cannot marshal makes writeValue throw a RuntimeException.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(message);
        dest.writeValue(type);
        dest.writeValue(fieldName);
    }

    public int describeContents() {
        return 0;
    }

}
