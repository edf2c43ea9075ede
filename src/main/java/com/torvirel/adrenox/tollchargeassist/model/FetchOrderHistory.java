/*
 * Gson-mapped reply to the recharge order history call: a status string and an OrderHistoryData
 * whose orders list holds one OrderHistory per recharge.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the recharge order history call.
 */
public class FetchOrderHistory {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private OrderHistoryData data;

    public String getStatus() {
        return status;
    }

    public OrderHistoryData getData() {
        return data;
    }
}
