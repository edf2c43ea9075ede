/*
 * Holds one message entry from a server reply, as carried in the message lists of both travelogue
 * response types.
 */
package com.torvirel.adrenox.travelogue.models;

public class ResponseMessage {
    public String type;
    public String message;
    /**
     * Typed as Object so any JSON value can land here.
     */
    public Object fieldName;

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
