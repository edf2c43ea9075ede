/*
 * Bounds of a fetched bill's payable amount; unlike PaymentChannelInfo's primitives these are
 * boxed Longs, so a bound the reply leaves out reads as null, not 0.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The amounts a fetched bill accepts, in paise.
 */
public class ValidAmountRange {

    @SerializedName("minAmount")
    @Expose
    private Long minAmount;

    @SerializedName("maxAmount")
    @Expose
    private Long maxAmount;

    public Long getMinAmount() {
        return minAmount;
    }

    public Long getMaxAmount() {
        return maxAmount;
    }
}
