/*
 * Gson target for the add-follower reply: a list of response messages, a status code and one
 * FmcFmtLogsData record under the key "dataModel". The getters and setters only read and replace
 * the fields.
 */
package com.torvirel.adrenox.fmcfmt.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.response.AlertResponseMessage;

import java.util.List;

public class FmcFmtAddFollowerResponse {

    @SerializedName("responseMessage")
    @Expose
    private List<AlertResponseMessage> responseMessage = null;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    /**
     * A single record here, whereas FmcFmtLogsResponse maps the same key to a list; the declared
     * type must match the JSON shape or Gson fails to parse it.
     */
    @SerializedName("dataModel")
    @Expose
    private FmcFmtLogsData dataModel = null;

    public FmcFmtLogsData getDataModel() {
        return dataModel;
    }

    public List<AlertResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    /**
     * An Integer, not an int, so it stays null when the JSON has no statusCode; unboxing it then
     * throws a NullPointerException.
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(FmcFmtLogsData dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<AlertResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
