/*
 * Holds a message and a type as untyped Object values, so whatever Gson produces for those keys (a
 * string, a number, a boolean, a map, a list or null) is stored as is. The same values are written
 * to and read from a Parcel in a fixed order. Parcel.writeValue throws for any value it cannot
 * marshal, so only JSON-shaped values are expected here.
 */
package com.torvirel.adrenox.findmycar.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseMessage implements Parcelable {

    @SerializedName("message")
    @Expose
    private Object message;
    @SerializedName("type")
    @Expose
    private Object type;
    public final static Parcelable.Creator<ResponseMessage> CREATOR = new Creator<ResponseMessage>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ResponseMessage createFromParcel(Parcel in) {
            return new ResponseMessage(in);
        }

        public ResponseMessage[] newArray(int size) {
            return (new ResponseMessage[size]);
        }

    }
            ;

    /**
     * Order matches writeToParcel. The Object class loader is enough for platform types such as
     * String, Double, Map and List.
     */
    public ResponseMessage(Parcel in) {
        this.message = in.readValue((Object.class.getClassLoader()));
        this.type = in.readValue((Object.class.getClassLoader()));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public ResponseMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Object getMessage() {
        return message;
    }

    public Object getType() {
        return type;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setType(Object type) {
        this.type = type;
    }

    /**
     * Whatever the fields hold is written as is; a null field is written as a tagged null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(message);
        dest.writeValue(type);
    }

}
