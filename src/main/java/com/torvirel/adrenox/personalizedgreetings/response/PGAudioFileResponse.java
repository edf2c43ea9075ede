package com.torvirel.adrenox.personalizedgreetings.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.response.AlertResponseMessage;
import java.util.List;

/**
 * Reply to the greeting audio-file list call.
 */
public class PGAudioFileResponse {

    @SerializedName("statusCode")
    @Expose
    private int statusCode;

    @SerializedName("responseMessage")
    @Expose
    private List<AlertResponseMessage> responseMessage;

    @SerializedName("dataModel")
    @Expose
    private List<PGAudioFileData> dataModel;

    public int getStatusCode() {
        return statusCode;
    }

    public List<AlertResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public List<PGAudioFileData> getDataModel() {
        return dataModel;
    }
}
