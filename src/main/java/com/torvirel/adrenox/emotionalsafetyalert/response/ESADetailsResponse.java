/*
 * Gson target for a reply that carries a status code, response messages and one ESADetailsData as
 * dataModel. The getters and setters pass the fields through unchanged.
 */
package com.torvirel.adrenox.emotionalsafetyalert.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.response.AlertResponseMessage;

import java.util.List;

public class ESADetailsResponse {

    /**
     * Boxed, so an absent statusCode reads as null, and unboxing it into an int would throw a
     * NullPointerException.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<AlertResponseMessage> responseMessage = null;
    /**
     * A single object rather than a list; it stays null when the reply has no dataModel key.
     */
    @SerializedName("dataModel")
    @Expose
    private ESADetailsData dataModel = null;

    public ESADetailsData getDataModel() {
        return dataModel;
    }

    public List<AlertResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(ESADetailsData dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<AlertResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
