/*
 * Response wrapper carrying a status code, a ResponseMessage and a ClimateControlDatamodel, built
 * from JSON by Gson and passed between Android components as a Parcelable. Plain setters and
 * chaining with* methods write the same three fields, so
 * response.withStatusCode(200).withDataModel(model) sets two of them in one expression.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClimateControlResponse implements Parcelable {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private ResponseMessage responseMessage;
    @SerializedName("dataModel")
    @Expose
    private ClimateControlDatamodel dataModel;

    /**
     * 
     * @return
     *     The statusCode
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * 
     * @param statusCode
     *     The statusCode
     */
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public ClimateControlResponse withStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
        return this;
    }


    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    /**
     * 
     * @param responseMessage
     *     The responseMessage
     */
    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * 
     * @return
     *     The dataModel
     */
    public ClimateControlDatamodel getDataModel() {
        return dataModel;
    }

    /**
     * 
     * @param dataModel
     *     The dataModel
     */
    public void setDataModel(ClimateControlDatamodel dataModel) {
        this.dataModel = dataModel;
    }

    public ClimateControlResponse withResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
        return this;
    }

    public ClimateControlResponse withDataModel(ClimateControlDatamodel dataModel) {
        this.dataModel = dataModel;
        return this;
    }

    /**
     * Declaring only this constructor removes the implicit no-argument one. The three reads must
     * stay in writeToParcel's order, and each nested object is restored through the class loader
     * of its own type.
     */
    public ClimateControlResponse(Parcel in) {

            this.statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
            this.responseMessage = (ResponseMessage) in.readValue(ResponseMessage.class.getClassLoader());
            this.dataModel = (ClimateControlDatamodel) in.readValue(ClimateControlDatamodel.class.getClassLoader());
    }


    public static final Creator<ClimateControlResponse> CREATOR = new ClimateControlResponseCreator();



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with each value so readValue can rebuild it, and a null
        // field comes back as null.
        dest.writeValue(this.statusCode);
        dest.writeValue(this.responseMessage);
        dest.writeValue(this.dataModel);
    }
}
