/*
 * Receives one message entry of a route deviation reply from JSON through Gson, which maps the
 * keys fieldName, message and type onto fields of the same names.
 */
package com.torvirel.adrenox.routedeviation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteDeviationMessageResponse {

    /**
     * Typed as Object so that Gson accepts any JSON type here, yielding for example a String, a
     * Double or a map.
     */
    @SerializedName("fieldName")
    @Expose
    private Object fieldName;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("type")
    @Expose
    private String type;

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

}
