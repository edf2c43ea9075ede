/*
 * Response for the rewards history: a status code, a message of any JSON shape and a list of
 * DataModel entries, which the history adapters show after grouping by day. Gson fills the fields
 * from the keys given. Parcelling writes the list with writeList and reads it back with readList
 * into a new ArrayList.
 */
package com.torvirel.adrenox.rewards.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RewardsHistoryResponse implements Parcelable {

  public final static Creator<RewardsHistoryResponse> CREATOR = new RewardsHistoryResponseCreator();
  @SerializedName("statusCode")
  @Expose
  private Integer statusCode;
  @SerializedName("responseMessage")
  @Expose
  private Object responseMessage;
  @SerializedName("dataModel")
  @Expose
  private List<DataModel> dataModel = null;

  public RewardsHistoryResponse(Parcel in) {
    this.statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
    this.responseMessage = in.readValue(Object.class.getClassLoader());
    // readList fills an existing list, so one must be present
    this.dataModel = new ArrayList<DataModel>();
    // The class loader lets readList locate DataModel.CREATOR for each element.
    in.readList(this.dataModel, DataModel.class.getClassLoader());
  }

  public RewardsHistoryResponse() {
  }

  /**
   * Stores the given list reference directly; later changes to that list show through
   * getDataModel.
   */
  public RewardsHistoryResponse(Integer statusCode, Object responseMessage, List<DataModel> dataModel) {
    super();
    this.statusCode = statusCode;
    this.responseMessage = responseMessage;
    this.dataModel = dataModel;
  }

  public List<DataModel> getDataModel() {
    return dataModel;
  }

  public Object getResponseMessage() {
    return responseMessage;
  }

  public Integer getStatusCode() {
    return statusCode;
  }

  public void setDataModel(List<DataModel> dataModel) {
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
    dest.writeValue(statusCode);
    dest.writeValue(responseMessage);
    // writeList on a null list writes a length of -1, and readList then adds nothing, so a null
    // list comes back as an empty one.
    dest.writeList(dataModel);
  }

}
