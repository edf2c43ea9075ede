/*
 * Gson-mapped holder for the status part of a stop-sharing reply. The JSON keys shareUrlCount,
 * kept as a String, and status fill the two fields, which are read and written through plain
 * getters and setters.
 */
package com.torvirel.adrenox.common.stopsharelocation.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusModel {
    @SerializedName("shareUrlCount")
    @Expose
    private String shareUrlCount;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public String getShareUrlCount() {
        return shareUrlCount;
    }

    public void setShareUrlCount(String shareUrlCount) {
        this.shareUrlCount = shareUrlCount;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
