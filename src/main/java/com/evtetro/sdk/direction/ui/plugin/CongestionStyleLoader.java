/*
 * Draws route congestion once a map style is available. It refreshes the owner's layers and pushes
 * the shared feature list into the directions GeoJSON source. When the owner shows routes, it cuts
 * each route line into two-point segments, tags each with its congestion value and whether its
 * route is selected, appends them to the same list and pushes the source again. The type tag it
 * writes is the one RouteZoomExpressions.selectedMatch reads.
 */
package com.evtetro.sdk.direction.ui.plugin;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.evtetro.sdk.services.api.directions.models.LegAnnotation;
import com.evtetro.sdk.services.api.directions.models.RouteLeg;

import java.util.ArrayList;
import java.util.List;

/**
 * Updates the directions source with the route features and, when routes are shown,
 * with per-segment congestion lines.
 */
public final class CongestionStyleLoader implements Style.OnStyleLoaded {

  public final RouteDrawer owner;
  /**
   * Same list object the constructor receives; congestion segments are appended to it in place, so
   * the caller's list sees them too.
   */
  public final List features;

  public CongestionStyleLoader(RouteDrawer owner, ArrayList<Feature> features) {
    this.owner = owner;
    this.features = features;
  }

  @Override
  public final void onStyleLoaded(Style style) {
    owner.refreshLayers(true, style);


    FeatureCollection featureCollection = FeatureCollection.fromFeatures(features);
    GeoJsonSource geoJsonSource = style.getSourceAs("com.evtetro.sdk.directions.DIRECTIONS_SOURCE_ID");
    if (geoJsonSource != null) {
      geoJsonSource.setGeoJson(featureCollection);
    }
    // Routes and route lines are paired by index, so both lists must be in the same order and
    // routeLines must not be longer than routes.
    if (owner.showRoutes && (owner.routes != null && owner.routeLines != null)) {

      for (int i = 0; i < owner.routeLines.size(); i++) {
        LineString routeLineString = owner.routeLines.get(i);
        DirectionsRoute route = owner.routes.get(i);
        boolean isActive = owner.selectedIndex == i;
        ArrayList<Feature> newFeatures = new ArrayList<>();
        if (route.legs() != null) {
          // Only the first leg's congestion is drawn; congestion entry j describes the span from
          // coordinate j to j+1.
          RouteLeg routeLeg = route.legs().get(0);
          if (routeLeg != null && routeLeg.annotation() != null) {
            LegAnnotation legAnnotation = routeLeg.annotation();
            if (legAnnotation.congestion() != null) {
              List<String> segments = legAnnotation.congestion();
              for (int j = 0; j < segments.size(); j++) {
                // Segments are built only when the line has at least one more coordinate than
                // there are congestion entries; e.g. 3 entries and 4 coordinates give spans 0-1,
                // 1-2 and 2-3, while 3 entries and 3 coordinates give none.
                if (segments.size() + 1 <= routeLineString.coordinates().size()) {
                  String value = segments.get(j);
                    Point p1 = routeLineString.coordinates().get(j);
                    Point p2 = routeLineString.coordinates().get(j + 1);
                    List<Point> points = new ArrayList<>();
                    points.add(p1);
                    points.add(p2);
                    LineString lineString = LineString.fromLngLats(points);
                    Feature line = Feature.fromGeometry(lineString);
                    line.addStringProperty("evtetro_direction_direction_type",isActive ? "selected" : "alternate");
                    line.addStringProperty("congestion", value);
                    newFeatures.add(line);
                }
              }
            }
          }
        }
        features.addAll(newFeatures);
      }
      // Layers are refreshed again and the source is rebuilt from the enlarged list so the new
      // segments are shown.
      owner.refreshLayers(true, style);


      featureCollection = FeatureCollection.fromFeatures(features);
      geoJsonSource = style.getSourceAs("com.evtetro.sdk.directions.DIRECTIONS_SOURCE_ID");
      if (geoJsonSource != null) {
        geoJsonSource.setGeoJson(featureCollection);
      }
    }
  }
}
