/*
 * Holds a fetch call's JSON reply, made up of a status code, messages and a list of FetchDataModel
 * entries. It implements Serializable rather than Parcelable so it can be passed by Java
 * serialization.
 */
package com.torvirel.adrenox.screensaver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DSSFetchResponse implements Serializable {

    /**
     * Fixed serialVersionUID; changing it makes deserializing instances written under the old
     * value fail with InvalidClassException.
     */
    private final static long serialVersionUID = -8096241434461910348L;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private List<FetchDataModel> dataModel = null;

    public List<FetchDataModel> getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<FetchDataModel> dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
