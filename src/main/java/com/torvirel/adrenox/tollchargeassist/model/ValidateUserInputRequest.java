/*
 * Gson-mapped request body that pairs a biller id with that biller's input parameters, sent under
 * the keys "billerId" and "inputParams".
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateUserInputRequest {

    @SerializedName("billerId")
    @Expose
    private String billerId;
    /**
     * This uses the fetch-bill parameter type rather than InputParams, so validation and
     * fetch-bill requests share one nested JSON shape.
     */
    @SerializedName("inputParams")
    @Expose
    private InputParamsForFetchBill inputParams;

    public String getBillerId() {
        return billerId;
    }

    public void setBillerId(String billerId) {
        this.billerId = billerId;
    }

    public InputParamsForFetchBill getInputParams() {
        return inputParams;
    }

    public void setInputParams(InputParamsForFetchBill inputParams) {
        this.inputParams = inputParams;
    }

}
