/*
 * Keeps the corner markers of the polyline drawer in sync while it has fewer than three points.
 * Points are converted with the drawer's toPoints. Then either a MultiPoint source and a
 * corner-img symbol layer are added together, or the existing source's data is replaced.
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

public final class PolylinePointLayerUpdater implements Style.OnStyleLoaded {
    public final PolylineFenceDrawer holder;

    public PolylinePointLayerUpdater(PolylineFenceDrawer holder) {
        this.holder = holder;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // toPoints must return a list here, since size() is read at once. From three points up
        // this method changes nothing, so markers from earlier calls are left in place.
        List<Point> convertedPoints = holder.toPoints(holder.points);
        // Only draw loose corner points while there are too few for a polygon
        if (convertedPoints.size() < 3) {
            // The layer stands for the pair: the source is added only together with it, and the
            // update branch casts the source without checking it.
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
