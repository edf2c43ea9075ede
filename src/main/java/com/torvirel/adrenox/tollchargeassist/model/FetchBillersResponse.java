/*
 * Gson-mapped reply to the biller list call, a status string plus a BillersData object, both
 * read-only once Gson has filled them.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the biller list call.
 */
public class FetchBillersResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private BillersData data;

    public String getStatus() {
        return status;
    }

    public BillersData getData() {
        return data;
    }
}
