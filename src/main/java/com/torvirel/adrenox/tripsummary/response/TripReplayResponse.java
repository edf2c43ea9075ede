/*
 * Wraps a trip replay reply as Gson reads it from JSON: a list of response messages, a status code
 * and the TripReplayDM payload under the dataModel key. It is not Parcelable itself, so only its
 * dataModel can be passed on through a Parcel.
 */
package com.torvirel.adrenox.tripsummary.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.tripsummary.modelw601.ResponseMessage;

import java.util.List;

public class TripReplayResponse {

    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;

    @SerializedName("dataModel")
    @Expose
    private TripReplayDM dataModel;

    /**
     * Boxed Integer, so it stays null when the key is absent from the JSON.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public TripReplayDM getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(TripReplayDM dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
