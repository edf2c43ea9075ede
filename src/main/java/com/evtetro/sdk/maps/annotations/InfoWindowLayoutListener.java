/*
 * Waits for the info window's view to be laid out, then shifts the window up by the view's
 * measured height and repositions it.
 */
package com.evtetro.sdk.maps.annotations;

import android.view.View;
import android.view.ViewTreeObserver;

public final class InfoWindowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final InfoWindow infoWindow;

  public InfoWindowLayoutListener(InfoWindow infoWindow) {
    this.infoWindow = infoWindow;
  }

  @Override
  public final void onGlobalLayout() {
    InfoWindow infoWindow = this.infoWindow;
    View view = infoWindow.view.get();
    if (view != null) {
      view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      // Example: height 120 and markerHeightOffset 10 give -110; removing the listener first makes
      // this run only once.
      infoWindow.viewHeightOffset = -view.getMeasuredHeight() + infoWindow.markerHeightOffset;
      infoWindow.update();
    }
  }
}
