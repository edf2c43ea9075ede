/*
 * Holds a list-style time-fence reply: a list of TimeFenceDataModel entries with a response
 * message and a boxed status code, all null until set.
 */
package com.torvirel.adrenox.timefence.models;

import java.util.List;

public class TimeFenceModelClass {
    /**
     * Starts null rather than empty, so readers must null-check before iterating.
     */
    private List<TimeFenceDataModel> dataModel = null;
    private ResponseMessage responseMessage;
    private Integer statusCode;

    public List<TimeFenceDataModel> getDataModel() {
        return dataModel;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<TimeFenceDataModel> dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
