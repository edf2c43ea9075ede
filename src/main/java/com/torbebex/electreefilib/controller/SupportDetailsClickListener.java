/*
 * Click listener that asks the charging station info activity to load its support details; nothing
 * on the clicked view is read.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

/**
 * Loads the support details of the charging station
 */
public final class SupportDetailsClickListener implements View.OnClickListener {
  public final ChargingStationInfoNewActivity activity;

  public SupportDetailsClickListener(ChargingStationInfoNewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.getSupportDetails();
  }
}
