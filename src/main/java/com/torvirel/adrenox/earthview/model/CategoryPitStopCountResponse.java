/*
 * Gson envelope holding per-category pit stop counts, a response message and a status code. The
 * JSON key dataModel is bound to a differently named field, and the getDataModel/setDataModel pair
 * reads and writes that field, so renaming the field leaves the wire format unchanged.
 */
package com.torvirel.adrenox.earthview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryPitStopCountResponse {
    /**
     * Stays null when the key is absent, so callers must null-check it before iterating.
     */
    @SerializedName("dataModel")
    @Expose
    private List<DataModelForPitStopCount> dataModelForPitStopCounts = null;
    @SerializedName("responseMessage")
    @Expose
    private ResponseMessage responseMessage;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public List<DataModelForPitStopCount> getDataModel() {
        return dataModelForPitStopCounts;
    }

    public void setDataModel(List<DataModelForPitStopCount> dataModelForPitStopCounts) {
        this.dataModelForPitStopCounts = dataModelForPitStopCounts;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }


}
