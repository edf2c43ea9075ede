package com.torvirel.adrenox.findmycar.maps.traffic;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.Property;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

/**
 * The traffic lines of the find-my-car map: an outline ("case") and a line layer over the
 * "traffic" source, coloured by congestion, shown or hidden together.
 */
public class TrafficPlugin {
    public static final String SOURCE_ID = "traffic";
    public static final String CASE_LAYER_ID = "traffic-local-case";
    public static final String LINE_LAYER_ID = "traffic-local";
    // Traffic shows from street level.
    public static final float MIN_ZOOM = 10f;

    public final MapView mapView;
    public final EvtetroMap evtetroMap;
    public boolean visible;

    public TrafficPlugin(MapView mapView, EvtetroMap evtetroMap) {
        this.mapView = mapView;
        this.evtetroMap = evtetroMap;
    }

    public void setVisibility(boolean visible) {
        this.visible = visible;
        refreshTraffic(this);
    }

    /** Adds the source and layers the current style lacks (e.g. after a style change) and applies the visibility. */
    public static void refreshTraffic(TrafficPlugin plugin) {
        plugin.evtetroMap.getStyle(plugin::applyTo);
    }

    public void applyTo(Style style) {
        if (style.getSource(SOURCE_ID) == null) {
            style.addSource(new GeoJsonSource(SOURCE_ID));
        }
        if (style.getLayer(CASE_LAYER_ID) == null) {
            style.addLayer(TrafficLineLayers.getLineLayer(CASE_LAYER_ID, MIN_ZOOM, null,
                    TrafficStyleBase.FUNCTION_LINE_COLOR_CASE, TrafficLineStyles.FUNCTION_LINE_WIDTH_CASE,
                    TrafficLineStyles.FUNCTION_LINE_OFFSET, TrafficLineStyles.FUNCTION_LINE_OPACITY_CASE));
        }
        if (style.getLayer(LINE_LAYER_ID) == null) {
            style.addLayer(TrafficLineLayers.getLineLayer(LINE_LAYER_ID, MIN_ZOOM, null,
                    TrafficStyleBase.FUNCTION_LINE_COLOR, TrafficLineStyles.FUNCTION_LINE_WIDTH,
                    TrafficLineStyles.FUNCTION_LINE_OFFSET));
        }
        String visibility = visible ? Property.VISIBLE : Property.NONE;
        for (String id : new String[]{CASE_LAYER_ID, LINE_LAYER_ID}) {
            Layer layer = style.getLayer(id);
            if (layer != null) {
                layer.setProperties(PropertyFactory.visibility(visibility));
            }
        }
    }
}
