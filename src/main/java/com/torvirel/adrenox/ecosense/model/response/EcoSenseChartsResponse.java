/*
 * Gson target for a chart reply, carrying a statusCode, a list of ResponseMessage entries and a
 * list of ChartsDM rows under dataModel. A key missing from the JSON leaves its field null.
 */
package com.torvirel.adrenox.ecosense.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoSenseChartsResponse {

    @Expose
    @SerializedName("responseMessage")
    private List<ResponseMessage> responseMessage = null;
    @Expose
    @SerializedName("dataModel")
    private List<ChartsDM> dataModel = null;
    @Expose
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<ChartsDM> getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<ChartsDM> dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
