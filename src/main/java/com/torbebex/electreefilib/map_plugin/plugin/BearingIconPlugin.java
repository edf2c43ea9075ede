/*
 * Keeps the last location given and draws it as one rotated icon through a GeoJSON source and
 * symbol layer. The constructor and setBearingIcon both queue a BearingStyleLoader holding this
 * plugin, so drawing waits for the style to load. updateBearingSource rebuilds the feature list
 * from one location, or from none, and pushes it to the source. It does nothing while the style
 * has no source under SOURCE_ID, and addBearingLayer adds only the image and layer, not that
 * source.
 */
package com.torbebex.electreefilib.map_plugin.plugin;

import android.graphics.drawable.Drawable;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.expressions.Expression;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.evtetro.sdk.maps.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the vehicle's position during navigation as an icon turned to its bearing.
 */
public class BearingIconPlugin {

  /**
   * These ids tie the source, layer and image together; a rename must touch them all.
   */
  private static final String SOURCE_ID = "directions_bearing";
  private static final String LAYER_ID = "directions_bearing_layer";
  private static final String ICON_ID = "directions_bearing_icon";

  public final MapView mapView;
  public final EvtetroMap evtetroMap;
  /**
   * Holds zero or one feature, and each update replaces the whole list.
   */
  public List<Feature> bearingFeatures = new ArrayList<>();
  /** The last position shown; null shows nothing. */
  public Location lastLocation;

  public BearingIconPlugin(@NonNull MapView mapView, @NonNull EvtetroMap evtetroMap) {
    this.mapView = mapView;
    this.evtetroMap = evtetroMap;
    evtetroMap.getStyle(new BearingStyleLoader(this));
  }

  /** Adds the icon and its symbol layer, turned by each feature's "bearing". */
  public void addBearingLayer(Drawable icon, Style style) {
    // The image is re-added on every call, which replaces the icon. The layer is added only once.
    style.addImage(ICON_ID, BitmapUtils.getBitmapFromDrawable(icon));
    if (style.getLayer(LAYER_ID) == null) {
      SymbolLayer layer = new SymbolLayer(LAYER_ID, SOURCE_ID);
      layer.setProperties(PropertyFactory.iconImage(ICON_ID),
          PropertyFactory.iconRotate(Expression.get("bearing")),
          PropertyFactory.iconAllowOverlap(true),
          PropertyFactory.iconIgnorePlacement(true));
      style.addLayer(layer);
    }
  }

  /** Puts the icon at location, turned to bearing; a null location removes it. */
  public void setBearingIcon(float bearing, @Nullable Location location) {
    if (location != null) {
      // This changes the caller's Location object itself.
      location.setBearing(bearing);
    }
    lastLocation = location;
    // The position is stored first, so the loader draws the latest value once the style is ready.
    evtetroMap.getStyle(new BearingStyleLoader(this));
  }

  public void setBearingLayerVisibility(boolean visible) {
    evtetroMap.getStyle(style -> {
      Layer layer = style.getLayer(LAYER_ID);
      if (layer != null) {
        // Hiding only changes the layer's visibility; the source data stays, so showing it again
        // needs no new location.
        layer.setProperties(PropertyFactory.visibility(visible ? "visible" : "none"));
      }
    });
  }

  public static void updateBearingSource(BearingIconPlugin plugin, @Nullable Location location, Style style) {
    GeoJsonSource source = style.getSourceAs(SOURCE_ID);
    if (source == null) {
      return;
    }
    plugin.bearingFeatures = new ArrayList<>();
    if (location != null) {
      Feature feature = Feature.fromGeometry(Point.fromLngLat(location.getLongitude(), location.getLatitude()));
      feature.addNumberProperty("bearing", location.getBearing());
      plugin.bearingFeatures.add(feature);
    }
    // With a null location the collection is empty, which clears the icon from the map.
    source.setGeoJson(FeatureCollection.fromFeatures(plugin.bearingFeatures));
  }
}
