/*
 * Gson-mapped holder for the keys "ign" and "connected". Because ign is a primitive boolean, a
 * missing key leaves it false, while connected is held as a string and stays null when absent.
 */
package com.torvirel.adrenox.livetracking.data.livetrack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Current {
    @SerializedName("ign")
    @Expose
    private boolean ign;
    @SerializedName("connected")
    @Expose
    private String connected;

    public String getConnected() {
        return connected;
    }

    public boolean isIgn() {
        return ign;
    }

    public void setConnected(String connected) {
        this.connected = connected;
    }

    public void setIgn(boolean ign) {
        this.ign = ign;
    }
}
