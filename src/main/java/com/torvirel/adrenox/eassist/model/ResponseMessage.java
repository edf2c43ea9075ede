package com.torvirel.adrenox.eassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's message and its type ("SUCCESS"/"FAILURE") inside a response.
 */
public class ResponseMessage {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("type")
    @Expose
    private String type;

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }
}
