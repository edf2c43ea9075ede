/*
 * Request payload for creating a PhonePe order, set once through the constructor and serialised by
 * Gson. requestId carries the bill request's id, and ip, mac and deviceId describe the device it
 * is sent from.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The device details and bill request id sent with a PhonePe order.
 */
public class PayLoadForPhonePe {

    @SerializedName("ip")
    @Expose
    private String ip;

    @SerializedName("mac")
    @Expose
    private String mac;

    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    @SerializedName("requestId")
    @Expose
    private String requestId;

    public PayLoadForPhonePe(String ip, String mac, String deviceId, String requestId) {
        this.ip = ip;
        this.mac = mac;
        this.deviceId = deviceId;
        this.requestId = requestId;
    }
}
