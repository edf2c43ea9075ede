/*
 * Holds a status code, a list of ResponseMessage items and one DataModel. Gson maps them to and
 * from JSON, and Android passes them between components as a Parcel. writeToParcel writes the
 * status, the list and the model in that order, and the Parcel constructor, reached through
 * SubScriptionPriceResponseCreator, reads them back in the same order.
 */
package com.torvirel.adrenox.epayment.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

import java.util.ArrayList;
import java.util.List;

public class SubScriptionPriceResponse implements Parcelable {

    public static final Parcelable.Creator<SubScriptionPriceResponse> CREATOR = new SubScriptionPriceResponseCreator();

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;

    @SerializedName("dataModel")
    @Expose
    private DataModel dataModel;

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public DataModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
    }



    public SubScriptionPriceResponse() {
    }

    /**
     * Reads statusCode, the message list, then dataModel, the same order writeToParcel writes
     * them. responseMessage is an empty list when passed to the helper, which fills it with the
     * messages it reads.
     */
    @SuppressWarnings("WeakerAccess")
    public SubScriptionPriceResponse(Parcel in) {
        // Created before reading so the helper has a list to add into; a response rebuilt from a
        // parcel therefore always has a non-null list, while the no-arg constructor leaves it
        // null.
        responseMessage = new ArrayList<>();
        this.statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        // reads the response message list into responseMessage, then the data model
        this.dataModel = (DataModel) AlertViewHelper.readListAndValue(ResponseMessage.class, in, responseMessage,
                DataModel.class);
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up here.
     */
    public SubScriptionPriceResponse(Integer statusCode, List<ResponseMessage> responseMessage, DataModel dataModel) {

        this.statusCode = statusCode;
        this.responseMessage = responseMessage;
        this.dataModel = dataModel;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        // writeList writes the list's length and then each element through writeValue; a null list
        // is written as a -1 length marker.
        dest.writeList(responseMessage);
        dest.writeValue(dataModel);
    }
}
