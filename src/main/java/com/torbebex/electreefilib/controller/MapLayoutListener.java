/*
 * On a global layout of the map view, it removes itself from the view tree observer so later
 * layouts do not call it, then calls setFilteredStations. If the removal throws, the catch still
 * calls setFilteredStations.
 */
package com.torbebex.electreefilib.controller;

import android.view.ViewTreeObserver;

public final class MapLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GalviVioMahindraActivity activity;

    public MapLayoutListener(final GalviVioMahindraActivity galviVioMahindraActivity) {
        this.activity = galviVioMahindraActivity;
    }

    @Override
    public final void onGlobalLayout() {
        try {
            ViewTreeObserver obs = this.activity.mapView.getViewTreeObserver();
            obs.removeOnGlobalLayoutListener(this);
            this.activity.setFilteredStations();
        } catch (final Exception ex) {
            this.activity.setFilteredStations();
        }
    }
}
