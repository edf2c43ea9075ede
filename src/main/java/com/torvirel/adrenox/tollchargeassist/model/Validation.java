/*
 * Gson-mapped result of a validation call. It holds nested additional info plus four strings:
 * approval reference, request id, response code and response reason. Each field maps to the JSON
 * key with the same camelCase name. Nothing here checks or parses the values. Any key missing from
 * the JSON leaves its field null.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Validation {

    /**
     * The one nested object. Gson fills it from the "additionalInfo" object, using
     * AdditionalInfo's own field mappings.
     */
    @SerializedName("additionalInfo")
    @Expose
    private AdditionalInfo additionalInfo;
    @SerializedName("approvalRefNo")
    @Expose
    private String approvalRefNo;
    @SerializedName("requestId")
    @Expose
    private String requestId;
    /**
     * The code is stored as text exactly as received, so a value like "000" keeps its leading
     * zeros rather than becoming a number.
     */
    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("responseReason")
    @Expose
    private String responseReason;

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getApprovalRefNo() {
        return approvalRefNo;
    }

    public void setApprovalRefNo(String approvalRefNo) {
        this.approvalRefNo = approvalRefNo;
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

    public String getResponseReason() {
        return responseReason;
    }

    public void setResponseReason(String responseReason) {
        this.responseReason = responseReason;
    }

}
