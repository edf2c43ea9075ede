/*
 * Models one message entry from an Alexa API reply: its text, its type and a field name. Gson
 * fills these from the "message", "type" and "fieldName" keys. It is Parcelable so that lists of
 * these entries can be written into, and read back from, the parcels of the response envelopes.
 */
package com.torvirel.adrenox.alexa.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlexaCommonResponseMessage implements Parcelable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Declared as Object, so Gson stores whatever JSON value arrives under this key. writeValue
     * then writes it together with its type tag, which lets readValue rebuild the same kind of
     * value.
     */
    @SerializedName("fieldName")
    @Expose
    private Object fieldName;
    public final static Parcelable.Creator<AlexaCommonResponseMessage> CREATOR = new AlexaCommonResponseMessageCreator();

    @SuppressWarnings({
            "unchecked"
    })
    public AlexaCommonResponseMessage(Parcel in) {
        // Reads message, type, then fieldName, the order writeToParcel uses. Changing one side
        // alone misplaces the values.
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.fieldName = in.readValue((Object.class.getClassLoader()));
    }

    public AlexaCommonResponseMessage() {
    }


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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(message);
        dest.writeValue(type);
        dest.writeValue(fieldName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
