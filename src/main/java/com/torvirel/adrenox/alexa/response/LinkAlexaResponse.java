/*
 * Envelope for the replies of both the link-status call and the link-account call: a status code,
 * message entries and a LinkAlexaResponseDataModel. AlexaRepository uses it as the response type
 * of getAlexaLinkStatus and linkAlexa. It is the argument of both OnAlexaLinkRequestListner and
 * OnAlexaLinkingStatusResponseListner. It is Parcelable, and so are its nested model and each
 * message entry, so the full reply can be passed between components.
 */
package com.torvirel.adrenox.alexa.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

import java.util.ArrayList;
import java.util.List;

public class LinkAlexaResponse implements Parcelable {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<AlexaCommonResponseMessage> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private LinkAlexaResponseDataModel dataModel;
    public final static Parcelable.Creator<LinkAlexaResponse> CREATOR = new LinkAlexaResponseCreator();

    @SuppressWarnings({
            "unchecked"
    })
    public LinkAlexaResponse(Parcel in) {
        this.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // Read the message list, then the next value, cast to the link data
        // model.
        this.responseMessage = new ArrayList<>();
        // readList appends into the list just created. The message class's loader lets Parcel load
        // each AlexaCommonResponseMessage entry.
        in.readList(this.responseMessage, AlexaCommonResponseMessage.class.getClassLoader());
        // A null data model written by writeValue reads back as null, so getDataModel can return
        // null after unparcelling too.
        this.dataModel = (LinkAlexaResponseDataModel) in.readValue(LinkAlexaResponseDataModel.class.getClassLoader());
    }

    public LinkAlexaResponse() {
    }

    public LinkAlexaResponseDataModel getDataModel() {
        return dataModel;
    }

    public List<AlexaCommonResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(LinkAlexaResponseDataModel dataModel) {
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
        // Order is status, list, data model; any change here must be mirrored in the Parcel
        // constructor.
        dest.writeValue(statusCode);
        dest.writeList(responseMessage);
        dest.writeValue(dataModel);
    }
}
