/*
 * Gson target for a reply that carries a status code, a list of response messages and a list of
 * audio entries. @SerializedName binds each JSON key, and @Expose matters only when Gson is built
 * to skip fields without it. The getters and setters just read and write the fields.
 */
package com.torvirel.adrenox.emotionalsafetyalert.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.response.AlertResponseMessage;

import java.util.List;

public class ESAAudioListResponse {

    /**
     * Boxed Integer, so a missing statusCode stays null rather than 0 and unboxing it would throw.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<AlertResponseMessage> responseMessage = null;
    /**
     * Stays null, not empty, when the reply has no dataModel key, so callers must check it before
     * iterating.
     */
    @SerializedName("dataModel")
    @Expose
    private List<ESASaveAudioData> dataModel = null;

    public List<ESASaveAudioData> getDataModel() {
        return dataModel;
    }

    public List<AlertResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<ESASaveAudioData> dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<AlertResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
