/*
 * Keeps one line feature built from the last list of LatLng points and pushes it to the map style.
 * createPolyline turns the points into a GeoJSON LineString and hands the collection to a source
 * listener, while clear empties both the collection and the stored points. Because the plugin also
 * listens for finished style loads, each new style gets the style listener again and then the
 * stored points redrawn, so the line survives style reloads.
 */
package com.torvirel.adrenox.common.mmimap.plugin;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

public class DashedPolylinePlugin implements MapView.OnDidFinishLoadingStyleListener {
    public FeatureCollection featureCollection = FeatureCollection.fromFeatures(new ArrayList<>());

    public GeoJsonSource lineSource;
    public final EvtetroMap map;
    public List points;

    public DashedPolylinePlugin(EvtetroMap map, MapView mapView) {
        this.map = map;
        this.map.getStyle(new DashedPolylineStyleListener(this));
        mapView.addOnDidFinishLoadingStyleListener(this);
    }

    public void clear() {
        // The cached collection and the kept points are emptied; the style listener decides what
        // the map shows afterwards.
        featureCollection = FeatureCollection.fromFeatures(new ArrayList<>());
        points = null;
        this.map.getStyle(new DashedPolylineStyleListener(this));
    }

    public void createPolyline(List<LatLng> points) {
        this.points = points;
        List<Point> polylinePoints = new ArrayList<>();
        // Null points, as after clear, still give a collection holding one LineString with no
        // coordinates.
        if (points != null) {
            for (LatLng latLng : points)
                polylinePoints.add(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
        }
        featureCollection = FeatureCollection.fromFeature(Feature.fromGeometry(LineString.fromLngLats(polylinePoints)));

        map.getStyle(new DashedPolylineSourceListener(DashedPolylinePlugin.this, featureCollection));
    }

    @Override
    public void onDidFinishLoadingStyle() {
        map.getStyle(new DashedPolylineStyleListener(DashedPolylinePlugin.this));
        createPolyline(points);
    }
}
