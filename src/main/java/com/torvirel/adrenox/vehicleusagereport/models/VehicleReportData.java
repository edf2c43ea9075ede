/*
 * Has the same three fields and the same parcel layout as VehicleAutoEmailStatusResponse: a status
 * code, an untyped message list and one DataModel, read from JSON by Gson or restored from a
 * Parcel. writeToParcel fixes the order as statusCode, list, dataModel, and the Parcel constructor
 * must consume them in that order.
 */
package com.torvirel.adrenox.vehicleusagereport.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

import java.util.ArrayList;
import java.util.List;

public class VehicleReportData implements Parcelable {
    public final static Parcelable.Creator<VehicleReportData> CREATOR = new VehicleReportDataCreator();
    /**
     * Null until it is set by Gson, by the setter, or by the Parcel constructor, which always
     * starts it as a new empty ArrayList.
     */
    @Expose
    @SerializedName("responseMessage")
    private List<Object> responseMessage = null;
    @Expose
    @SerializedName("statusCode")
    private Integer statusCode;
    @Expose
    @SerializedName("dataModel")
    private DataModel dataModel;

    /**
     * Only statusCode is read directly. The new list and DataModel.class go to readListAndValue,
     * and its result is cast to DataModel, so the reads follow writeToParcel's order.
     */
    public VehicleReportData(Parcel preadData) {
        this.statusCode = (Integer) preadData.readValue(Integer.class.getClassLoader());
        this.responseMessage = new ArrayList<>();
        this.dataModel = (DataModel) AlertViewHelper.readListAndValue(Object.class, preadData, responseMessage, DataModel.class);

    }

    public VehicleReportData() {
    }

    public int describeContents() {
        return 0;
    }

    public DataModel getDataModel() {
        return dataModel;
    }

    public List<Object> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<Object> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * writeValue stores the Parcelable DataModel with its type, so the constructor can cast what
     * comes back.
     */
    public void writeToParcel(Parcel pwriteData, int flags) {
        pwriteData.writeValue(this.statusCode);
        pwriteData.writeList(this.responseMessage);
        pwriteData.writeValue(this.dataModel);
    }
}
