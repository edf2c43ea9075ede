/*
 * While the polygon drawer has fewer than three points, keeps its corner markers in sync. The
 * drawer's points are converted with toPoints. Then either a MultiPoint source and a corner-img
 * symbol layer are added together, or the existing source's data is replaced.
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

public final class PointLayerUpdater implements Style.OnStyleLoaded {
    public final PolygonFenceDrawer config;

    public PointLayerUpdater(PolygonFenceDrawer config) {
        this.config = config;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // The converted list must not be null, since its size is read next. With three or more
        // points nothing is changed, and markers from an earlier call stay as they were.
        List<Point> convertedPoints = config.toPoints(config.points);
        // Only draw loose corner points while there are too few for a polygon
        if (convertedPoints.size() < 3) {
            // Only the layer is checked; the source is added alongside it, so the update branch
            // relies on the source already existing.
            if (style.getLayer("flight-plan-point-layer") == null) {
                Timber.e("Create Layer And Sources");
                style.addSource(new GeoJsonSource("flight-plan-point-source",
                        Feature.fromGeometry(MultiPoint.fromLngLats(convertedPoints))));
                SymbolLayer symbolLayer = new SymbolLayer("flight-plan-point-layer", "flight-plan-point-source")
                        .withProperties(PropertyFactory.iconImage("corner-img"),
                                PropertyFactory.iconAllowOverlap(true));
                style.addLayer(symbolLayer);
            } else {
                ((GeoJsonSource) style.getSourceAs("flight-plan-point-source"))
                        .setGeoJson(Feature.fromGeometry(MultiPoint.fromLngLats(convertedPoints)));
            }
        }
    }
}
