/*
 * Takes every flight-plan drawing off the map by removing the point, midpoint, intersection and
 * polyline layers together with their sources.
 */
package com.evtetro.sdk.geofence.ui.util;

import com.evtetro.sdk.maps.Style;

public final class PolylineFenceLayerRemover implements Style.OnStyleLoaded {
    public PolylineFenceLayerRemover() {
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // Each layer is removed before its source, so no source is removed while a layer that
        // draws it is still present.
        style.removeLayer("flight-plan-point-layer");
        style.removeSource("flight-plan-point-source");
        style.removeLayer("flight-plan-midpoint-layer");
        style.removeSource("flight-plan-midpoint-source");
        style.removeLayer("flight-plan-intersection-layer");
        style.removeSource("flight-plan-intersection-source");
        style.removeLayer("flight-plan-polyline-layer");
        style.removeSource("flight-plan-polyline-source");
    }
}
