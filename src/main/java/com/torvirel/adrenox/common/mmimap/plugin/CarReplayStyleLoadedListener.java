/*
 * Sets up the replay car on a loaded style. It registers the car image, a GeoJSON source holding
 * one point at the given position, and a symbol layer that draws the image at that point. The
 * source and layer are kept on the plugin so AnimatedCarReplayUpdateListener can move and rotate
 * the car on later frames.
 */
package com.torvirel.adrenox.common.mmimap.plugin;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

public final class CarReplayStyleLoadedListener implements Style.OnStyleLoaded {
    public final AnimatedCarReplayPlugin plugin;
    public final Drawable icon;
    public final LatLng position;

    public CarReplayStyleLoadedListener(AnimatedCarReplayPlugin plugin, Drawable icon, LatLng position) {
        this.plugin = plugin;
        this.icon = icon;
        this.position = position;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // When non-null, icon must be a BitmapDrawable, or the cast throws ClassCastException.
        if (icon != null)
            style.addImage("car_icon", ((BitmapDrawable) icon).getBitmap());

        // GeoJSON points take longitude first, so the LatLng order is swapped here.
        Feature feature = Feature.fromGeometry(Point.fromLngLat(position.getLongitude(), position.getLatitude()));
        style.addSource(plugin.carSource = new GeoJsonSource("car_source_id", feature));
        SymbolLayer layer = new SymbolLayer("car_layer_id", "car_source_id");
        // Rotation starts at 0 and is later set from the bearing. Ignoring placement and allowing
        // overlap keep the car drawn even where other symbols collide with it.
        style.addLayer(plugin.carLayer = layer.withProperties(
                PropertyFactory.iconImage("car_icon"),
                PropertyFactory.iconRotate(0f),
                PropertyFactory.iconIgnorePlacement(true),
                PropertyFactory.iconAllowOverlap(true)));
    }
}
