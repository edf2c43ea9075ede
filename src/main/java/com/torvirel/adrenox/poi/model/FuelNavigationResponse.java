/*
 * Gson target for a fuel navigation reply that holds a status code, a list of response messages
 * and one PoiOutlet under "dataModel". It is also passed between components as a Parcelable.
 * writeToParcel writes the status, then the message list, then the outlet, and the Parcel
 * constructor reads them back in that same order.
 */
package com.torvirel.adrenox.poi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

import java.util.ArrayList;
import java.util.List;

public class FuelNavigationResponse implements Parcelable {

    public static final Creator<FuelNavigationResponse> CREATOR = new FuelNavigationResponseCreator();
    @SerializedName("responseMessage")
    @Expose
    private List<Object> responseMessage = null;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("dataModel")
    @Expose
    private PoiOutlet outlet;

    public FuelNavigationResponse(Parcel in) {
        // The status is read first because writeToParcel writes it first. readValue returns null
        // when a null status was written.
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        responseMessage = new ArrayList<>();
        // AlertViewHelper.readListAndValue reads the list and the outlet that follow. It is given
        // the fresh list to fill, Object as the element class and PoiOutlet as the class of the
        // trailing value, and its result is cast to PoiOutlet.
        outlet = ((PoiOutlet) AlertViewHelper.readListAndValue(Object.class, in, responseMessage, PoiOutlet.class));
    }

    /**
     * The no-argument constructor lets Gson create the object and then set its fields by
     * reflection.
     */
    public FuelNavigationResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PoiOutlet getOutlet() {
        return outlet;
    }

    public void setOutlet(PoiOutlet outlet) {
        this.outlet = outlet;
    }

    public List<Object> getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(List<Object> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeList(responseMessage);
        dest.writeValue(outlet);
    }
}
