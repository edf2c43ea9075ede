package com.torbebex.electreefilib.map_plugin.plugin;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.style.expressions.Expression;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.LineLayer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.evtetro.sdk.maps.utils.BitmapUtils;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.evtetro.sdk.services.api.directions.models.RouteLeg;
import com.torbebex.electreefilib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the routes of a directions response: the selected route in the active colour (split by
 * traffic congestion when enabled), the others as alternates, and markers at the start, the via
 * points and the destination. A tap near an alternate route selects it.
 */
public class DirectionPolylinePlugin implements EvtetroMap.OnMapClickListener {

  public interface OnNewRouteSelectedListener {
    void onNewRouteSelected(int index, DirectionsRoute route);
  }

  private static final String ROUTE_SOURCE = "directions";
  private static final String MARKER_SOURCE = "directions_markers";
  private static final String MARKER_LAYER = "directions-marker-layer";
  private static final String BELOW_LAYER = "highway_name";
  // A tap farther than this from every route point (in degrees, about 500 m) selects nothing.
  private static final double TAP_TOLERANCE = 0.005;

  public final MapView mapView;
  public final EvtetroMap evtetroMap;
  /** Ids of the layers this plugin added, so they can be shown, hidden or toggled together. */
  public final List<String> layerIds = new ArrayList<>();
  public OnNewRouteSelectedListener onNewRouteSelectedListener;
  public DirectionsRoute currentRoute;
  /** The part of the selected route already driven; null when there is none. */
  public LineString traversedLine;

  private final List<LineString> lines = new ArrayList<>();
  private final List<DirectionsRoute> routes = new ArrayList<>();
  private final List<LatLng> stops = new ArrayList<>();
  private int routeIndex;
  private boolean enabled = true;
  private boolean congestionEnabled;

  public DirectionPolylinePlugin(@NonNull MapView mapView, @NonNull EvtetroMap evtetroMap) {
    this.mapView = mapView;
    this.evtetroMap = evtetroMap;
    evtetroMap.addOnMapClickListener(this);
    evtetroMap.getStyle(new TraversalStyleLoader(this));
  }

  public void setOnNewRouteSelectedListener(OnNewRouteSelectedListener listener) {
    onNewRouteSelectedListener = listener;
  }

  public void setEnableCongestion(boolean enable) {
    congestionEnabled = enable;
  }

  /** Shows or hides every route layer. */
  public void setEnabled(boolean enable) {
    enabled = enable;
    evtetroMap.getStyle(style -> {
      for (String layerId : layerIds) {
        Layer layer = style.getLayer(layerId);
        if (layer != null) {
          layer.setProperties(PropertyFactory.visibility(enable ? "visible" : "none"));
        }
      }
    });
  }

  /**
   * Sets the routes to draw; the first one is selected. lines holds one line per route, in the
   * same order as routes. via may be null.
   */
  public void setTrips(List<LineString> lines, LatLng start, LatLng destination, List<LatLng> via,
      List<DirectionsRoute> routes) {
    this.lines.clear();
    this.lines.addAll(lines);
    this.routes.clear();
    if (routes != null) {
      this.routes.addAll(routes);
    }
    stops.clear();
    if (start != null) {
      stops.add(start);
    }
    if (via != null) {
      stops.addAll(via);
    }
    if (destination != null) {
      stops.add(destination);
    }
    traversedLine = null;
    setRouteIndex(0);
  }

  /** Selects the route at index and redraws. */
  public void setRouteIndex(int index) {
    if (index < 0 || index >= lines.size()) {
      return;
    }
    routeIndex = index;
    currentRoute = index < routes.size() ? routes.get(index) : null;
    drawRoutes();
  }

  /** Draws the route at index in the active colour, as the route list scrolls. */
  public void updatePathColor(int index) {
    setRouteIndex(index);
  }

  public void drawRoutes() {
    evtetroMap.getStyle(new TraversalStyleLoader(this));
  }

  /** Forgets the routes, stops and traversed part and empties the sources. */
  public void removeAllData() {
    lines.clear();
    routes.clear();
    stops.clear();
    currentRoute = null;
    traversedLine = null;
    routeIndex = 0;
    drawRoutes();
  }

  /**
   * Adds the sources and layers the style lacks; with updateData the route and marker features
   * are set again from the current trips.
   */
  public static void refreshStyle(DirectionPolylinePlugin plugin, boolean updateData, Style style) {
    if (style.getSource(ROUTE_SOURCE) == null) {
      style.addSource(new GeoJsonSource(ROUTE_SOURCE));
    }
    if (style.getSource(MARKER_SOURCE) == null) {
      style.addSource(new GeoJsonSource(MARKER_SOURCE));
    }
    if (style.getLayer("route_alternate") == null) {
      plugin.addLayersBelow(
          routeLayer("route_alternate_case", LayerExpressions.routeCaseColor, DirectionExpressions.traversedCaseWidth,
              DirectionExpressions.alternateFilter),
          routeLayer("route_alternate", LayerExpressions.routeColor, DirectionExpressions.traversedWidth,
              DirectionExpressions.alternateFilter),
          BELOW_LAYER, style);
      plugin.addLayersBelow(
          routeLayer("route_selected_case", LayerExpressions.routeCaseColor, SelectedRouteStyle.selectedCasingWidth,
              SelectedRouteStyle.selectedDirectionFilter),
          routeLayer("route_selected", congestionColor(), SelectedRouteStyle.selectedLineWidth,
              SelectedRouteStyle.selectedDirectionFilter),
          BELOW_LAYER, style);
    }
    if (style.getLayer(MARKER_LAYER) == null) {
      style.addImage("directions-marker-icon", BitmapUtils.getBitmapFromDrawable(
          ContextCompat.getDrawable(plugin.mapView.getContext(), R.drawable.destination_marker_blue)));
      SymbolLayer markers = new SymbolLayer(MARKER_LAYER, MARKER_SOURCE);
      markers.setProperties(PropertyFactory.iconImage("directions-marker-icon"),
          PropertyFactory.iconAllowOverlap(true));
      markers.setFilter(MarkerExpressions.markerFilter);
      style.addLayer(markers);
      plugin.layerIds.add(MARKER_LAYER);
    }
    if (updateData) {
      GeoJsonSource routeSource = style.getSourceAs(ROUTE_SOURCE);
      routeSource.setGeoJson(FeatureCollection.fromFeatures(plugin.routeFeatures()));
      GeoJsonSource markerSource = style.getSourceAs(MARKER_SOURCE);
      markerSource.setGeoJson(FeatureCollection.fromFeatures(plugin.markerFeatures()));
    }
  }

  /** Adds the casing layer, then the line layer over it, both below belowId when it exists. */
  public void addLayersBelow(LineLayer caseLayer, LineLayer lineLayer, String belowId, Style style) {
    for (LineLayer layer : new LineLayer[] {caseLayer, lineLayer}) {
      if (style.getLayer(layer.getId()) != null) {
        continue;
      }
      if (style.getLayer(belowId) != null) {
        style.addLayerBelow(layer, belowId);
      } else {
        style.addLayer(layer);
      }
      layer.setProperties(PropertyFactory.visibility(enabled ? "visible" : "none"));
      layerIds.add(layer.getId());
    }
  }

  @Override
  public boolean onMapClick(@NonNull LatLng point) {
    int nearest = -1;
    double best = TAP_TOLERANCE * TAP_TOLERANCE;
    for (int i = 0; i < lines.size(); i++) {
      for (Point p : lines.get(i).coordinates()) {
        double dLat = p.latitude() - point.getLatitude();
        double dLng = p.longitude() - point.getLongitude();
        double d = dLat * dLat + dLng * dLng;
        if (d < best) {
          best = d;
          nearest = i;
        }
      }
    }
    if (nearest < 0 || nearest == routeIndex) {
      return false;
    }
    routeIndex = nearest;
    currentRoute = nearest < routes.size() ? routes.get(nearest) : null;
    // The runnable redraws and tells the listener once the tap has been handled.
    new Handler(Looper.getMainLooper()).post(
        new RouteSelectRunnable(new androidx.core.provider.RoutePluginHolder(this), nearest, currentRoute));
    return true;
  }

  private List<Feature> routeFeatures() {
    List<Feature> features = new ArrayList<>();
    for (int i = 0; i < lines.size(); i++) {
      if (i == routeIndex) {
        continue;
      }
      Feature alternate = Feature.fromGeometry(lines.get(i));
      alternate.addStringProperty("direction_type", "alternate");
      features.add(alternate);
    }
    if (routeIndex < lines.size()) {
      features.addAll(selectedFeatures(lines.get(routeIndex)));
    }
    return features;
  }

  // The selected line, in one piece or split where the congestion level changes.
  private List<Feature> selectedFeatures(LineString line) {
    List<Feature> features = new ArrayList<>();
    List<String> congestion = congestionEnabled ? congestionOf(currentRoute) : null;
    List<Point> points = line.coordinates();
    if (congestion == null || congestion.size() != points.size() - 1) {
      Feature selected = Feature.fromGeometry(line);
      selected.addStringProperty("direction_type", "selected");
      features.add(selected);
      return features;
    }
    int from = 0;
    for (int i = 1; i <= congestion.size(); i++) {
      if (i == congestion.size() || !congestion.get(i).equals(congestion.get(from))) {
        Feature part = Feature.fromGeometry(LineString.fromLngLats(new ArrayList<>(points.subList(from, i + 1))));
        part.addStringProperty("direction_type", "selected");
        part.addStringProperty("congestion", congestion.get(from));
        features.add(part);
        from = i;
      }
    }
    return features;
  }

  // One level per segment over all legs, or null when the route carries none.
  private static List<String> congestionOf(DirectionsRoute route) {
    if (route == null || route.legs() == null) {
      return null;
    }
    List<String> levels = new ArrayList<>();
    for (RouteLeg leg : route.legs()) {
      if (leg.annotation() == null || leg.annotation().congestion() == null) {
        return null;
      }
      levels.addAll(leg.annotation().congestion());
    }
    return levels;
  }

  private List<Feature> markerFeatures() {
    List<Feature> features = new ArrayList<>();
    for (LatLng stop : stops) {
      Feature marker = Feature.fromGeometry(Point.fromLngLat(stop.getLongitude(), stop.getLatitude()));
      marker.addStringProperty("direction_type", "marker");
      features.add(marker);
    }
    return features;
  }

  // Heavier traffic turns the selected line orange to red; no level keeps the active colour.
  private static Expression congestionColor() {
    return Expression.match(
        Expression.get("congestion"),
        Expression.color(RouteColors.activeColor),
        Expression.stop("moderate", Expression.color(Color.parseColor("#ff9500"))),
        Expression.stop("heavy", Expression.color(Color.parseColor("#ff4d4d"))),
        Expression.stop("severe", Expression.color(Color.parseColor("#8b0000"))));
  }

  private static LineLayer routeLayer(String id, Expression color, Expression width, Expression filter) {
    LineLayer layer = new LineLayer(id, ROUTE_SOURCE);
    layer.setProperties(PropertyFactory.lineColor(color), PropertyFactory.lineWidth(width),
        PropertyFactory.lineCap("round"), PropertyFactory.lineJoin("round"));
    layer.setFilter(filter);
    return layer;
  }
}
