/*
 * Holds one fetched bill as Gson reads it from JSON: the biller's reply, the input parameters, a
 * request id, a response code and the allowed amount range.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bill {

    @SerializedName("additionalInfo")
    @Expose
    private AdditionalInfo additionalInfo;
    @SerializedName("billerResponse")
    @Expose
    private BillerResponse billerResponse;
    @SerializedName("inputParams")
    @Expose
    private InputParamsForFetchBill inputParams;
    @SerializedName("requestId")
    @Expose
    private String requestId;
    /**
     * responseCode is kept as a String, so compare it with equals rather than parsing it as a
     * number.
     */
    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("validAmountRange")
    @Expose
    private ValidAmountRange validAmountRange;

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public BillerResponse getBillerResponse() {
        return billerResponse;
    }

    public void setBillerResponse(BillerResponse billerResponse) {
        this.billerResponse = billerResponse;
    }

    public InputParamsForFetchBill getInputParams() {
        return inputParams;
    }

    public void setInputParams(InputParamsForFetchBill inputParams) {
        this.inputParams = inputParams;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public ValidAmountRange getValidAmountRange() {
        return validAmountRange;
    }

    public void setValidAmountRange(ValidAmountRange validAmountRange) {
        this.validAmountRange = validAmountRange;
    }

}
