package com.torvirel.adrenox.fcm.firebase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the push-token registration; "Success" in status means the server keeps the token.
 */
public class FirebaseTokenResponse {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
