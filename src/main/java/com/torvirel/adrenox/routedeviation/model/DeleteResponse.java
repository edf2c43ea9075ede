package com.torvirel.adrenox.routedeviation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response to a delete request. It is not Parcelable and is only used as parsed JSON.
 */
public class DeleteResponse {

    @SerializedName("dataModel")
    @Expose
    private DataModel dataModel;
    @SerializedName("responseMessage")
    @Expose
    private List<Object> responseMessage = null;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    /**
     * No args constructor for use in serialization
     *
     */
    public DeleteResponse() {
    }

    /**
     *
     * @return
     * The dataModel
     */
    public DataModel getDataModel() {
        return dataModel;
    }

    /**
     *
     * @param dataModel
     * The dataModel
     */
    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
    }

    /**
     *
     * @return
     * The responseMessage
     */
    public List<Object> getResponseMessage() {
        return responseMessage;
    }

    /**
     *
     * @param responseMessage
     * The responseMessage
     */
    public void setResponseMessage(List<Object> responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     *
     * @return
     * The statusCode
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     *
     * @param statusCode
     * The statusCode
     */
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
