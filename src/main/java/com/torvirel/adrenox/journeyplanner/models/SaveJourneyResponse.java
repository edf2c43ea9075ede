/*
 * Holds the result of a save-journey call: a status code, a ResponseMessage list and a
 * SaveJourneyDataModel carrying the journey identifier, mapped from JSON keys by Gson annotations.
 * As a Parcelable it writes these three in a fixed order in writeToParcel. The Parcel constructor,
 * which CREATOR calls, reads them back in the same order.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SaveJourneyResponse implements Parcelable {

    @SerializedName("statusCode")
    @Expose
    private Long statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private SaveJourneyDataModel dataModel;

    /**
     * No args constructor for use in serialization
     * 
     */
    public SaveJourneyResponse() {
    }

    public SaveJourneyResponse(Long statusCode, List<ResponseMessage> responseMessage, SaveJourneyDataModel dataModel) {
        super();
        this.statusCode = statusCode;
        this.responseMessage = responseMessage;
        this.dataModel = dataModel;
    }

    public SaveJourneyResponse(Parcel in) {
        // readValue restores null for an absent status code.
        this.statusCode = ((Long) in.readValue((Long.class.getClassLoader())));
        // Starts from an empty list because readList adds to what it is given; a list written as
        // null therefore arrives as an empty list, not null.
        this.responseMessage = new ArrayList<>();
        in.readList(this.responseMessage, (ResponseMessage.class.getClassLoader()));
        // Uses SaveJourneyDataModel's class loader so the nested parcelable written by writeValue
        // can be rebuilt.
        this.dataModel = ((SaveJourneyDataModel) in.readValue((SaveJourneyDataModel.class.getClassLoader())));
    }

    public static final Creator<SaveJourneyResponse> CREATOR = new Creator<SaveJourneyResponse>() {
        @Override
        public SaveJourneyResponse createFromParcel(Parcel in) {
            return new SaveJourneyResponse(in);
        }

        @Override
        public SaveJourneyResponse[] newArray(int size) {
            return new SaveJourneyResponse[size];
        }
    };

    public SaveJourneyDataModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(SaveJourneyDataModel dataModel) {
        this.dataModel = dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Long getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Long statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is status code, messages, payload, and the read side depends on it.
        dest.writeValue(this.statusCode);
        dest.writeList(this.responseMessage);
        dest.writeValue(this.dataModel);
    }

}
