/*
 * Maps a time-fence reply through Gson, with each field bound by SerializedName to the JSON key of
 * the same name.
 */
package com.torvirel.adrenox.timefence.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeFenceResponse {

    /**
     * Declared as Object, so Gson fills it with generic values such as maps, lists, strings or
     * Double numbers rather than a model class.
     */
    @SerializedName("dataModel")
    @Expose
    private Object dataModel;
    /**
     * Expose only filters fields when the Gson instance excludes unannotated fields; here all
     * three fields carry it.
     */
    @SerializedName("responseMessage")
    @Expose
    private TimeFenceResponseMessage responseMessage = null;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    /**
     * @return The dataModel
     */
    public Object getDataModel() {
        return dataModel;
    }

    /**
     * @param dataModel The dataModel
     */
    public void setDataModel(Object dataModel) {
        this.dataModel = dataModel;
    }

    /**
     * @return The responseMessage
     */
    public TimeFenceResponseMessage getResponseMessage() {
        return responseMessage;
    }

    /**
     * @param responseMessage The responseMessage
     */
    public void setResponseMessage(TimeFenceResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * @return The statusCode
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * @param statusCode The statusCode
     */
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
