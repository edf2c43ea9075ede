/*
 * Describes one biller as Gson reads it from JSON, and lets it travel between Android components
 * as a Parcelable. Gson fills the fields by their @SerializedName keys. The Parcel constructor and
 * writeToParcel move every field except paymentChannels through a Parcel, in one fixed order that
 * both must share. CREATOR holds a BillerCreator, the Creator that Android looks up to rebuild
 * instances from a Parcel.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Biller implements Parcelable {

  /**
   * Android finds this field by name through reflection when unparcelling, so it must stay public,
   * static and named CREATOR.
   */
  public static final Creator<Biller> CREATOR = new BillerCreator();
  /**
   * Fields such as adhoc, supportDeemed and supportBillValidation hold the raw JSON strings.
   * balanceSupported is the only boolean field.
   */
  @SerializedName("adhoc")
  @Expose
  private String adhoc;
  @SerializedName("amountOptions")
  @Expose
  private String amountOptions;
  @SerializedName("balanceSupported")
  @Expose
  private boolean balanceSupported;
  @SerializedName("coverage")
  @Expose
  private String coverage;
  @SerializedName("customerParamGroups")
  @Expose
  private String customerParamGroups;
  @SerializedName("description")
  @Expose
  private String description;
  @SerializedName("fetchRequirement")
  @Expose
  private String fetchRequirement;
  @SerializedName("id")
  @Expose
  private String id;
  @SerializedName("inputParams")
  @Expose
  private InputParams inputParams;
  @SerializedName("name")
  @Expose
  private String name;
  /**
   * paymentChannels is neither written nor read by the Parcel code. A Biller rebuilt from a Parcel
   * therefore has it null, even when the original held a value.
   */
  @SerializedName("paymentChannels")
  @Expose
  private PaymentChannels paymentChannels;
  @SerializedName("paymentExactness")
  @Expose
  private String paymentExactness;
  @SerializedName("paymentModes")
  @Expose
  private String paymentModes;
  @SerializedName("rechargeAmountInValidationRequest")
  @Expose
  private String rechargeAmountInValidationRequest;
  @SerializedName("supportBillValidation")
  @Expose
  private String supportBillValidation;
  @SerializedName("supportDeemed")
  @Expose
  private String supportDeemed;
  @SerializedName("supportPendingStatus")
  @Expose
  private String supportPendingStatus;
  @SerializedName("timeout")
  @Expose
  private String timeout;

  /**
   * Reads the values in exactly the order writeToParcel writes them. A Parcel carries no field
   * names, so reordering or adding a value on one side only shifts every later value. The class
   * has no no-argument constructor, so Gson creates instances without running any constructor.
   */
  public Biller(Parcel in) {
    id = in.readString();
    name = in.readString();
    adhoc = in.readString();
    coverage = in.readString();
    fetchRequirement = in.readString();
    paymentExactness = in.readString();
    supportBillValidation = in.readString();
    supportPendingStatus = in.readString();
    supportDeemed = in.readString();
    timeout = in.readString();
    // inputParams is read with InputParams' class loader so that the nested Parcelable class can
    // be resolved.
    inputParams = in.readParcelable(InputParams.class.getClassLoader());
    amountOptions = in.readString();
    paymentModes = in.readString();
    description = in.readString();
    rechargeAmountInValidationRequest = in.readString();
    customerParamGroups = in.readString();
    // Any nonzero byte reads back as true, while writeToParcel writes only 1 for true and 0 for
    // false.
    balanceSupported = in.readByte() != 0;
  }

  public String getAdhoc() {
    return adhoc;
  }

  public void setAdhoc(String adhoc) {
    this.adhoc = adhoc;
  }

  public String getAmountOptions() {
    return amountOptions;
  }

  public void setAmountOptions(String amountOptions) {
    this.amountOptions = amountOptions;
  }

  public boolean isBalanceSupported() {
    return balanceSupported;
  }

  public void setBalanceSupported(boolean balanceSupported) {
    this.balanceSupported = balanceSupported;
  }

  public String getCoverage() {
    return coverage;
  }

  public void setCoverage(String coverage) {
    this.coverage = coverage;
  }

  public String getCustomerParamGroups() {
    return customerParamGroups;
  }

  public void setCustomerParamGroups(String customerParamGroups) {
    this.customerParamGroups = customerParamGroups;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getFetchRequirement() {
    return fetchRequirement;
  }

  public void setFetchRequirement(String fetchRequirement) {
    this.fetchRequirement = fetchRequirement;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public InputParams getInputParams() {
    return inputParams;
  }

  public void setInputParams(InputParams inputParams) {
    this.inputParams = inputParams;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public PaymentChannels getPaymentChannels() {
    return paymentChannels;
  }

  public void setPaymentChannels(PaymentChannels paymentChannels) {
    this.paymentChannels = paymentChannels;
  }

  public String getPaymentExactness() {
    return paymentExactness;
  }

  public void setPaymentExactness(String paymentExactness) {
    this.paymentExactness = paymentExactness;
  }

  public String getPaymentModes() {
    return paymentModes;
  }

  public void setPaymentModes(String paymentModes) {
    this.paymentModes = paymentModes;
  }

  public String getRechargeAmountInValidationRequest() {
    return rechargeAmountInValidationRequest;
  }

  public void setRechargeAmountInValidationRequest(
      String rechargeAmountInValidationRequest) {
    this.rechargeAmountInValidationRequest = rechargeAmountInValidationRequest;
  }

  public String getSupportBillValidation() {
    return supportBillValidation;
  }

  public void setSupportBillValidation(String supportBillValidation) {
    this.supportBillValidation = supportBillValidation;
  }

  public String getSupportDeemed() {
    return supportDeemed;
  }

  public void setSupportDeemed(String supportDeemed) {
    this.supportDeemed = supportDeemed;
  }

  public String getSupportPendingStatus() {
    return supportPendingStatus;
  }

  public void setSupportPendingStatus(String supportPendingStatus) {
    this.supportPendingStatus = supportPendingStatus;
  }

  public String getTimeout() {
    return timeout;
  }

  public void setTimeout(String timeout) {
    this.timeout = timeout;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(name);
    dest.writeString(adhoc);
    dest.writeString(coverage);
    dest.writeString(fetchRequirement);
    dest.writeString(paymentExactness);
    dest.writeString(supportBillValidation);
    dest.writeString(supportPendingStatus);
    dest.writeString(supportDeemed);
    dest.writeString(timeout);
    // Passes the same flags down, so InputParams writes itself under the same rules as this
    // object.
    dest.writeParcelable(inputParams, flags);
    dest.writeString(amountOptions);
    dest.writeString(paymentModes);
    dest.writeString(description);
    dest.writeString(rechargeAmountInValidationRequest);
    dest.writeString(customerParamGroups);
    dest.writeByte((byte) (balanceSupported ? 1 : 0));
  }
}
