/*
 * Holds an ignition status payload: a wkpSrc string plus connected and ign flags, each with a
 * getter and setter. The flags default to false when never set.
 */
package com.torvirel.adrenox.livetracking.response;

public class IgnitionStatusDataModel {

    private String wkpSrc;
    private boolean connected;
    private boolean ign;

    public String getWkpSrc() {
        return wkpSrc;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isIgn() {
        return ign;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setIgn(boolean ign) {
        this.ign = ign;
    }

    public void setWkpSrc(String wkpSrc) {
        this.wkpSrc = wkpSrc;
    }
}
