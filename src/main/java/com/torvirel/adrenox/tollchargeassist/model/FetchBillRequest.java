/*
 * Mutable request body for fetching a FASTag recharge bill. Callers create it empty, then set the
 * device details, biller id, mobile number and input values through setters, and Gson serialises
 * each field under its annotated key. A field that is never set stays null.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the bill fetch of a FASTag recharge.
 */
public class FetchBillRequest {

    @SerializedName("ip")
    @Expose
    private String ip;

    @SerializedName("mac")
    @Expose
    private String mac;

    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    @SerializedName("billerId")
    @Expose
    private String billerId;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    /**
     * The biller's required inputs as name and value pairs, nested under inputParams.input in the
     * JSON.
     */
    @SerializedName("inputParams")
    @Expose
    private InputParamsForFetchBill inputParams;

    public FetchBillRequest() {
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setBillerId(String billerId) {
        this.billerId = billerId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setInputParams(InputParamsForFetchBill inputParams) {
        this.inputParams = inputParams;
    }
}
