/*
 * Gson-mapped reply to the bill fetch: a status string and a data object holding the fetched Bill,
 * read through getData().getBill().
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the bill fetch of a FASTag recharge.
 */
public class FetchBillResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private FetchBillData data;

    public String getStatus() {
        return status;
    }

    public FetchBillData getData() {
        return data;
    }
}
