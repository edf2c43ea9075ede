/*
 * Holds a single symbol feature in "SOURCE_ID", drawn by "LAYER_ID" with the image "ICON_ID". The
 * constructor asks for the map's style twice: once for MarkerStyleLoadedListener, which gets this
 * plugin, and once to add the layer if the style lacks it. Position updates rebuild the
 * one-feature collection and push it to the source once the source is set; rotation goes to the
 * layer's iconRotate. animateTo and animateRotation start ValueAnimators whose frames go to
 * MarkerAnimatorListener, mode 0 for position and 1 for angle.
 */
package com.torvirel.adrenox.common.mmimap.plugin;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

import java.util.ArrayList;

/**
 * One icon marker that can be moved and turned with animation; while paused, animation frames
 * are ignored.
 */
public class MarkerPlugin {
    public final EvtetroMap map;
    public final Drawable icon;
    public FeatureCollection featureCollection = FeatureCollection.fromFeatures(new ArrayList<>());
    public GeoJsonSource source;
    public boolean paused;
    public LatLng position;
    public float rotation;

    public MarkerPlugin(EvtetroMap map, Drawable icon) {
        this.map = map;
        this.icon = icon;
        map.getStyle(new MarkerStyleLoadedListener(this));
        map.getStyle(style -> {
            if (style.getLayer("LAYER_ID") == null) {
                style.addLayer(new SymbolLayer("LAYER_ID", "SOURCE_ID").withProperties(
                        PropertyFactory.iconImage("ICON_ID"),
                        PropertyFactory.iconAllowOverlap(true),
                        PropertyFactory.iconIgnorePlacement(true)));
            }
        });
    }

    public void updateMarkerPosition(LatLng latLng) {
        position = latLng;
        featureCollection = FeatureCollection.fromFeature(
                Feature.fromGeometry(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude())));
        // Until the source exists, the new collection is only stored in featureCollection and is
        // not shown.
        if (source != null) {
            source.setGeoJson(featureCollection);
        }
    }

    public void rotate(float angle) {
        rotation = angle;
        map.getStyle(style -> {
            Layer layer = style.getLayer("LAYER_ID");
            if (layer != null) {
                layer.setProperties(PropertyFactory.iconRotate(angle));
            }
        });
    }

    /** Moves the marker from where it is to the given point (the first call just places it). */
    public void animateTo(LatLng latLng, long duration) {
        // With no earlier position there is no start point, so the marker is placed at once.
        if (position == null) {
            updateMarkerPosition(latLng);
            return;
        }
        // Interpolates from a copy of the current position to latLng over duration milliseconds.
        ValueAnimator animator = ValueAnimator.ofObject(new LatLngEvaluator(0),
                new LatLng(position.getLatitude(), position.getLongitude()), latLng);
        animator.setDuration(duration);
        animator.addUpdateListener(new MarkerAnimatorListener(this, 0));
        animator.start();
    }

    public void animateRotation(float angle, long duration) {
        // Starts from rotation, which rotate stores; before any rotate call it is 0.
        ValueAnimator animator = ValueAnimator.ofFloat(rotation, angle);
        animator.setDuration(duration);
        animator.addUpdateListener(new MarkerAnimatorListener(this, 1));
        animator.start();
    }
}
