/*
 * Gson target for a reply that carries a status code, response messages and one ESASaveAudioData
 * as dataModel. The getters and setters pass the fields through unchanged.
 */
package com.torvirel.adrenox.emotionalsafetyalert.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.response.AlertResponseMessage;

import java.util.List;

public class ESASaveAudioResponse {

    /**
     * Boxed, so a missing statusCode stays null instead of defaulting to 0.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<AlertResponseMessage> responseMessage = null;
    /**
     * A single entry, unlike the list in ESAAudioListResponse; it stays null when dataModel is
     * absent.
     */
    @SerializedName("dataModel")
    @Expose
    private ESASaveAudioData dataModel = null;

    public ESASaveAudioData getDataModel() {
        return dataModel;
    }

    public List<AlertResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(ESASaveAudioData dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<AlertResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
