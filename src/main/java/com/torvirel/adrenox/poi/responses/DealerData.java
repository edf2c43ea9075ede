/*
 * Carries one dealer lookup response: a status code, a list of response messages and a list of
 * dealer models. Gson fills the three fields by their JSON keys. The object is passed between
 * Android components as a Parcelable, with DealerDataCreator rebuilding it through the Parcel
 * constructor.
 */
package com.torvirel.adrenox.poi.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.response.AlertResponseMessage;
import com.torvirel.adrenox.poi.model.DealerModel;

import java.util.ArrayList;
import java.util.List;

public class DealerData implements Parcelable {
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<AlertResponseMessage> responseMessage;
    @SerializedName("dataModel")
    @Expose
    private List<DealerModel> dataModel = null;

    public DealerData(Parcel in) {
        // readValue gives back null when a null status was written, so statusCode can still be
        // null after unparcelling.
        statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        // Read in the same order as writeToParcel writes
        this.responseMessage = new ArrayList<>();
        // Both lists are created here before readList fills them, so neither is null after this
        // constructor, even when the written list was empty.
        in.readList(this.responseMessage, AlertResponseMessage.class.getClassLoader());
        this.dataModel = new ArrayList<>();
        in.readList(this.dataModel, DealerModel.class.getClassLoader());
    }

    /**
     * Android looks up this static field to rebuild instances, and it hands each Parcel to the
     * Parcel constructor.
     */
    public static final Creator<DealerData> CREATOR = new DealerDataCreator();

    public DealerData() {

    }

    @Override
    public int describeContents() {
        // Zero marks that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    public List<DealerModel> getDataModel() {
        return dataModel;
    }

    public List<AlertResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<DealerModel> dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<AlertResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        dest.writeList(responseMessage);
        dest.writeList(dataModel);
    }
}
