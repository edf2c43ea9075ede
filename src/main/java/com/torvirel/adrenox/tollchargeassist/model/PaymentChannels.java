/*
 * Gson wrapper of a biller's payment channels, a list of PaymentChannelInfo entries, each giving
 * that channel's minimum and maximum amounts.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The payment channels of a biller.
 */
public class PaymentChannels {

    @SerializedName("paymentChannelInfo")
    @Expose
    private List<PaymentChannelInfo> paymentChannelInfo;

    public List<PaymentChannelInfo> getPaymentChannelInfo() {
        return paymentChannelInfo;
    }
}
