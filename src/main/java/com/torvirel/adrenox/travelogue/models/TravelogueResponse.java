/*
 * Models the reply shared by the video-list, generate-video and retry calls: a list of video
 * entries, an in-body status code and server messages.
 */
package com.torvirel.adrenox.travelogue.models;

import java.util.List;

public class TravelogueResponse {
    // Typed so that Gson reads the entries as these models, not as maps.
    public List<TravelogueVideoList> dataModel = null;
    /**
     * GenerateVideoCallback treats a call as successful only when this value is 200 as well as the
     * HTTP code.
     */
    public Integer statusCode;
    public List<ResponseMessage> responseMessage = null;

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
