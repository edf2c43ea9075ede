/*
 * Holds the reply to an order and recharge status check: a top-level status string plus a data
 * object. Either stays null when its key is absent from the JSON.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckOrderAndRechargeStatusResponse {

  @SerializedName("data")
  @Expose
  private DataForCheckOrderAndRechargeStatus data;
  @SerializedName("status")
  @Expose
  private String status;

  public DataForCheckOrderAndRechargeStatus getData() {
    return data;
  }

  public void setData(DataForCheckOrderAndRechargeStatus data) {
    this.data = data;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

}
