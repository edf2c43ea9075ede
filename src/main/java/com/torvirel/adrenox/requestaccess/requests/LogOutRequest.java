package com.torvirel.adrenox.requestaccess.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Logout body: the device's push token, so the server stops sending notifications to it.
 */
public class LogOutRequest {
    @SerializedName("deviceToken")
    @Expose
    private final String deviceToken;

    public LogOutRequest(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
