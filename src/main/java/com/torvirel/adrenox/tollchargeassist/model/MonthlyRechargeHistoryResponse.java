/*
 * Gson-mapped reply to the monthly recharge history call: a status string and a
 * MonthlyRechargeData holding the recharges grouped into Monthly entries.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the monthly recharge history call.
 */
public class MonthlyRechargeHistoryResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private MonthlyRechargeData data;

    public String getStatus() {
        return status;
    }

    public MonthlyRechargeData getData() {
        return data;
    }
}
