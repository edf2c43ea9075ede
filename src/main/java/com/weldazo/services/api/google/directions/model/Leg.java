/*
 * Holds one leg of a route: its distance, its duration, its start and end locations and the list
 * of steps within it. All of these are set through the constructor or the setters and returned as
 * stored.
 */
package com.weldazo.services.api.google.directions.model;

import java.util.List;

public class Leg {
  private Distance distance;
  private Duration duration;
  private Location origin;
  private Location destination;
  private List<Step> steps;

  /**
   * The start_location and end_location arguments go into the origin and destination fields, and
   * the steps list is kept by reference, not copied.
   */
  public Leg(Distance distance, Duration duration, Location start_location, Location end_location, List<Step> steps) {
    this.setDistance(distance);
    this.setDuration(duration);
    this.setOrigin(start_location);
    this.setDestination(end_location);
    this.setSteps(steps);
  }

  public Location getDestination() {
    return destination;
  }

  public Distance getDistance() {
    return distance;
  }

  public Duration getDuration() {
    return duration;
  }

  public Location getOrigin() {
    return origin;
  }

  public List<Step> getSteps() {
    return steps;
  }

  public void setDestination(Location destination) {
    this.destination = destination;
  }

  public void setDistance(Distance distance) {
    this.distance = distance;
  }

  public void setDuration(Duration duration) {
    this.duration = duration;
  }

  public void setOrigin(Location origin) {
    this.origin = origin;
  }

  public void setSteps(List<Step> steps) {
    this.steps = steps;
  }
}
