package com.torvirel.adrenox.followmycarortribe.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Names a follow-my-car/tribe request, and the participant when one follower is stopped.
 */
public class FMTStatus {

    @SerializedName("requestId")
    @Expose
    private String requestId;

    @SerializedName("username")
    @Expose
    private String username;

    public FMTStatus(String requestId) {
        this.requestId = requestId;
    }

    public FMTStatus(String requestId, String username) {
        this.requestId = requestId;
        this.username = username;
    }
}
