/*
 * Gson-mapped holder for a State under the JSON key "state" and two strings under "din" and "vin".
 * It has plain getters and setters and, unlike the types around it, no parcel support.
 */
package com.torvirel.adrenox.livetracking.data.livetrack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveTrackConnectionState {
    @SerializedName("state")
    @Expose
    private State state;
    @SerializedName("din")
    @Expose
    private String din;
    @SerializedName("vin")
    @Expose
    private String vin;

    public String getDin() {
        return din;
    }

    public State getState() {
        return state;
    }

    public String getVin() {
        return vin;
    }

    public void setDin(String din) {
        this.din = din;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
