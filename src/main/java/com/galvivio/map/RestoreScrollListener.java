/*
 * On the first global layout after registration, removes itself and restores the map's saved
 * scroll offset and zoom level from its preferences, falling back to scroll (0, 0) and level 5
 * when nothing was stored.
 */
package com.galvivio.map;

import android.view.ViewTreeObserver;

public final class RestoreScrollListener
        implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MapView mapView;

    public RestoreScrollListener(final MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void onGlobalLayout() {
        final MapView mapView = this.mapView;
        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mapView.scrollTo(
                mapView.preferences.getInt("scrollX", 0),
                mapView.preferences.getInt("scrollY", 0));
        mapView.setZoom(mapView.preferences.getInt("zoomLevel", 5));

    }
}
