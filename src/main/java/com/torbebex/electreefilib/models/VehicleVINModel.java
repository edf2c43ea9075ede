/*
 * Describes a vehicle identified by VIN, with its model id, connector list, primary flag and fuel
 * capacity, each bound to the JSON key of the same name. toString returns the VIN, so a list of
 * these displays VINs directly.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

import java.util.List;

@Keep

public class VehicleVINModel implements Model {
  @Expose
  @SerializedName("VIN")
  private  String VIN;
  /**
   * The model id is held as a String here, whereas VehicleModelDetailsModel holds it as an
   * Integer.
   */
  @Expose
  @SerializedName("ModelId")
  private  String ModelId;
  @Expose
  @SerializedName("Connector")
  private List<ConnectorTypeDetailsModel> Connector;
  @Expose
  @SerializedName("IsPrimary")
  private  boolean IsPrimary;
  @Expose
  @SerializedName("FuelCapacity")
  private  Double FuelCapacity;

  public List<ConnectorTypeDetailsModel> getConnector() {
    return Connector;
  }

  public Double getFuelCapacity() {
    return FuelCapacity;
  }

  /**
   * Returns null; the VIN, not an integer id, is what toString exposes.
   */
  @Override
  public Integer getID() {
    return null;
  }

  public String getModelId() {
    return ModelId;
  }

  public String getVIN() {
    return VIN;
  }

  public void setConnector(List<ConnectorTypeDetailsModel> connector) {
    Connector = connector;
  }

  public void setFuelCapacity(Double fuelCapacity) {
    FuelCapacity = fuelCapacity;
  }

  public boolean isPrimary() {
    return IsPrimary;
  }

  public void setPrimary(boolean primary) {
    IsPrimary = primary;
  }

  public void setModelId(String modelId) {
    ModelId = modelId;
  }

  public void setVIN(String VIN) {
    this.VIN = VIN;
  }

  @Override
  public String toString() {
    return VIN;
  }
}
