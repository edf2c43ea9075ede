/*
 * One FASTag recharge order as Gson reads it from the history and order status replies: id,
 * amount, payment mode, the nested Transaction, transaction date and status, and creation time.
 * Every field is read-only after deserialisation.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One FASTag recharge order: amount, payment and its state.
 */
public class OrderHistory {

    @SerializedName("orderId")
    @Expose
    private String orderId;

    /**
     * Boxed, so an amount the reply leaves out reads back as null rather than zero.
     */
    @SerializedName("orderAmount")
    @Expose
    private Double orderAmount;

    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;

    @SerializedName("transaction")
    @Expose
    private Transaction transaction;

    /**
     * Dates stay as the strings the server sends; nothing here parses them.
     */
    @SerializedName("txnDate")
    @Expose
    private String txnDate;

    @SerializedName("txnStatus")
    @Expose
    private String txnStatus;

    @SerializedName("createdAt")
    @Expose
    private String createdAt;

    public String getOrderId() {
        return orderId;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
