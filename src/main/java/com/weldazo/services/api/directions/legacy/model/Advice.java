/*
 * Holds one advice entry from a trip's advices list, filled by Gson from the JSON keys named in
 * each @SerializedName. It carries an exit number, an icon id, meters, a point, seconds and a
 * text. The @Expose marks only take effect on a Gson instance set to require them.
 */
package com.weldazo.services.api.directions.legacy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Advice {

  /**
   * The long fields are primitives, so a key missing from the JSON leaves 0, and a real 0 cannot
   * be told apart from an absent value.
   */
  @SerializedName("exit_nr")
  @Expose
  private long exitNr;
  @SerializedName("icon_id")
  @Expose
  private long iconId;
  @SerializedName("meters")
  @Expose
  private long meters;
  /**
   * Point has no import here, so it resolves to a Point class in this package, not the geojson
   * Point that the request builder takes.
   */
  @SerializedName("pt")
  @Expose
  private Point pt;
  @SerializedName("seconds")
  @Expose
  private long seconds;
  @SerializedName("text")
  @Expose
  private String text;

  public long getExitNr() {
    return exitNr;
  }

  public long getIconId() {
    return iconId;
  }

  public long getMeters() {
    return meters;
  }

  public Point getPt() {
    return pt;
  }

  public long getSeconds() {
    return seconds;
  }

  public String getText() {
    return text;
  }

  public void setExitNr(long exitNr) {
    this.exitNr = exitNr;
  }

  public void setIconId(long iconId) {
    this.iconId = iconId;
  }

  public void setMeters(long meters) {
    this.meters = meters;
  }

  public void setPt(Point pt) {
    this.pt = pt;
  }

  public void setSeconds(long seconds) {
    this.seconds = seconds;
  }

  public void setText(String text) {
    this.text = text;
  }

  /**
   * Unlike the setters, the with methods change this same object and return it, so several fields
   * can be set in one chained expression.
   */
  public Advice withExitNr(long exitNr) {
    this.exitNr = exitNr;
    return this;
  }

  public Advice withIconId(long iconId) {
    this.iconId = iconId;
    return this;
  }

  public Advice withMeters(long meters) {
    this.meters = meters;
    return this;
  }

  public Advice withPt(Point pt) {
    this.pt = pt;
    return this;
  }

  public Advice withSeconds(long seconds) {
    this.seconds = seconds;
    return this;
  }

  public Advice withText(String text) {
    this.text = text;
    return this;
  }

}
