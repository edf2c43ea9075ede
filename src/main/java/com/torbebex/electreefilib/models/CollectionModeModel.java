/*
 * Pairs a payment-mode sub-type name with its id, both kept as strings under the keys
 * PaymentModeSubType and PaymentModeSubTypeId. Unlike the other models here, it does not implement
 * Model and offers only plain accessors.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CollectionModeModel {
    public String getPaymentModeSubType() {
        return paymentModeSubType;
    }

    public void setPaymentModeSubType(String paymentModeSubType) {
        this.paymentModeSubType = paymentModeSubType;
    }

    public String getPaymentModeSubTypeId() {
        return paymentModeSubTypeId;
    }

    public void setPaymentModeSubTypeId(String paymentModeSubTypeId) {
        this.paymentModeSubTypeId = paymentModeSubTypeId;
    }

    @Expose
    @SerializedName("PaymentModeSubType")
    private String paymentModeSubType;
    @Expose
    @SerializedName("PaymentModeSubTypeId")
    private String paymentModeSubTypeId;
}
