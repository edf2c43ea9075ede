/*
 * Gson wrapper of the order history reply's data: the list of OrderHistory entries for the page
 * that was asked for.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The page of recharge orders asked for.
 */
public class OrderHistoryData {

    @SerializedName("orders")
    @Expose
    private List<OrderHistory> orders;

    public List<OrderHistory> getOrders() {
        return orders;
    }
}
