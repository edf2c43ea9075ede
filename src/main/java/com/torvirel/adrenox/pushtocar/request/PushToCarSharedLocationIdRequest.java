/*
 * Holds the shared location id for a lookup. PushToCarAPIClient reads it through the getter and
 * passes only that string to the API call.
 */
package com.torvirel.adrenox.pushtocar.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushToCarSharedLocationIdRequest {
    @SerializedName("sharedLocationId")
    @Expose
    private String sharedLocationId;

    public PushToCarSharedLocationIdRequest(String sharedLocationId) {
        this.sharedLocationId = sharedLocationId;
    }

    public String getSharedLocationId() {
        return sharedLocationId;
    }

    public void setSharedLocationId(String sharedLocationId) {
        this.sharedLocationId = sharedLocationId;
    }
}
