package com.torvirel.adrenox.personalizedgreetings.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.response.AlertResponseMessage;
import java.util.List;

/**
 * Reply to the personalised-greeting settings call.
 */
public class PGDetailsResponse {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    @SerializedName("responseMessage")
    @Expose
    private List<AlertResponseMessage> responseMessage;

    @SerializedName("dataModel")
    @Expose
    private PGDetailsData dataModel;

    public Integer getStatusCode() {
        return statusCode;
    }

    public List<AlertResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public PGDetailsData getDataModel() {
        return dataModel;
    }
}
