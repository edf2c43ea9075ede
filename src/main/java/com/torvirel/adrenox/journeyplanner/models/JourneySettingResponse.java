/*
 * Holds the result of a journey-setting call: a numeric status code, a list of ResponseMessage
 * entries and a SaveSettingDataModel payload, mapped from JSON keys by Gson annotations. The same
 * three fields also travel through an Android Parcel. writeToParcel writes them in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that order, so the two
 * must change together.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JourneySettingResponse implements Parcelable {

    @SerializedName("statusCode")
    @Expose
    private Long statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private SaveSettingDataModel dataModel;

    /**
     * No args constructor for use in serialization
     * 
     */
    public JourneySettingResponse() {
    }

    public JourneySettingResponse(Long statusCode, List<ResponseMessage> responseMessage, SaveSettingDataModel dataModel) {
        super();
        this.statusCode = statusCode;
        this.responseMessage = responseMessage;
        this.dataModel = dataModel;
    }

    public JourneySettingResponse(Parcel in) {
        // Reads in exactly the order writeToParcel writes; readValue restores null for a missing
        // status code.
        this.statusCode = ((Long) in.readValue((Long.class.getClassLoader())));
        // readList fills a fresh list, so a list written as null comes back empty rather than
        // null.
        this.responseMessage = new ArrayList<>();
        in.readList(this.responseMessage, (com.torvirel.adrenox.journeyplanner.models.ResponseMessage.class.getClassLoader()));
        // The nested model was written together with its class name, so its class loader is needed
        // to find its CREATOR.
        this.dataModel = ((SaveSettingDataModel) in.readValue((SaveSettingDataModel.class.getClassLoader())));
    }

    public static final Creator<JourneySettingResponse> CREATOR = new Creator<JourneySettingResponse>() {
        @Override
        public JourneySettingResponse createFromParcel(Parcel in) {
            return new JourneySettingResponse(in);
        }

        @Override
        public JourneySettingResponse[] newArray(int size) {
            return new JourneySettingResponse[size];
        }
    };

    public SaveSettingDataModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(SaveSettingDataModel dataModel) {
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
        // The order here fixes the layout the Parcel constructor expects.
        dest.writeValue(this.statusCode);
        dest.writeList(this.responseMessage);
        dest.writeValue(this.dataModel);
    }
}
