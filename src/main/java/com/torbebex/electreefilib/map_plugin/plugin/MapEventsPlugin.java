/*
 * Turns reported route events into point features keyed by event id. It then asks for the map
 * style through a StyleLoadedPoster given this plugin and the features, so drawing waits for the
 * style. drawEvents adds the source, icon and layer only when missing, then replaces every feature
 * at once. The marks shown therefore always match the last list passed in.
 */
package com.torbebex.electreefilib.map_plugin.plugin;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.evtetro.sdk.maps.utils.BitmapUtils;
import com.evtetro.sdk.services.api.event.route.model.ReportDetails;
import com.torbebex.electreefilib.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Marks the events reported along the navigation route (traffic, hazards) on the map.
 */
public class MapEventsPlugin {

  private static final String SOURCE_ID = "navigation_events";
  private static final String LAYER_ID = "navigation_events_layer";
  private static final String ICON_ID = "navigation_event_icon";

  public final MapView mapView;
  public final EvtetroMap evtetroMap;
  /** Drawing is posted here so it runs on the main thread. */
  public final Handler handler = new Handler(Looper.getMainLooper());

  public MapEventsPlugin(@NonNull MapView mapView, @NonNull EvtetroMap evtetroMap) {
    this.mapView = mapView;
    this.evtetroMap = evtetroMap;
  }

  /** Replaces the marked events; events without an id or position are left out. */
  public void setNavigationEvents(List<ReportDetails> events) {
    // Keyed by id, so a repeated id keeps its first slot but takes the later event's data. For
    // example A, B, A gives two features, A with the second event's data, then B.
    Map<String, Feature> features = new LinkedHashMap<>();
    for (ReportDetails event : events) {
      // Events lacking an id or either coordinate are skipped, not drawn at a default spot.
      if (event.id == null || event.latitude == null || event.longitude == null) {
        continue;
      }
      try {
        // Coordinates arrive as strings, and fromLngLat takes longitude first.
        Feature feature = Feature.fromGeometry(Point.fromLngLat(
            Double.parseDouble(event.longitude), Double.parseDouble(event.latitude)));
        feature.addStringProperty("property-event-id", event.id);
        feature.addStringProperty("property-title", event.childCategory);
        features.put(event.id, feature);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    }
    evtetroMap.getStyle(new StyleLoadedPoster(this, features));
  }

  /** Puts the events' features in the style, adding the source and layer when missing. */
  public void drawEvents(Map<String, Feature> events, Style style) {
    if (style.getSource(SOURCE_ID) == null) {
      style.addSource(new GeoJsonSource(SOURCE_ID));
    }
    if (style.getLayer(LAYER_ID) == null) {
      // The icon and the layer are added together, once per style.
      style.addImage(ICON_ID, BitmapUtils.getBitmapFromDrawable(
          ContextCompat.getDrawable(mapView.getContext(), R.drawable.ic_hazard)));
      SymbolLayer layer = new SymbolLayer(LAYER_ID, SOURCE_ID);
      layer.setProperties(PropertyFactory.iconImage(ICON_ID), PropertyFactory.iconAllowOverlap(true));
      style.addLayer(layer);
    }
    GeoJsonSource source = style.getSourceAs(SOURCE_ID);
    // Replaces every feature; an empty map clears all event marks.
    source.setGeoJson(FeatureCollection.fromFeatures(new ArrayList<>(events.values())));
  }
}
