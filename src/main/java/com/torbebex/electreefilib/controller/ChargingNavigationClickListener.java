/*
 * Tapping the bound view closes InitialiseCharging and opens ChargingDetailsActivity with a plain
 * intent, so going back from the details screen does not return to initialisation.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;
import android.view.View;

public final class ChargingNavigationClickListener implements View.OnClickListener {
  public final InitialiseCharging activity;

  public ChargingNavigationClickListener(InitialiseCharging activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, ChargingDetailsActivity.class);
    activity.finish();
    activity.startActivity(intent);
  }
}
