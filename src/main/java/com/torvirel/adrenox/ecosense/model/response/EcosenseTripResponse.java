/*
 * Wraps one trip detail response: Gson fills the detail model from the dataModel key, along with a
 * status code and a list of ResponseMessage entries, each left null when its key is missing.
 */
package com.torvirel.adrenox.ecosense.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcosenseTripResponse {

    /**
     * The field name differs from the JSON key, but Gson uses only the annotation, and the
     * accessors follow the key. Unlike the model it holds, this wrapper is not Serializable.
     */
    @SerializedName("dataModel")
    @Expose
    private EcosenseTripDetailModel ecosenseTripDetailModel;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public EcosenseTripDetailModel getDataModel() {
        return ecosenseTripDetailModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(EcosenseTripDetailModel ecosenseTripDetailModel) {
        this.ecosenseTripDetailModel = ecosenseTripDetailModel;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
