/*
 * Gson target for the logs reply: a list of response messages, a status code and a list of
 * FmcFmtLogsData records under the key "dataModel". The accessors only read and replace the
 * fields.
 */
package com.torvirel.adrenox.fmcfmt.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.response.AlertResponseMessage;

import java.util.List;

public class FmcFmtLogsResponse {

    @SerializedName("responseMessage")
    @Expose
    private List<AlertResponseMessage> responseMessage = null;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    /**
     * Null when the JSON has no "dataModel" key; an empty JSON array gives an empty list instead,
     * so callers should handle both.
     */
    @SerializedName("dataModel")
    @Expose
    private List<FmcFmtLogsData> dataModel = null;

    public List<FmcFmtLogsData> getDataModel() {
        return dataModel;
    }

    public List<AlertResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    /**
     * Boxed Integer, null if the reply has no statusCode; unboxing that null throws.
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<FmcFmtLogsData> dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<AlertResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
