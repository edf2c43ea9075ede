/*
 * Holds a service response made of a status code, a list of ResponseMessage entries and a list of
 * DataModel entries, filled from JSON by Gson under the annotated keys and passable between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor form a pair that
 * writes and reads statusCode, responseMessage and dataModel in that fixed order, and CREATOR
 * sends unparcelling to that constructor.
 */
package com.torvirel.adrenox.servicelistmanager.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SLMActiveFeatureListResponse implements Parcelable {

    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private List<DataModel> dataModel = null;
    @SerializedName("statusCode")
    @Expose
    private Long statusCode;

    public SLMActiveFeatureListResponse() {
    }

    public SLMActiveFeatureListResponse(Long statusCode, List<ResponseMessage> responseMessage, List<DataModel> dataModel) {
        super();
        this.statusCode = statusCode;
        this.responseMessage = responseMessage;
        this.dataModel = dataModel;
    }

    public SLMActiveFeatureListResponse(Parcel in) {
        // Must stay first to match writeToParcel; writeValue tags the value with its type, so
        // readValue returns a Long, or null when statusCode was null.
        statusCode = (Long) in.readValue(Long.class.getClassLoader());
        // The class loader lets Parcel resolve each element's class, and a list written as null
        // reads back as null.
        responseMessage = in.readArrayList(ResponseMessage.class.getClassLoader());
        dataModel = in.readArrayList(DataModel.class.getClassLoader());
    }

    public static final Creator<SLMActiveFeatureListResponse> CREATOR = new SLMActiveFeatureListResponseCreator();

    public List<DataModel> getDataModel() {
        return dataModel;
    }

    public void setDataModel(List<DataModel> dataModel) {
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
        dest.writeValue(statusCode);
        dest.writeList(responseMessage);
        dest.writeList(dataModel);
    }
}
