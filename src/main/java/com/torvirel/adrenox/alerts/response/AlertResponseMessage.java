/*
 * Holds one entry of a reply's responseMessage array: a type, a text and a field name, each set by
 * Gson from the matching JSON key.
 */
package com.torvirel.adrenox.alerts.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertResponseMessage {

    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: a string stays a
     * String, a number becomes a Double, an object becomes a map and null stays null.
     */
    @SerializedName("fieldName")
    @Expose
    private Object fieldName;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("message")
    @Expose
    private String message;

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
}
