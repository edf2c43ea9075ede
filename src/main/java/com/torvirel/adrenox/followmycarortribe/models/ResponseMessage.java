package com.torvirel.adrenox.followmycarortribe.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One status message of a follow-my-car/tribe reply; type "SUCCESS" marks a good reply.
 */
public class ResponseMessage {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("message")
    @Expose
    private String message;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
