/*
 * Wraps the delink API reply: a status code, a list of message entries and an untyped data model,
 * all mapped by Gson. It is the response type of AlexaRepository.deLinkAlexaAccount and the
 * argument of OnAlexaDelinkRequestListner.onAlexaDelinkResponse. It is Parcelable so the reply can
 * be passed between components.
 */
package com.torvirel.adrenox.alexa.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

import java.util.ArrayList;
import java.util.List;

public class AlexaDelinkResponse implements Parcelable {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<AlexaCommonResponseMessage> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private Object dataModel;
    public final static Parcelable.Creator<AlexaDelinkResponse> CREATOR = new AlexaDelinkResponseCreator();

    @SuppressWarnings({
            "unchecked"
    })
    public AlexaDelinkResponse(Parcel in) {
        this.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // A fresh empty list is handed to AlertViewHelper.readListAndValue together with the
        // message and data model classes. Whatever that call returns becomes dataModel.
        this.responseMessage = new ArrayList<AlexaCommonResponseMessage>();
        this.dataModel = AlertViewHelper.readListAndValue(AlexaCommonResponseMessage.class, in, responseMessage, Object.class);
    }

    public AlexaDelinkResponse() {
    }

    public Object getDataModel() {
        return dataModel;
    }

    public List<AlexaCommonResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(Object dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<AlexaCommonResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes status, then the message list, then the data model. The Parcel constructor must
        // take them in this same order.
        dest.writeValue(statusCode);
        dest.writeList(responseMessage);
        dest.writeValue(dataModel);
    }
}
