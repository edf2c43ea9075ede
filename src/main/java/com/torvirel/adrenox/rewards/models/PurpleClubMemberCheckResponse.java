/*
 * Response to a member check: a status code, a message of any JSON shape and one DataModel, filled
 * by Gson from the keys given. Parcelling writes and reads those three values in the same order,
 * and CREATOR delegates to PurpleClubMemberCheckResponseCreator.
 */
package com.torvirel.adrenox.rewards.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurpleClubMemberCheckResponse implements Parcelable {

  public final static Creator<PurpleClubMemberCheckResponse> CREATOR = new PurpleClubMemberCheckResponseCreator();
  @SerializedName("statusCode")
  @Expose
  private Integer statusCode;
  /**
   * Typed Object so Gson accepts any JSON shape here: a string arrives as String, a number as
   * Double, an object as a map.
   */
  @SerializedName("responseMessage")
  @Expose
  private Object responseMessage;
  @SerializedName("dataModel")
  @Expose
  private DataModel dataModel;

  /**
   * Must read statusCode, responseMessage, dataModel in the order writeToParcel writes them; the
   * DataModel class loader lets readValue locate DataModel.CREATOR for the nested object.
   */
  public PurpleClubMemberCheckResponse(Parcel in) {
    this.statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
    this.responseMessage = in.readValue(Object.class.getClassLoader());
    this.dataModel = (DataModel) in.readValue(DataModel.class.getClassLoader());
  }

  public PurpleClubMemberCheckResponse() {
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
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(statusCode);
    dest.writeValue(responseMessage);
    // A DataModel is written as a Parcelable, with its class name, so readValue can rebuild it.
    dest.writeValue(dataModel);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
