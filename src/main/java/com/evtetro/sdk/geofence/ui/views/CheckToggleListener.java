/*
 * Turns a click on any view into a flip of the given ImageViewSwitch's checked state, through
 * setChecked with the inverse of isChecked.
 */
package com.evtetro.sdk.geofence.ui.views;

import android.view.View;

public final class CheckToggleListener implements View.OnClickListener {

  public final ImageViewSwitch imageViewSwitch;

  public CheckToggleListener(ImageViewSwitch imageViewSwitch) {
    this.imageViewSwitch = imageViewSwitch;
  }

  @Override
  public void onClick(View v) {
    imageViewSwitch.setChecked(!imageViewSwitch.isChecked);
  }
}
