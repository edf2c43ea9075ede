/*
 * Wraps the alert-details reply, which Gson fills from three keys: dataModel into
 * AlertDetailsData, responseMessage into a list of AlertResponseMessage, and statusCode into an
 * Integer.
 */
package com.torvirel.adrenox.alerts.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlertDetailsResponse {

    @SerializedName("dataModel")
    @Expose
    private AlertDetailsData dataModel;

    @SerializedName("responseMessage")
    @Expose
    private List<AlertResponseMessage> responseMessage = null;

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    /**
     * Exposes the dataModel field under the name getAlertDialogData, so the accessor name differs
     * from the JSON key.
     */
    public AlertDetailsData getAlertDialogData() {
        return dataModel;
    }

    public void setAlertDialogData(AlertDetailsData dataModel) {
        this.dataModel = dataModel;
    }

    public List<AlertResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(List<AlertResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
