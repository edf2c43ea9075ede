/*
 * Wraps a single request type string, fixed at construction and with no accessor.
 */
package com.torvirel.adrenox.rewards.models;

public class Rewards {
  private String requestType;

  public Rewards(String requestType) {
    this.requestType = requestType;
  }
}
