/*
 * Holds a Gson-mapped reply carrying a list of PushToCarContacts, a list of ResponseMessage
 * entries and a status code, each bound to the JSON key of the same name; the getters and setters
 * only read and replace the fields.
 */
package com.torvirel.adrenox.pushtocar.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.eassist.model.ResponseMessage;
import com.torvirel.adrenox.pushtocar.model.PushToCarContacts;

import java.util.List;

public class ContactListResponse {

    @SerializedName("dataModel")
    @Expose
    private List<PushToCarContacts> dataModel;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    /**
     * Carries no Gson annotations; it starts at -1, which setPosition replaces.
     */
    private int position = -1;

    public List<PushToCarContacts> getDataModel() {
        return dataModel;
    }

    public int getPosition() {
        return position;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<PushToCarContacts> dataModel) {
        this.dataModel = dataModel;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
