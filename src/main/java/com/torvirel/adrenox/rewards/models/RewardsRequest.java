/*
 * Request body with four public string fields, serialised by Gson under the given key names; set
 * them through the four-argument constructor or directly.
 */
package com.torvirel.adrenox.rewards.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardsRequest {
  @SerializedName("requestType")
  @Expose
  public String requestType;
  @SerializedName("otpNumber")
  @Expose
  public String otpNumber;
  @SerializedName("requestCode")
  @Expose
  public String requestCode;
  @SerializedName("redemptionCode")
  @Expose
  public String redemptionCode;

  public RewardsRequest() {
  }

  /**
   * All four parameters are Strings, so swapped arguments still compile; pass them in the order
   * requestType, otpNumber, requestCode, redemptionCode.
   */
  public RewardsRequest(String requestType, String otpNumber, String requestCode, String redemptionCode) {
    super();
    this.requestType = requestType;
    this.otpNumber = otpNumber;
    this.requestCode = requestCode;
    this.redemptionCode = redemptionCode;
  }
}
