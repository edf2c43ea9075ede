/*
 * Removes every source and layer the polygon fence uses: six pairs for corner points, mid points,
 * intersections, fill, outline and centre icon. These are exactly the ids that
 * PolygonFenceStyleLoader and IntersectionLayerLoader create. Each layer is removed before the
 * source it draws from.
 */
package com.evtetro.sdk.geofence.ui.util;

import com.evtetro.sdk.maps.Style;

public final class PolygonFenceLayerRemover implements Style.OnStyleLoaded {

    @Override
    public final void onStyleLoaded(Style style) {
        style.removeLayer("flight-plan-point-layer");
        style.removeSource("flight-plan-point-source");
        style.removeLayer("flight-plan-midpoint-layer");
        style.removeSource("flight-plan-midpoint-source");
        style.removeLayer("flight-plan-intersection-layer");
        style.removeSource("flight-plan-intersection-source");
        style.removeLayer("flight-plan-polygon-layer");
        style.removeSource("flight-plan-polygon-source");
        style.removeLayer("flight-plan-polyline-layer");
        style.removeSource("flight-plan-polyline-source");
        style.removeLayer("flight-plan-polygon-centre-layer");
        style.removeSource("flight-plan-polygon-centre-source");
    }
}
