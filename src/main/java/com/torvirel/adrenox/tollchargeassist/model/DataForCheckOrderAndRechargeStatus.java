package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The order whose payment and recharge state was asked.
 */
public class DataForCheckOrderAndRechargeStatus {

    @SerializedName("order")
    @Expose
    private OrderHistory order;

    public OrderHistory getOrder() {
        return order;
    }
}
