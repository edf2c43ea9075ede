/*
 * Clears the circle fence from a loaded style by removing the point, polygon and polyline layers,
 * each before its source; these are the three source ids CircleFenceSourceUpdater fills.
 */
package com.evtetro.sdk.geofence.ui.util;

import com.evtetro.sdk.maps.Style;

public final class CircleFenceLayerRemover implements Style.OnStyleLoaded {

    @Override
    public final void onStyleLoaded(Style style) {
        style.removeLayer("flight-plan-point-layer");
        style.removeSource("flight-plan-point-source");
        style.removeLayer("flight-plan-polygon-layer");
        style.removeSource("flight-plan-polygon-source");
        style.removeLayer("flight-plan-polyline-layer");
        style.removeSource("flight-plan-polyline-source");
    }
}
