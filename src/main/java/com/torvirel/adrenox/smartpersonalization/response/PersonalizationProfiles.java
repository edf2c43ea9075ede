/*
 * Gson target for a profile list reply, holding the profiles under dataModel with messages and a
 * status code. Any key missing from the JSON leaves its field null, so readers must check each
 * getter for null before use.
 */
package com.torvirel.adrenox.smartpersonalization.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.smartpersonalization.models.SmartPersonalizationDM;
import com.torvirel.adrenox.tripsummary.modelw601.ResponseMessage;

import java.util.List;

public class PersonalizationProfiles {
    @SerializedName("dataModel")
    @Expose
    private List<SmartPersonalizationDM> dataModel = null;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public List<SmartPersonalizationDM> getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<SmartPersonalizationDM> dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }


}
