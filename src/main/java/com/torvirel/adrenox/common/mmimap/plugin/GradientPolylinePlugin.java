package com.torvirel.adrenox.common.mmimap.plugin;

import android.graphics.Color;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.style.layers.LineLayer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a line through the given points in the upper line source, with line metrics on so the
 * line can be coloured along its length.
 */
public class GradientPolylinePlugin {
    public final EvtetroMap map;
    public GeoJsonSource source;

    public GradientPolylinePlugin(EvtetroMap map) {
        this.map = map;
    }

    public void createPolyline(List<LatLng> points) {
        List<Point> linePoints = new ArrayList<>();
        for (LatLng latLng : points) {
            linePoints.add(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
        }
        FeatureCollection collection = FeatureCollection.fromFeature(Feature.fromGeometry(LineString.fromLngLats(linePoints)));
        map.getStyle(new UpperLineStyleListener(this, collection));
        map.getStyle(style -> {
            if (style.getLayer("line-layer-upper-id") == null) {
                style.addLayer(new LineLayer("line-layer-upper-id", "line-source-upper-id").withProperties(
                        PropertyFactory.lineColor(Color.parseColor("#3bb2d0")),
                        PropertyFactory.lineCap("round"),
                        PropertyFactory.lineJoin("round"),
                        PropertyFactory.lineWidth(5f)));
            }
        });
        // An existing source is kept by the listener, so the new line goes into it here.
        if (source != null) {
            source.setGeoJson(collection);
        }
    }
}
