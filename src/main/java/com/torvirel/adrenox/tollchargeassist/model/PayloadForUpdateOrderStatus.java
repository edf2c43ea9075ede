package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The payment result sent with an order status update.
 */
public class PayloadForUpdateOrderStatus {

    @SerializedName("status")
    @Expose
    private String status;
}
