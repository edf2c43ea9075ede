/*
 * Reads the "orderId" string and the nested "phonepe" object of an order reply; each getter
 * returns null when Gson found no value for its key.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The order made for a PhonePe payment.
 */
public class CreateOrderForPhonePeData {

    @SerializedName("orderId")
    @Expose
    private String orderId;

    @SerializedName("phonepe")
    @Expose
    private PhonePeIntent phonepe;

    public String getOrderId() {
        return orderId;
    }

    public PhonePeIntent getPhonepe() {
        return phonepe;
    }
}
