/*
 * Holds the vehicle rename reply, which Gson fills from the status and message keys; a missing key
 * leaves its getter returning null.
 */
package com.torvirel.adrenox.requestaccess.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the vehicle rename: status "Success".
 */
public class VehicleDisplayNameResponse {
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
