package com.torvirel.adrenox.personalizedgreetings.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.response.AlertResponseMessage;

import java.util.List;

/**
 * Envelope carrying the greeting audio files of the vehicle, the default one first; callers read the first message when statusCode is not 200.
 */
public class PGAudioFileResponse {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<AlertResponseMessage> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private List<PGAudioFileData> dataModel;

    public Integer getStatusCode() {
        return statusCode;
    }

    public List<AlertResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public List<PGAudioFileData> getDataModel() {
        return dataModel;
    }
}
