/*
 * Top-level object that Gson builds from a legacy route reply, handed back through the call's
 * callback or execute result. Route data lies below it in results, then trips, then advices.
 */
package com.weldazo.services.api.directions.legacy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LegacyRouteResponse {

  /**
   * A primitive long, so a reply without this key reads as 0.
   */
  @SerializedName("responseCode")
  @Expose
  private long responseCode;
  @SerializedName("results")
  @Expose
  private Results results;
  @SerializedName("version")
  @Expose
  private String version;

  public long getResponseCode() {
    return responseCode;
  }

  public Results getResults() {
    return results;
  }

  public String getVersion() {
    return version;
  }

  public void setResponseCode(long responseCode) {
    this.responseCode = responseCode;
  }

  public void setResults(Results results) {
    this.results = results;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * Sets the field on this instance and returns it for chaining.
   */
  public LegacyRouteResponse withResponseCode(long responseCode) {
    this.responseCode = responseCode;
    return this;
  }

  public LegacyRouteResponse withResults(Results results) {
    this.results = results;
    return this;
  }

  public LegacyRouteResponse withVersion(String version) {
    this.version = version;
    return this;
  }

}
