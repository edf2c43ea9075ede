/*
 * Wraps the reply to an alert update: a status code, the shared AlertResponseMessage list and an
 * untyped dataModel.
 */
package com.torvirel.adrenox.alerts.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlertUpdateResponse {

    /**
     * Typed as Object, so Gson builds it from the JSON value itself: an object becomes a map, an
     * array a list and a number a Double. Callers must check the runtime type before casting.
     */
    @SerializedName("dataModel")
    @Expose
    private Object dataModel;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<AlertResponseMessage> responseMessage = null;

    public Object getDataModel() {
        return dataModel;
    }

    public List<AlertResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(Object dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<AlertResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
