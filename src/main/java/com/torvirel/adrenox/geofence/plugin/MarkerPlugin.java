/*
 * Keeps one icon in an EvtetroMap's style. The constructor asks for the style; once it is loaded,
 * initialise sets up the icon and the source and adds a symbol layer that draws "ICON_ID" from
 * "SOURCE_ID". Moving builds a new point feature and hands the plugin to a MarkerSourceUpdater,
 * and turning sets the layer's icon rotation.
 */
package com.torvirel.adrenox.geofence.plugin;

import android.graphics.drawable.Drawable;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

/**
 * One icon marker on the geofence map ("SOURCE_ID" / "ICON_ID" / "LAYER_ID"), moved and turned
 * by the MarkerAnimatorListener frames unless animations are disabled.
 */
public class MarkerPlugin {
    public final EvtetroMap evtetroMap;
    public final Drawable markerIcon;
    /**
     * Latest position; updateMarkerPosition sets it before the style request that hands this
     * plugin to the source updater.
     */
    public Feature markerFeature;
    public GeoJsonSource geoJsonSource;
    public boolean animationsDisabled;

    public MarkerPlugin(EvtetroMap evtetroMap, Drawable markerIcon) {
        this.evtetroMap = evtetroMap;
        this.markerIcon = markerIcon;
        evtetroMap.getStyle(this::initialise);
    }

    /** Adds the icon, the source and the symbol layer to the style. */
    public void initialise(Style style) {
        new MarkerStyleInitializer(this).onStyleLoaded(style);
        // Added only when absent, so a second call does not add the layer id again.
        if (style.getLayer("LAYER_ID") == null) {
            style.addLayer(new SymbolLayer("LAYER_ID", "SOURCE_ID").withProperties(
                    PropertyFactory.iconImage("ICON_ID"),
                    PropertyFactory.iconAllowOverlap(true),
                    PropertyFactory.iconIgnorePlacement(true)));
        }
    }

    public void updateMarkerPosition(LatLng latLng) {
        // GeoJSON points take longitude first.
        markerFeature = Feature.fromGeometry(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
        evtetroMap.getStyle(new MarkerSourceUpdater(this));
    }

    public void rotate(Float angle) {
        evtetroMap.getStyle(style -> {
            Layer layer = style.getLayer("LAYER_ID");
            // Before the layer exists, a rotation is simply dropped.
            if (layer != null) {
                layer.setProperties(PropertyFactory.iconRotate(angle));
            }
        });
    }
}
