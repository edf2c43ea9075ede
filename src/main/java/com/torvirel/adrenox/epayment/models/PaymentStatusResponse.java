/*
 * Wraps a status reply: a status code, a list of ResponseMessage entries and a plain integer under
 * the "dataModel" key. Gson fills it from JSON, or the Parcel constructor rebuilds it. It is the
 * type PaymentStatusResponseInterface.onPaymentSuccess receives. Parceling follows a fixed order:
 * the status code, then the message list, then the integer.
 */
package com.torvirel.adrenox.epayment.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

import java.util.ArrayList;
import java.util.List;

public class PaymentStatusResponse implements Parcelable
{

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    /**
     * Under this key the reply holds a plain integer, not an object, so JSON carrying an object
     * here makes Gson parsing fail.
     */
    @SerializedName("dataModel")
    @Expose
    private Integer dataModel;

    public final static Parcelable.Creator<PaymentStatusResponse> CREATOR = new PaymentStatusResponseCreator();


    public PaymentStatusResponse(Parcel in) {
        this.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // Created empty first because the helper below adds entries to this existing list.
        this.responseMessage = new ArrayList<ResponseMessage>();
        // reads the response message list into the field, then returns the data model
        this.dataModel = (Integer) AlertViewHelper.readListAndValue(ResponseMessage.class,in,responseMessage,Integer.class);
    }

    public PaymentStatusResponse() {
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public PaymentStatusResponse(Integer statusCode, List<ResponseMessage> responseMessage, Integer dataModel) {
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

    public Integer getDataModel() {
        return dataModel;
    }

    public void setDataModel(Integer dataModel) {
        this.dataModel = dataModel;
    }

    /**
     * Must mirror the Parcel constructor's order. The message list goes through writeList, and the
     * Integer goes through writeValue, which also handles null.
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
