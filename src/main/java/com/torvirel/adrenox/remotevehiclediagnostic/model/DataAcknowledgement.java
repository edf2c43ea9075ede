/*
 * Carries the command type and result code from an acknowledgement's data object, both as unparsed
 * strings.
 */
package com.torvirel.adrenox.remotevehiclediagnostic.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataAcknowledgement {
    @SerializedName("cmdType")
    @Expose
    private String cmdType;
    /**
     * Because this is a String, a numeric code such as 0 arrives as "0", so compare it with
     * equals.
     */
    @SerializedName("resultCode")
    @Expose
    private String resultCode;

    public String getCmdType() {
        return cmdType;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
