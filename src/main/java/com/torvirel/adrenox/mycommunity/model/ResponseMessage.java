package com.torvirel.adrenox.mycommunity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One status message of a community reply; type "SUCCESS" marks a good reply.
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
}
