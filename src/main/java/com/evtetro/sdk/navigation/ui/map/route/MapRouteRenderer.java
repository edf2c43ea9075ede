/*
 * Keeps one GeoJSON source and one symbol layer for the route's stops, adding both to the map
 * style as soon as it is available and again whenever addLayers is called for a loaded style.
 * showWayPoints replaces the source's data with one labelled point per stop that already has
 * coordinates, and returns those points so the caller can add the stops resolved later.
 */
package com.evtetro.sdk.navigation.ui.map.route;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.expressions.Expression;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.evtetro.sdk.navigation.data.WayPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the stops of the navigated route on the map, each labelled with its name ("wayPoint"
 * property); stops given by place code are added when their coordinates come back
 * (WayPointCoordinateCallback).
 */
public class MapRouteRenderer {
    public static final String WAYPOINT_SOURCE_ID = "navigation_waypoint_source";
    public static final String WAYPOINT_LAYER_ID = "navigation_waypoint_layer";

    public final EvtetroMap evtetroMap;
    /**
     * One source object serves every style, so a later addLayers call adds the same source that
     * showWayPoints feeds.
     */
    public GeoJsonSource wayPointSource = new GeoJsonSource(WAYPOINT_SOURCE_ID);
    public FeatureCollection wayPointFeatureCollection = FeatureCollection.fromFeatures(new ArrayList<>());

    public MapRouteRenderer(EvtetroMap evtetroMap) {
        this.evtetroMap = evtetroMap;
        // The layers are added here and again by NavigationLayersStyleLoader once a style loads;
        // the id checks in addLayers keep the second call from adding them twice.
        evtetroMap.getStyle(this::addLayers);
    }

    public void addLayers(Style style) {
        // Both checks are by id, so calling this again on the same style adds nothing.
        if (style.getSource(WAYPOINT_SOURCE_ID) == null) {
            style.addSource(wayPointSource);
        }
        if (style.getLayer(WAYPOINT_LAYER_ID) == null) {
            // The label text is read from each feature's "wayPoint" property, which showWayPoints
            // sets to the stop's visual name.
            style.addLayer(new SymbolLayer(WAYPOINT_LAYER_ID, WAYPOINT_SOURCE_ID).withProperties(
                    PropertyFactory.textField(Expression.get("wayPoint")),
                    PropertyFactory.iconAllowOverlap(true)));
        }
    }

    /** The stops with coordinates, shown now; returns the features so resolved pins can be added. */
    public List<Feature> showWayPoints(List<WayPoint> wayPoints) {
        List<Feature> features = new ArrayList<>();
        for (WayPoint wayPoint : wayPoints) {
            // Stops with a place code have no coordinates yet and are left out: three stops, one
            // with a code, give two features.
            if (wayPoint.placeCode == null) {
                Feature feature = Feature.fromGeometry(Point.fromLngLat(wayPoint.longitude, wayPoint.latitude));
                feature.addStringProperty("wayPoint", wayPoint.getVisualName());
                features.add(feature);
            }
        }
        // The whole collection is replaced, so stops from an earlier call disappear unless they
        // are passed again.
        wayPointFeatureCollection = FeatureCollection.fromFeatures(features);
        wayPointSource.setGeoJson(wayPointFeatureCollection);
        return features;
    }
}
