package com.torvirel.adrenox.common.mmimap.plugin;

import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.style.layers.LineLayer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a route as one line in the shared upper line layer, styled by travel mode ("walking" is
 * dashed).
 */
public class DirectionPolylinePlugin {
    public FeatureCollection featureCollection = FeatureCollection.fromFeatures(new ArrayList<>());
    public GeoJsonSource lineSource;
    public final EvtetroMap map;
    public String mode = "driving";

    public DirectionPolylinePlugin(EvtetroMap map) {
        this.map = map;
    }

    public void createPolyline(List<LatLng> points, String mode) {
        this.mode = mode;
        // The layer must exist before the style listener sets its mode-dependent look.
        map.getStyle(style -> {
            if (style.getLayer("line-layer-upper-id") == null) {
                style.addLayer(new LineLayer("line-layer-upper-id", "line-source-upper-id").withProperties(
                        PropertyFactory.lineCap("round"),
                        PropertyFactory.lineJoin("round"),
                        PropertyFactory.lineWidth(5f)));
            }
        });
        map.getStyle(new DirectionPolylineStyleListener(this, points));
        // The source listener only creates a missing source; an existing one gets the new line here.
        if (lineSource != null) {
            lineSource.setGeoJson(featureCollection);
        }
    }
}
