/*
 * Gson target for the reply to a configuration save, with a status code, response messages and an
 * untyped dataModel. The getters and setters pass the fields through unchanged.
 */
package com.torvirel.adrenox.emotionalsafetyalert.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.response.AlertResponseMessage;

import java.util.List;

public class ESASaveConfigurationResponse {

    /**
     * Boxed Integer, so an absent statusCode is null, and unboxing it would throw.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<AlertResponseMessage> responseMessage = null;
    /**
     * Declared as Object, so Gson fills it with whatever the JSON holds, such as a map, list,
     * string, number or boolean. Callers must check the type before casting, and the field stays
     * null when the key is absent.
     */
    @SerializedName("dataModel")
    @Expose
    private Object dataModel = null;

    public Object getDataModel() {
        return dataModel;
    }

    public List<AlertResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(Object dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<AlertResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
