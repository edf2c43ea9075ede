/*
 * Gson-mapped connection and ignition flags under the keys "connected" and "ign". As boxed
 * Booleans, both stay null when their key is missing, so callers that unbox them must check for
 * null first.
 */
package com.torvirel.adrenox.livetracking.data.livetrack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status {
    @SerializedName("connected")
    @Expose
    private Boolean connectionStatus;
    @SerializedName("ign")
    @Expose
    private Boolean ignitionStatus;

    public Boolean getConnectionStatus() {
        return connectionStatus;
    }

    public Boolean getIgnitionStatus() {
        return ignitionStatus;
    }

    public void setConnectionStatus(Boolean connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public void setIgnitionStatus(Boolean ignitionStatus) {
        this.ignitionStatus = ignitionStatus;
    }
}
