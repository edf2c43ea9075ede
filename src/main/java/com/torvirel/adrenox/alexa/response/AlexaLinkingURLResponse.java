/*
 * Envelope for the linking-URL API reply: a status code, message entries and an
 * AlexaLinkingURLDataModel holding the URLs. It is the response type of
 * AlexaRepository.getAlexaUrl. The nested data model and each message entry are Parcelable
 * themselves, so the whole reply can be written to and rebuilt from a Parcel.
 */
package com.torvirel.adrenox.alexa.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

import java.util.ArrayList;
import java.util.List;

public class AlexaLinkingURLResponse implements Parcelable {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<AlexaCommonResponseMessage> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private AlexaLinkingURLDataModel dataModel;
    public final static Parcelable.Creator<AlexaLinkingURLResponse> CREATOR = new AlexaLinkingURLResponseCreator();

    @SuppressWarnings({
            "unchecked"
    })
    public AlexaLinkingURLResponse(Parcel in) {
        this.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // The message list is read next, then the URL data model.
        this.responseMessage = new ArrayList<AlexaCommonResponseMessage>();
        // readList fills the given list in place, so a new non-null list is needed first. The
        // message class's loader lets Parcel load AlexaCommonResponseMessage when it rebuilds each
        // entry.
        in.readList(this.responseMessage, (AlexaCommonResponseMessage.class.getClassLoader()));
        // writeValue stores a type tag with the model, so a null dataModel reads back as null and
        // a present one is rebuilt as the same class.
        this.dataModel = ((AlexaLinkingURLDataModel) in.readValue((AlexaLinkingURLDataModel.class.getClassLoader())));
    }

    public AlexaLinkingURLResponse() {
    }

    public AlexaLinkingURLDataModel getDataModel() {
        return dataModel;
    }

    public List<AlexaCommonResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(AlexaLinkingURLDataModel dataModel) {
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
        // Writes status, list, then data model; the Parcel constructor reads them in exactly this
        // order.
        dest.writeValue(statusCode);
        dest.writeList(responseMessage);
        dest.writeValue(dataModel);
    }
}
