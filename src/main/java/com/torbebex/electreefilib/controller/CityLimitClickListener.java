/*
 * Click listener on a notification preferences screen that shows a fixed toast about the city
 * limit whenever the given city field holds any text.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.TextView;

import com.torbebex.electreefilib.application.EVSPSingleton;

public final class CityLimitClickListener implements View.OnClickListener {
  public final NotificationPreferences activity;
  public final TextView cityField;
  public CityLimitClickListener(NotificationPreferences activity, TextView cityField) {
    this.activity = activity;
    this.cityField = cityField;
  }

  @Override
  public void onClick(View view) {
    // An empty field makes the click do nothing.
    if (cityField.getText().toString().length() > 0) {
      EVSPSingleton.getInstance().showToast(activity, "You have already selected 7 cities.");
    }
  }
}
