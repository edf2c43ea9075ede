/*
 * Holds a PUT reply as three nullable parts: an untyped payload, a response message and a boxed
 * status code, filled through the setters after the no-args constructor.
 */
package com.torvirel.adrenox.timefence.models;

public class PutResponse {

    /**
     * Typed as Object, so callers must check or cast the payload themselves.
     */
    private Object dataModel;
    private ResponseMessage responseMessage;
    private Integer statusCode;

    /**
     * No args constructor for use in serialization
     *
     */
    public PutResponse() {
    }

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
