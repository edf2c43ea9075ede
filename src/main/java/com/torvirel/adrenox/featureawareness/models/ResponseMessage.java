/*
 * Carries one message from an API reply: the message text, its type and a fieldName of any JSON
 * type. Gson fills all three. In a Parcel they go in the order message, type, fieldName, which
 * differs from the order the fields are declared in. The Parcel constructor and writeToParcel both
 * keep that order.
 */
package com.torvirel.adrenox.featureawareness.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
public class ResponseMessage implements Parcelable {

    @SerializedName("fieldName")
    @Expose
    private Object fieldName;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("type")
    @Expose
    private String type;

    public ResponseMessage() {
    }

    /**
     * The read order must match writeToParcel: message, type, then fieldName.
     */
    public ResponseMessage(Parcel in) {
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.fieldName = in.readValue((Object.class.getClassLoader()));
    }

    public final static Parcelable.Creator<ResponseMessage> CREATOR = new ResponseMessageCreator();

    public Object getFieldName() {
        return fieldName;
    }

    public void setFieldName(Object fieldName) {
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

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(message);
        dest.writeValue(type);
        dest.writeValue(fieldName);
    }

    public int describeContents() {
        return 0;
    }
}
