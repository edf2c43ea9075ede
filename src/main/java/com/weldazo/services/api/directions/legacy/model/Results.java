/*
 * Holds the results block of a legacy route reply: a status, the trips list and the alternatives.
 * The alternatives are kept as untyped Objects, so Gson fills them with generic maps, lists,
 * strings or Doubles rather than Trip objects.
 */
package com.weldazo.services.api.directions.legacy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Results {

  @SerializedName("alternatives")
  @Expose
  private List<Object> alternatives = null;
  @SerializedName("status")
  @Expose
  private long status;
  @SerializedName("trips")
  @Expose
  private List<Trip> trips = null;

  public List<Object> getAlternatives() {
    return alternatives;
  }

  public long getStatus() {
    return status;
  }

  public List<Trip> getTrips() {
    return trips;
  }

  public void setAlternatives(List<Object> alternatives) {
    this.alternatives = alternatives;
  }

  public void setStatus(long status) {
    this.status = status;
  }

  public void setTrips(List<Trip> trips) {
    this.trips = trips;
  }

  public Results withAlternatives(List<Object> alternatives) {
    this.alternatives = alternatives;
    return this;
  }

  public Results withStatus(long status) {
    this.status = status;
    return this;
  }

  public Results withTrips(List<Trip> trips) {
    this.trips = trips;
    return this;
  }

}
