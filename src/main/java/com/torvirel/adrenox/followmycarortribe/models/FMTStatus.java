package com.torvirel.adrenox.followmycarortribe.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the fmc/status and fmc/stop calls: the request id and, to stop one participant, their
 * mobile number (the same keys as fmcfmt's ongoing and remove-follower requests).
 */
public class FMTStatus {

    @SerializedName("id")
    private String id;
    @SerializedName("removeMobileNumber")
    private String removeMobileNumber;

    public FMTStatus(String id) {
        this.id = id;
    }

    public FMTStatus(String id, String removeMobileNumber) {
        this.id = id;
        this.removeMobileNumber = removeMobileNumber;
    }
}
