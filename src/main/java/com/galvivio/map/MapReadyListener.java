/*
 * One-shot layout listener that removes itself from the inner map's tree observer and then calls
 * the wrapper view's OnMapReadyCallback, if one is set.
 */
package com.galvivio.map;

import android.view.ViewTreeObserver;

public final class MapReadyListener
        implements ViewTreeObserver.OnGlobalLayoutListener {

    public final GalviVioMapView mapReadyView;

    public MapReadyListener(final GalviVioMapView mapReadyView) {
        this.mapReadyView = mapReadyView;
    }

    @Override
    public final void onGlobalLayout() {
        final GalviVioMapView mapReadyView = this.mapReadyView;
        try {
            // Removal comes first, so the callback is skipped if it throws; any exception, such as
            // from a null mapView after detach, is swallowed.
            mapReadyView.mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if(mapReadyView.mapReadyCallback != null){
                mapReadyView.mapReadyCallback.onMapReady();
            }
        } catch (Exception ignored) {}
    }
}
