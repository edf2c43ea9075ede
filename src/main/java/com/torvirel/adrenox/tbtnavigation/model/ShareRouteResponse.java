/*
 * Holds a share-route server reply made of a status code, a message list and a DataModel object;
 * Gson fills it from JSON using the SerializedName keys. It also travels between Android
 * components as a Parcelable. The Parcel order is status code, then message list, then data model,
 * and writeToParcel and the Parcel constructor must both keep it.
 */
package com.torvirel.adrenox.tbtnavigation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

import java.util.ArrayList;
import java.util.List;

public class ShareRouteResponse implements Parcelable {

    /**
     * Android finds this field by name to rebuild the object from a Parcel.
     */
    public static final Creator<ShareRouteResponse> CREATOR = new ShareRouteResponseCreator();

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<Object> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private DataModel dataModel;

    public ShareRouteResponse(Parcel in) {
        statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // The field is set to a new empty list before the helper gets it, so responseMessage is
        // never null after unparcelling, even when a null list was written.
        this.responseMessage = new ArrayList<>();
        // The helper is given the list to fill and DataModel.class, and its result is cast to
        // DataModel; it has to read the list before the data model to match writeToParcel.
        dataModel = (DataModel) AlertViewHelper.readListAndValue(Object.class, in, this.responseMessage, DataModel.class);
    }

    public ShareRouteResponse() {
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public List<Object> getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(List<Object> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public DataModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        // The list goes before the data model; the Parcel constructor depends on this order.
        dest.writeList(responseMessage);
        dest.writeValue(dataModel);
    }
}
