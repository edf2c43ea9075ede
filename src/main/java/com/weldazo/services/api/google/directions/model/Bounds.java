/*
 * Holds an area as its northeast and southwest corner points, set through the constructor or
 * setters and returned by the getters exactly as stored.
 */
package com.weldazo.services.api.google.directions.model;

import com.mapbox.geojson.Point;

public class Bounds {
  private Point northeast;
  private Point southwest;

  public Bounds(Point northeast, Point southwest) {
    setNortheast(northeast);
    setSouthwest(southwest);
  }

  public Point getNortheast() {
    return northeast;
  }

  public Point getSouthwest() {
    return southwest;
  }

  public void setNortheast(Point northeast) {
    this.northeast = northeast;
  }

  public void setSouthwest(Point southwest) {
    this.southwest = southwest;
  }
}
