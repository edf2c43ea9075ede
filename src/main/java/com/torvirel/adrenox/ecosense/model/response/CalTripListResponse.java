/*
 * Gson target for a trip-list reply, holding a statusCode, a list of ResponseMessage entries, and
 * a dataModel object read as a map from string keys to Boolean flags. Each field stays null when
 * its key is missing from the JSON, so callers must check before use.
 */
package com.torvirel.adrenox.ecosense.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class CalTripListResponse {

    @Expose
    @SerializedName("responseMessage")
    private List<ResponseMessage> responseMessage = null;
    @Expose
    @SerializedName("dataModel")
    private Map<String, Boolean> tripListMap = null;
    @Expose
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public Map<String, Boolean> getTripListMap() {
        return tripListMap;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setTripListMap(Map<String, Boolean> tripListMap) {
        this.tripListMap = tripListMap;
    }
}
