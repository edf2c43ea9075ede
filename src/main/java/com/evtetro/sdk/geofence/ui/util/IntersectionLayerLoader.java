/*
 * Shows the given intersection points as icons once the style is ready. The raw points go through
 * the drawer's toPoints into one MultiPoint. The first call adds a source and an intersection-img
 * symbol layer, and later calls only replace the source data. PolygonFenceStyleLoader removes this
 * pair on each of its runs, so the next call here creates it again.
 */
package com.evtetro.sdk.geofence.ui.util;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.MultiPoint;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

import java.util.List;

import timber.log.Timber;

public final class IntersectionLayerLoader implements Style.OnStyleLoaded {
    public final PolygonFenceDrawer config;
    public final List points;

    public IntersectionLayerLoader(PolygonFenceDrawer config, List points) {
        this.config = config;
        this.points = points;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        Timber.e("Before Converting to Lat Lng");
        List<Point> intersectionPoints = config.toPoints(points);
        Timber.e("After Converting to Lat Lng");
        // Whether the layer is present decides for both: the else branch casts the source without
        // checking it, so the source is expected to exist whenever the layer does.
        if (style.getLayer("flight-plan-intersection-layer") == null) {
            style.addSource(new GeoJsonSource("flight-plan-intersection-source",
                    Feature.fromGeometry(MultiPoint.fromLngLats(intersectionPoints))));
            SymbolLayer symbolLayer = new SymbolLayer("flight-plan-intersection-layer", "flight-plan-intersection-source")
                    .withProperties(PropertyFactory.iconImage("intersection-img"));
            style.addLayer(symbolLayer);
        } else {
            ((GeoJsonSource) style.getSourceAs("flight-plan-intersection-source"))
                    .setGeoJson(Feature.fromGeometry(MultiPoint.fromLngLats(intersectionPoints)));
        }
        Timber.e("After Adding Source and layer");
    }
}
