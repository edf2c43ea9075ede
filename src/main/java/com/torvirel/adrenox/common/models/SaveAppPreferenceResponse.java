/*
 * A Gson model of the preferences save reply, keeping only its "message" text, null when absent.
 */
package com.torvirel.adrenox.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the app preferences save.
 */
public class SaveAppPreferenceResponse {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
