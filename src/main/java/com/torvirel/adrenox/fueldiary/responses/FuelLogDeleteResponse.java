/*
 * Holds the result of a fuel log delete request as Gson maps it from JSON, where the keys
 * statusCode, responseMessage and dataModel fill the matching fields. @Expose marks each field for
 * a Gson configured to honour that annotation. Callers read the message and data through the
 * getters.
 */
package com.torvirel.adrenox.fueldiary.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.fueldiary.models.DataModel;
import com.torvirel.adrenox.fueldiary.models.ResponseMessage;

public class FuelLogDeleteResponse {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private ResponseMessage responseMessage;
    @SerializedName("dataModel")
    @Expose
    private DataModel dataModel;

    /**
     * Gson can build instances through this no-argument constructor; fields stay null until the
     * JSON or a setter fills them.
     */
    public FuelLogDeleteResponse() {
    }

    /**
     *
     * @return
     * The dataModel
     */
    public Object getDataModel() {
        // The field is a DataModel but is returned as Object, so callers must cast to use its
        // members.
        return dataModel;
    }

    /**
     *
     * @param dataModel
     * The dataModel
     */
    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
    }

    /**
     *
     * @return
     * The responseMessage
     */
    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    /**
     *
     * @param responseMessage
     * The responseMessage
     */
    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     *
     * @return
     * The statusCode
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     *
     * @param statusCode
     * The statusCode
     */
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
