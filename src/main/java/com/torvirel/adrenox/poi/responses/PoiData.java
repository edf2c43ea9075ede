/*
 * Carries one point-of-interest response: a status code, a single PoiResponse message object and a
 * single PoiModel. Gson fills these by their JSON keys. writeToParcel writes each field with
 * writeValue, and the Parcel constructor reads them back in the same order with matching casts.
 */
package com.torvirel.adrenox.poi.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.poi.model.PoiModel;

public class PoiData implements Parcelable {
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private PoiResponse responseMessage;
    @SerializedName("dataModel")
    @Expose
    private PoiModel dataModel;

    /**
     * Fields must be read in the order writeToParcel writes them, which is status, message, then
     * model; a different order would cast the wrong value.
     */
    public PoiData(Parcel in) {
        statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        // readValue needs a class loader that can resolve the nested type, so each read passes the
        // loader of its own class; a null written here comes back as null.
        responseMessage = (PoiResponse) in.readValue(PoiResponse.class.getClassLoader());
        dataModel = (PoiModel) in.readValue(PoiModel.class.getClassLoader());
    }

    public PoiData() {
    }

    public static final Creator<PoiData> CREATOR = new PoiDataCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public PoiModel getDataModel() {
        return dataModel;
    }

    public PoiResponse getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(PoiModel dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(PoiResponse responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        dest.writeValue(responseMessage);
        // writeValue only handles types Parcel knows, such as Parcelable or Serializable, so
        // PoiResponse and PoiModel must be one of these or writing fails.
        dest.writeValue(dataModel);
    }
}
