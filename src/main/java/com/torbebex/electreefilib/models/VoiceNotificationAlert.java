/*
 * Holds one voice alert about a charging station: the station name, message text, distance and a
 * status flag, each read from its own JSON key.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class VoiceNotificationAlert implements Model {
  @SerializedName("ChargingStationName")
  private String chargingStationName;
  @SerializedName("Message")
  private String message;

  /**
   * Boxed so an absent distance stays null, unlike status, a primitive that reads false when its
   * key is missing.
   */
  @SerializedName("Distance")
  private Double distance;

  @SerializedName("Status")
  private boolean status;

  public String getChargingStationName() {
    return chargingStationName;
  }

  public Double getDistance() {
    return distance;
  }

  /**
   * No identifier is exposed; this always returns null.
   */
  @Override
  public Integer getID() {
    return null;
  }

  public String getMessage() {
    return message;
  }

  public boolean isStatus() {
    return status;
  }

  public void setChargingStationName(String chargingStationName) {
    this.chargingStationName = chargingStationName;
  }

  public void setDistance(Double distance) {
    this.distance = distance;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setStatus(boolean status) {
    this.status = status;
  }
}
