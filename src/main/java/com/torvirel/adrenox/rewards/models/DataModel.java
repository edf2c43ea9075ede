/*
 * A flat model shared by several reward responses: Gson fills it by the @SerializedName keys, and
 * one type carries balance, member status and OTP data as well as a history entry's title, points,
 * type and dates. Keys absent from a given response leave their fields null. It is Parcelable:
 * writeToParcel and the Parcel constructor move all thirteen fields in one fixed order, and
 * CREATOR hands reconstruction to DataModelCreator.
 */
package com.torvirel.adrenox.rewards.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataModel implements Parcelable {

  /**
   * Android looks up a public static field named CREATOR to rebuild instances, so this field must
   * keep its name and modifiers.
   */
  public final static Creator<DataModel> CREATOR = new DataModelCreator();
  @SerializedName("status")
  @Expose
  private String status;
  @SerializedName("otpNumber")
  @Expose
  private String otpNumber;
  @SerializedName("requestCode")
  @Expose
  private String requestCode;
  @SerializedName("message")
  @Expose
  private String message;
  @SerializedName("rewardMemberStatus")
  @Expose
  public String rewardMemberStatus;
  @SerializedName("balance")
  @Expose
  private String balance;
  @SerializedName("loyaltyId")
  @Expose
  private String loyaltyId;
  @SerializedName("name")
  @Expose
  private String name;
  @SerializedName("transactionTitle")
  @Expose
  private String transactionTitle;
  /**
   * Boxed so a missing key stays null instead of becoming 0; callers that unbox must check for
   * null first.
   */
  @SerializedName("point")
  @Expose
  private Integer point;
  @SerializedName("pointType")
  @Expose
  private String pointType;
  @SerializedName("pointIssueDate")
  @Expose
  private Long pointIssueDate;
  /**
   * Kept as a number; RewardsHistoryItemAdapter reads it as epoch milliseconds.
   */
  @SerializedName("pointExpiryDate")
  @Expose
  private Long pointExpiryDate;

  /**
   * Reads the thirteen values in the exact order writeToParcel writes them; changing the order or
   * adding a field on one side only shifts every later value and makes a cast fail with
   * ClassCastException.
   */
  public DataModel(Parcel in) {
    // readValue reads the type tag written by writeValue, so a null written for any field comes
    // back as null.
    this.status = (String) in.readValue(String.class.getClassLoader());
    this.otpNumber = (String) in.readValue(String.class.getClassLoader());
    this.requestCode = (String) in.readValue(String.class.getClassLoader());
    this.message = (String) in.readValue(String.class.getClassLoader());
    this.rewardMemberStatus = (String) in.readValue(String.class.getClassLoader());
    this.balance = (String) in.readValue(String.class.getClassLoader());
    this.loyaltyId = (String) in.readValue(String.class.getClassLoader());
    this.name = (String) in.readValue(String.class.getClassLoader());
    this.transactionTitle = (String) in.readValue(String.class.getClassLoader());
    this.point = (Integer) in.readValue(Integer.class.getClassLoader());
    this.pointType = (String) in.readValue(String.class.getClassLoader());
    this.pointIssueDate = (Long) in.readValue(Long.class.getClassLoader());
    this.pointExpiryDate = (Long) in.readValue(Long.class.getClassLoader());
  }

  /**
   * No-arg constructor that Gson uses to create instances before filling fields, and that callers
   * can use to build one by hand.
   */
  public DataModel() {
  }

  public String getBalance() {
    return balance;
  }

  public String getLoyaltyId() {
    return loyaltyId;
  }

  public String getMessage() {
    return message;
  }

  public String getName() {
    return name;
  }

  public String getOtpNumber() {
    return otpNumber;
  }

  public Integer getPoint() {
    return point;
  }

  public Long getPointExpiryDate() {
    return pointExpiryDate;
  }

  public Long getPointIssueDate() {
    return pointIssueDate;
  }

  public String getPointType() {
    return pointType;
  }

  public String getRequestCode() {
    return requestCode;
  }

  public String getRewardMemberStatus() {
    return rewardMemberStatus;
  }

  public String getStatus() {
    return status;
  }

  public String getTransactionTitle() {
    return transactionTitle;
  }

  public void setBalance(String balance) {
    this.balance = balance;
  }

  public void setLoyaltyId(String loyaltyId) {
    this.loyaltyId = loyaltyId;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOtpNumber(String otpNumber) {
    this.otpNumber = otpNumber;
  }

  public void setPoint(Integer point) {
    this.point = point;
  }

  public void setPointExpiryDate(Long pointExpiryDate) {
    this.pointExpiryDate = pointExpiryDate;
  }

  public void setPointIssueDate(Long pointIssueDate) {
    this.pointIssueDate = pointIssueDate;
  }

  public void setPointType(String pointType) {
    this.pointType = pointType;
  }

  public void setRequestCode(String requestCode) {
    this.requestCode = requestCode;
  }

  public void setRewardMemberStatus(String rewardMemberStatus) {
    this.rewardMemberStatus = rewardMemberStatus;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTransactionTitle(String transactionTitle) {
    this.transactionTitle = transactionTitle;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue writes a type tag before each value, which lets null and boxed types round-trip;
    // the order here is the contract for the Parcel constructor.
    dest.writeValue(status);
    dest.writeValue(otpNumber);
    dest.writeValue(requestCode);
    dest.writeValue(message);
    dest.writeValue(rewardMemberStatus);
    dest.writeValue(balance);
    dest.writeValue(loyaltyId);
    dest.writeValue(name);
    dest.writeValue(transactionTitle);
    dest.writeValue(point);
    dest.writeValue(pointType);
    dest.writeValue(pointIssueDate);
    dest.writeValue(pointExpiryDate);
  }

  @Override
  public int describeContents() {
    // 0 because no file descriptors are written to the Parcel.
    return 0;
  }

}
