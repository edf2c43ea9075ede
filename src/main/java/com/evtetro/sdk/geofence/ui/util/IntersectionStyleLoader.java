/*
 * Puts a list of intersection points on the map as icons after the style has loaded. The stored
 * coordinates are turned into Points by the drawer's toPoints, wrapped as one MultiPoint feature,
 * and either used to create the intersection source and its symbol layer or written into the
 * existing source.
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

public final class IntersectionStyleLoader implements Style.OnStyleLoaded {
    public final PolylineFenceDrawer plan;
    public final List latLngs;

    public IntersectionStyleLoader(PolylineFenceDrawer core, List latLngs) {
        this.plan = core;
        this.latLngs = latLngs;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        Timber.e("Before Converting to Lat Lng", new Object[0]);
        List listOf = this.latLngs;
        List<Point> points = this.plan.toPoints(listOf);
        Timber.e("After Converting to Lat Lng", new Object[0]);
        // Only the layer's presence is checked: when the layer exists, the source with the
        // matching id is fetched, cast and given the new feature instead of being added again.
        if (style.getLayer("flight-plan-intersection-layer") == null) {
            style.addSource(new GeoJsonSource("flight-plan-intersection-source", Feature.fromGeometry(MultiPoint.fromLngLats(points))));
            // The layer renders each point of the source with the "intersection-img" icon.
            style.addLayer(new SymbolLayer("flight-plan-intersection-layer", "flight-plan-intersection-source").withProperties(PropertyFactory.iconImage("intersection-img")));
        } else {
            ((GeoJsonSource) style.getSourceAs("flight-plan-intersection-source")).setGeoJson(Feature.fromGeometry(MultiPoint.fromLngLats(points)));
        }
        Timber.e("After Adding Source and layer", new Object[0]);
    }
}
