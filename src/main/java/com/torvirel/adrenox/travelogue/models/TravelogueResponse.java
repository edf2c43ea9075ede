package com.torvirel.adrenox.travelogue.models;

import java.util.List;

/**
 * Response shared by the video list, generate and retry calls.
 */
public class TravelogueResponse {
    /**
     * Raw List handed out as TravelogueVideoList entries; null until the body sets it.
     */
    public List dataModel = null;
    public Integer statusCode;
    public List responseMessage = null;

    public List<TravelogueVideoList> getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<TravelogueVideoList> dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
