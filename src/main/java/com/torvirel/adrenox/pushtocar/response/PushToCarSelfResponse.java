/*
 * Holds a Gson-mapped reply whose dataModel is a single PushToCarSelfDataModel object rather than
 * a list, together with ResponseMessage entries and a status code; the accessors only get and set.
 */
package com.torvirel.adrenox.pushtocar.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.eassist.model.ResponseMessage;
import com.torvirel.adrenox.pushtocar.model.PushToCarSelfDataModel;

import java.util.List;

public class PushToCarSelfResponse {

    /**
     * The field type is a single object, so the reply must carry an object or null under
     * dataModel; a JSON array there would not fit.
     */
    @SerializedName("dataModel")
    @Expose
    private PushToCarSelfDataModel dataModel;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public PushToCarSelfDataModel getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(PushToCarSelfDataModel dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
