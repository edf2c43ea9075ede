/*
 * Holds a Gson-mapped reply whose dataModel is a list of SharedLocationModel entries, alongside a
 * list of ResponseMessage entries and a status code; the accessors only read and replace the
 * fields.
 */
package com.torvirel.adrenox.pushtocar.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.eassist.model.ResponseMessage;
import com.torvirel.adrenox.pushtocar.model.SharedLocationModel;

import java.util.List;

public class PushDataLogResponse {

    @SerializedName("dataModel")
    @Expose
    private List<SharedLocationModel> dataModel;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    /**
     * A boxed Integer, so a reply without this key leaves it null rather than 0, and callers that
     * unbox it must check for null first.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;


    public List<SharedLocationModel> getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<SharedLocationModel> dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
