/*
 * A Gson-mapped reply body whose JSON keys dataModel, responseMessage and statusCode fill the
 * fields of the same names. Every field carries @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation still reads and writes all three.
 */
package com.torvirel.adrenox.requestaccess.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenVerifyResponse {

    /**
     * Typed as Object, so Gson fills it with generic values, such as a map for a JSON object or a
     * Double for a number, and callers must convert it.
     */
    @SerializedName("dataModel")
    @Expose
    private Object dataModel;
    @SerializedName("responseMessage")
    @Expose
    private ResponseMessage responseMessage;
    /**
     * Integer rather than int, so a reply without statusCode leaves it null rather than zero.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public Object getDataModel() {
        return dataModel;
    }

    public void setDataModel(Object dataModel) {
        this.dataModel = dataModel;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
