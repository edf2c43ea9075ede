/*
 * Receives the save-log reply from JSON, which holds a payload under the key dataModel, a response
 * message and a status code.
 */
package com.torvirel.adrenox.fueldiary.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveFuelLogResponse {

    /**
     * The Java field name differs from its JSON key, so only the SerializedName value ties it to
     * "dataModel".
     */
    @SerializedName("dataModel")
    @Expose
    private DataModelForSaveFuelLog dataModelForSaveFuelLog;
    @SerializedName("responseMessage")
    @Expose
    private ResponseMessage responseMessage;
    /**
     * Boxed Integer that stays null when the reply has no statusCode, so callers must check for
     * null before comparing it.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public DataModelForSaveFuelLog getDataModel() {
        return dataModelForSaveFuelLog;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(DataModelForSaveFuelLog dataModelForSaveFuelLog) {
        this.dataModelForSaveFuelLog = dataModelForSaveFuelLog;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
