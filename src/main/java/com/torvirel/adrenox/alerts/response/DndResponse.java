/*
 * Wraps a reply whose dataModel is a DndStatus, and lets the whole reply travel in an Android
 * Parcel. Gson fills it through the no-argument constructor. The Parcel constructor, reached
 * through CREATOR, rebuilds it from what writeToParcel wrote, so both must handle the status code,
 * the message list and the data model in that same order.
 */
package com.torvirel.adrenox.alerts.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

import java.util.ArrayList;
import java.util.List;

public class DndResponse implements Parcelable {

    public static final Parcelable.Creator<DndResponse> CREATOR = new DndResponseCreator();
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<Object> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private DndStatus dataModel;

    /**
     * Reads back in writeToParcel's order. The fresh list goes to AlertViewHelper.readListAndValue
     * along with the DndStatus class, and the returned value is cast to DndStatus.
     */
    public DndResponse(Parcel in) {
        statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        responseMessage = new ArrayList<Object>();
        dataModel = (DndStatus) AlertViewHelper.readListAndValue(Object.class, in, responseMessage, DndStatus.class);
    }

    public DndResponse() {
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public DndStatus getDataModel() {
        return dataModel;
    }

    public List<Object> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(DndStatus dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<Object> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * writeList writes each element with writeValue, so every message must be a type Parcel can
     * write.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(statusCode);
        parcel.writeList(responseMessage);
        parcel.writeValue(dataModel);
    }
}
