/*
 * Gson model of the token registration reply. The @Expose marks keep both fields when Gson
 * excludes fields without them, and a key missing from the JSON leaves its field null.
 */
package com.torvirel.adrenox.fcm.firebase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the device token registration: {"status": "Success"|..., "message": ...}.
 */
public class FirebaseTokenResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
