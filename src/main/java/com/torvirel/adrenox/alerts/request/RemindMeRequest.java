/*
 * Carries vehicleId, documentType, remindMeDate and status, which Gson writes under the JSON keys
 * given in the annotations and Android can pass through a Parcel. writeToParcel and the Parcel
 * constructor must handle the four fields in the same order.
 */
package com.torvirel.adrenox.alerts.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemindMeRequest implements Parcelable {

  /**
   * Android looks up this static CREATOR field by name to unparcel the class. It hands each Parcel
   * to the Parcel constructor.
   */
  public static final Creator<RemindMeRequest> CREATOR = new RemindMeRequestCreator();
  @SerializedName("vehicleId")
  @Expose
  private String vehicleId;
  @SerializedName("documentType")
  @Expose
  private Integer documentType;
  @SerializedName("remindMeDate")
  @Expose
  private String remindMeDate;
  @SerializedName("status")
  @Expose
  private String status;

  public RemindMeRequest() {
  }

  /**
   * Fields are read in the order writeToParcel wrote them. readValue returns the type that was
   * recorded, so swapping two reads would, for example, cast an Integer to String and throw
   * ClassCastException.
   */
  public RemindMeRequest(Parcel parcel) {
    this.vehicleId = (String) parcel.readValue(String.class.getClassLoader());
    this.documentType = (Integer) parcel.readValue(Integer.class.getClassLoader());
    this.remindMeDate = (String) parcel.readValue(String.class.getClassLoader());
    this.status = (String) parcel.readValue(String.class.getClassLoader());
  }

  /**
   * Returns 0 because none of the fields is a file descriptor.
   */
  public int describeContents() {
    return 0;
  }

  public Integer getDocumentType() {
    return documentType;
  }

  public void setDocumentType(Integer category) {
    this.documentType = category;
  }

  public String getRemindMeDate() {
    return remindMeDate;
  }

  public void setRemindMeDate(String remindMeDate) {
    this.remindMeDate = remindMeDate;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getVehicleId() {
    return vehicleId;
  }

  public void setVehicleId(String vehicleId) {
    this.vehicleId = vehicleId;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // writeValue records a type tag before each value, which lets null fields come back as null.
    parcel.writeValue(vehicleId);
    parcel.writeValue(documentType);
    parcel.writeValue(remindMeDate);
    parcel.writeValue(status);
  }
}
