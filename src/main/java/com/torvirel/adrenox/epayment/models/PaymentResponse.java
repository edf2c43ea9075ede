/*
 * Wraps a server reply, made of a status code, a list of ResponseMessage entries and a nested
 * DataModel, which Gson fills from JSON or the Parcel constructor rebuilds. It is the type the
 * RSA-token and save-payment success callbacks receive. Parceling follows a fixed order: the
 * status code, then the message list, then the data model.
 */
package com.torvirel.adrenox.epayment.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

import java.util.ArrayList;
import java.util.List;

public class PaymentResponse implements Parcelable
{

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    /**
     * Stays null until Gson or a setter fills it; the Parcel constructor sets an empty list before
     * reading.
     */
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private DataModel dataModel;

    public final static Parcelable.Creator<PaymentResponse> CREATOR = new PaymentResponseCreator();


    public PaymentResponse(Parcel in) {
        this.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // The helper fills this list in place, so the list has to exist before the call below.
        this.responseMessage = new ArrayList<ResponseMessage>();
        // reads the response message list into the field, then returns the data model
        this.dataModel = (DataModel) AlertViewHelper.readListAndValue(ResponseMessage.class,in,responseMessage,DataModel.class);
    }

    public PaymentResponse() {
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public PaymentResponse(Integer statusCode, List<ResponseMessage> responseMessage, DataModel dataModel) {
        super();
        this.statusCode = statusCode;
        this.responseMessage = responseMessage;
        this.dataModel = dataModel;
    }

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

    /**
     * Must mirror the Parcel constructor. The message list goes through writeList, and dataModel
     * goes through writeValue, which records DataModel as a Parcelable with its class name.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        dest.writeList(responseMessage);
        dest.writeValue(dataModel);
    }

    public int describeContents() {
        return 0;
    }

}
