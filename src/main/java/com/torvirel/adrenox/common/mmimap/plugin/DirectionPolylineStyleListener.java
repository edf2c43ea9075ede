/*
 * Turns the plugin's route points into a single LineString feature, restyles the existing
 * "line-layer-upper-id" layer by travel mode, and saves the feature as plugin.featureCollection.
 * It then requests the style again with a DirectionPolylineSourceListener, which adds the line
 * source only if it is missing.
 */
package com.torvirel.adrenox.common.mmimap.plugin;

import android.graphics.Color;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public final class DirectionPolylineStyleListener implements Style.OnStyleLoaded {
    public final DirectionPolylinePlugin plugin;
    public final List points;

    public DirectionPolylineStyleListener(DirectionPolylinePlugin plugin, List geometryPoints) {
        this.plugin = plugin;
        this.points = geometryPoints;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // Each element of points must be a LatLng; GeoJSON takes longitude first, so the order is
        // swapped.
        List<Point> geometryPoints = new ArrayList<Point>();
        for (Object geometryPoint : points) {
            LatLng point = (LatLng) geometryPoint;
            geometryPoints.add(Point.fromLngLat(point.getLongitude(), point.getLatitude()));
        }
        Feature featureType = Feature.fromGeometry(LineString.fromLngLats(geometryPoints));

        // The layer is restyled only if it already exists; this listener never creates it.
        Layer layer = style.getLayer("line-layer-upper-id");
        if( layer != null) {
            // plugin.mode must be non-null. Walking, matched ignoring case, draws a black 5-on,
            // 5-off dashed line; any other mode gets an empty dash array, which draws a solid line
            // in #3bb2d0.
            if (plugin.mode.equalsIgnoreCase("walking")) {
                layer.setProperties(PropertyFactory.lineDasharray(new Float[]{5f, 5f}), PropertyFactory.lineColor(Color.BLACK));
            } else {
                layer.setProperties(PropertyFactory.lineDasharray(new Float[]{}), PropertyFactory.lineColor(ColorUtils.colorToRgbaString(Color.parseColor("#3bb2d0"))));
            }
        }
        // The collection is replaced on every call, but the source listener below only uses it
        // when it creates the source.
        plugin.featureCollection = FeatureCollection.fromFeature(featureType);
        FeatureCollection mFc = plugin.featureCollection;

        DirectionPolylineSourceListener onLineSourceLoaded = new DirectionPolylineSourceListener(plugin, mFc);

        plugin.map.getStyle(onLineSourceLoaded);
    }
}
