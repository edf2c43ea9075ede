/*
 * Gson model for the PIN reset response: a status code, a list of response messages, and a single
 * ValetResetPinData object rather than a list.
 */
package com.torvirel.adrenox.valetmode.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.response.AlertResponseMessage;

import java.util.List;

public class ValetResetPinResponse {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    @SerializedName("responseMessage")
    @Expose
    private List<AlertResponseMessage> responseMessage = null;

    /**
     * Filled from a JSON object whose keys match the status and minutes field names; remains null
     * when the key is absent.
     */
    @SerializedName("dataModel")
    @Expose
    private ValetResetPinData dataModel;

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
    public List<AlertResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(List<AlertResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }


    public ValetResetPinData getDataModel() {
        return dataModel;
    }

    public void setDataModel(ValetResetPinData dataModel) {
        this.dataModel = dataModel;
    }

}
