package com.torvirel.adrenox.personalizedgreetings.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.response.AlertResponseMessage;
import java.util.List;

/**
 * Reply to the greeting audio upload: the stored file and its URL.
 */
public class PGSaveAudioFileResponse {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    @SerializedName("responseMessage")
    @Expose
    private List<AlertResponseMessage> responseMessage;

    @SerializedName("dataModel")
    @Expose
    private PGAudioFileData dataModel;

    public Integer getStatusCode() {
        return statusCode;
    }

    public List<AlertResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public PGAudioFileData getDataModel() {
        return dataModel;
    }
}
