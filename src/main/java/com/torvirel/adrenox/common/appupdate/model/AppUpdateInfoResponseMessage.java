/*
 * A Gson model of one message in the app-version reply: Gson fills the three fields from the JSON
 * keys of the same names, and each getter returns null when its key is absent.
 */
package com.torvirel.adrenox.common.appupdate.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message of the app-version reply: its field, type and text.
 */
public class AppUpdateInfoResponseMessage {
    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("message")
    @Expose
    private String message;

    public String getFieldName() {
        return fieldName;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
