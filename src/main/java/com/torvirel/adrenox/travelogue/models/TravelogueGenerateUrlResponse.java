/*
 * Models the reply to a generate-URL call: a data object holding the url, a numeric status code
 * and a list of server messages.
 */
package com.torvirel.adrenox.travelogue.models;

import java.util.List;

public class TravelogueGenerateUrlResponse {
    public TravelogueGenerateURL dataModel;
    /**
     * Status reported inside the body, separate from the HTTP code; as a wrapper type it stays
     * null when the reply omits it.
     */
    public Integer statusCode;
    // Typed so that Gson reads the entries as ResponseMessage, not as maps.
    public List<ResponseMessage> responseMessage = null;

    public TravelogueGenerateURL getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(TravelogueGenerateURL dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
