/*
 * Maps the object found under command_acknowledgement. Its nested data object becomes a
 * DataAcknowledgement, and din, pktType, timeStamp and vin stay raw strings that are never parsed
 * or checked here.
 */
package com.torvirel.adrenox.remotevehiclediagnostic.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommandAcknowledgement {
    /**
     * A missing or null data key leaves this null, so a caller must check it before calling
     * getData().getResultCode().
     */
    @SerializedName("data")
    @Expose
    private DataAcknowledgement data;
    @SerializedName("din")
    @Expose
    private String din;
    @SerializedName("pktType")
    @Expose
    private String pktType;
    /**
     * Kept as text, so any date parsing is left to the caller.
     */
    @SerializedName("timeStamp")
    @Expose
    private String timeStamp;
    @SerializedName("vin")
    @Expose
    private String vin;

    public DataAcknowledgement getData() {
        return data;
    }

    public String getDin() {
        return din;
    }

    public String getPktType() {
        return pktType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getVin() {
        return vin;
    }

    public void setData(DataAcknowledgement data) {
        this.data = data;
    }

    public void setDin(String din) {
        this.din = din;
    }

    public void setPktType(String pktType) {
        this.pktType = pktType;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
