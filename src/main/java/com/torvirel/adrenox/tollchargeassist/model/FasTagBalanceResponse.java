/*
 * Gson-mapped reply to the FASTag balance call: a status string, a message string and a data
 * object whose Fastag holds the balance, reached through getData().getFastag().getBalance().
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the FASTag balance call.
 */
public class FasTagBalanceResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private FasTagBalanceData data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public FasTagBalanceData getData() {
        return data;
    }
}
