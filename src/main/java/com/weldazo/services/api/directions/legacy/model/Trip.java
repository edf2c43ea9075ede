/*
 * Describes one route from results.trips: its duration, length and status, the pts value as one
 * raw string, and the ordered Advice steps. Gson fills it through the keys in @SerializedName, and
 * the with methods return the same instance for chained setup.
 */
package com.weldazo.services.api.directions.legacy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Trip {

  /**
   * Null when the reply has no advices key, for example when the request did not ask for advices.
   */
  @SerializedName("advices")
  @Expose
  private List<Advice> advices = null;
  @SerializedName("duration")
  @Expose
  private long duration;
  @SerializedName("length")
  @Expose
  private long length;
  /**
   * Kept exactly as received; nothing in this class splits or decodes it into points.
   */
  @SerializedName("pts")
  @Expose
  private String pts;
  @SerializedName("status")
  @Expose
  private long status;

  public List<Advice> getAdvices() {
    return advices;
  }

  public long getDuration() {
    return duration;
  }

  public long getLength() {
    return length;
  }

  public String getPts() {
    return pts;
  }

  public long getStatus() {
    return status;
  }

  public void setAdvices(List<Advice> advices) {
    this.advices = advices;
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  public void setLength(long length) {
    this.length = length;
  }

  public void setPts(String pts) {
    this.pts = pts;
  }

  public void setStatus(long status) {
    this.status = status;
  }

  /**
   * Replaces the list reference without copying it and returns this trip.
   */
  public Trip withAdvices(List<Advice> advices) {
    this.advices = advices;
    return this;
  }

  public Trip withDuration(long duration) {
    this.duration = duration;
    return this;
  }

  public Trip withLength(long length) {
    this.length = length;
    return this;
  }

  public Trip withPts(String pts) {
    this.pts = pts;
    return this;
  }

  public Trip withStatus(long status) {
    this.status = status;
    return this;
  }

}
