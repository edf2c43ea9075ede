package com.torvirel.adrenox.findmycar.maps.plugins;

import android.graphics.BitmapFactory;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.expressions.Expression;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.torvirel.adrenox.R;

/**
 * Puts the bearing icon layer on the find-my-car map: a symbol layer over its own source whose
 * features are turned by their "bearing" property.
 */
public class BearingIconPlugin {

    public static final String SOURCE_ID = "findmycar_bearing_source";
    public static final String LAYER_ID = "findmycar_bearing_layer";
    public static final String ICON_ID = "findmycar_bearing_icon";

    public final MapView mapView;
    public final EvtetroMap evtetroMap;

    public BearingIconPlugin(MapView mapView, EvtetroMap evtetroMap) {
        this.mapView = mapView;
        this.evtetroMap = evtetroMap;
        evtetroMap.getStyle(this::addLayer);
    }

    /** Puts the icon layer back on the current style when a style change dropped it. */
    public static void refreshIcon(BearingIconPlugin plugin) {
        plugin.evtetroMap.getStyle(plugin::addLayer);
    }

    public void addLayer(Style style) {
        // A style loaded again keeps the source and layer it already has.
        if (style.getSource(SOURCE_ID) != null) {
            return;
        }
        style.addImage(ICON_ID, BitmapFactory.decodeResource(mapView.getResources(), R.drawable.user_puck_icon));
        style.addSource(new GeoJsonSource(SOURCE_ID));
        style.addLayer(new SymbolLayer(LAYER_ID, SOURCE_ID).withProperties(
                PropertyFactory.iconImage(ICON_ID),
                PropertyFactory.iconRotate(Expression.get("bearing")),
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.iconIgnorePlacement(true)));
    }
}
