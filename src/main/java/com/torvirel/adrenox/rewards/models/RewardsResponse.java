/*
 * Generic rewards response: a status code, a message of any JSON shape and one DataModel, filled
 * by Gson. Parcelling moves those three values in one fixed order, with CREATOR delegating to
 * RewardsResponseCreator.
 */
package com.torvirel.adrenox.rewards.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardsResponse implements Parcelable {

  public final static Creator<RewardsResponse> CREATOR = new RewardsResponseCreator();
  @SerializedName("statusCode")
  @Expose
  private Integer statusCode;
  @SerializedName("responseMessage")
  @Expose
  private Object responseMessage;
  @SerializedName("dataModel")
  @Expose
  private DataModel dataModel;

  /**
   * Reads statusCode, responseMessage, dataModel in the order writeToParcel writes them; the
   * DataModel class loader lets readValue find DataModel.CREATOR.
   */
  public RewardsResponse(Parcel in) {
    this.statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
    this.responseMessage = in.readValue(Object.class.getClassLoader());
    this.dataModel = (DataModel) in.readValue(DataModel.class.getClassLoader());
  }

  public RewardsResponse() {
  }

  public DataModel getDataModel() {
    return dataModel;
  }

  public Object getResponseMessage() {
    return responseMessage;
  }

  public Integer getStatusCode() {
    return statusCode;
  }

  public void setDataModel(DataModel dataModel) {
    this.dataModel = dataModel;
  }

  public void setResponseMessage(Object responseMessage) {
    this.responseMessage = responseMessage;
  }

  public void setStatusCode(Integer statusCode) {
    this.statusCode = statusCode;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Order here must match the Parcel constructor; a nested DataModel is written as a Parcelable
    // with its class name.
    dest.writeValue(statusCode);
    dest.writeValue(responseMessage);
    dest.writeValue(dataModel);
  }
}
