/*
 * One payment channel's limits from a biller's details; the fields are primitive longs, so a
 * minAmount or maxAmount missing from the reply reads as 0 rather than null.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The amount limits of a payment channel, in paise.
 */
public class PaymentChannelInfo {

    @SerializedName("minAmount")
    @Expose
    private long minAmount;

    @SerializedName("maxAmount")
    @Expose
    private long maxAmount;

    public long getMinAmount() {
        return minAmount;
    }

    public long getMaxAmount() {
        return maxAmount;
    }
}
