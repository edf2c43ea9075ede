/*
 * Write-only request body: each setter stores one field, and Gson writes the fields under the keys
 * in their SerializedName annotations, with payload as a nested object. Every field carries
 * Expose, so all of them are sent even when Gson serializes only exposed fields.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the PhonePe order for a FASTag recharge.
 */
public class CreateOrderForPhonePe {

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("userId")
    @Expose
    private String userId;

    /**
     * A primitive int, so an amount never set is sent as 0. Unset strings stay null and, with
     * Gson's default settings, are left out of the JSON.
     */
    @SerializedName("amount")
    @Expose
    private int amount;

    @SerializedName("billerId")
    @Expose
    private String billerId;

    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;

    @SerializedName("sourceFilter")
    @Expose
    private String sourceFilter;

    @SerializedName("device")
    @Expose
    private String device;

    @SerializedName("targetApp")
    @Expose
    private String targetApp;

    @SerializedName("appName")
    @Expose
    private String appName;

    @SerializedName("payload")
    @Expose
    private PayLoadForPhonePe payload;

    /**
     * Fields start at their Java defaults; callers fill them through the setters.
     */
    public CreateOrderForPhonePe() {
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBillerId(String billerId) {
        this.billerId = billerId;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setSourceFilter(String sourceFilter) {
        this.sourceFilter = sourceFilter;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setTargetApp(String targetApp) {
        this.targetApp = targetApp;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPayload(PayLoadForPhonePe payload) {
        this.payload = payload;
    }
}
