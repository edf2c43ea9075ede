/*
 * Receives coordinate lookup results and acts on them in one of two modes chosen by kind. With
 * kind 0 it opens the info window at the first resolved coordinate, offset by the marker's pixel
 * offsets, and marks the marker's window as shown; a failure does nothing. Any other kind turns
 * each result into a GeoJSON point feature named through the pin-to-name map and appends it to the
 * shared feature list. It then publishes the whole list to the route renderer's field and source;
 * a failure publishes the list unchanged.
 */
package com.evtetro.sdk.maps.annotations;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.CoordinateCallback;
import com.evtetro.sdk.maps.CoordinateResult;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.navigation.ui.map.route.MapRouteRenderer;

import java.util.List;
import java.util.Map;

/**
 * kind decides the types of the untyped fields. For 0: owner is a Marker, source an InfoWindow,
 * features a MapView. Otherwise: owner is a MapRouteRenderer, source maps evtetro pins to names,
 * and features is a List of Feature.
 */
public final class WayPointCoordinateCallback implements CoordinateCallback {
    public Object owner;
    public final Object source;
    public Object features;
    public final int kind;

    public WayPointCoordinateCallback(Object owner, Object source, int kind, Object features) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.features = features;
    }
    /**
     * Same fields in a different argument order; the trailing boolean is not stored.
     */
    public WayPointCoordinateCallback(Object source, Object features, Object owner, int kind, boolean ignored) {
        this.kind = kind;
        this.source = source;
        this.features = features;
        this.owner = owner;
    }

    private void release() {
    }

    @Override
    public void coordinateResultSuccess(List result) {
        switch (kind) {
            case 0:
            // open the info window at the first resolved coordinate
            if (result.size() > 0) {
                // Only the first result is used; an empty list opens nothing.
                LatLng latLng = new LatLng(((CoordinateResult) result.get(0)).getLatitude(),
                        ((CoordinateResult) result.get(0)).getLongitude());
                Marker lastPlaceMarker1 = (Marker) owner;
                int centerOffsetX = lastPlaceMarker1.rightOffsetPixels;
                Marker lastPlaceMarker = (Marker) owner;
                int centerOffsetY = lastPlaceMarker.topOffsetPixels;
                ((InfoWindow) source).open((MapView) features, lastPlaceMarker1, latLng, centerOffsetX, centerOffsetY);
                lastPlaceMarker.infoWindowShown = true;
            }
            break;
            default:
                List<Feature> wayPointFeaturesOne = (List<Feature>) features;
                Map<String, String> wayPointNameMap = (Map<String, String>) source;
                // A null or empty result skips the loop but still republishes the current list.
                if (result != null && result.size() > 0) {
                    Feature wayPointFeature;
                    for (Object data : result) {
                        // Point.fromLngLat takes longitude first, the reverse of the order the
                        // getters are usually read in.
                        wayPointFeature = Feature.fromGeometry(Point.fromLngLat((((CoordinateResult) data).getLongitude()), (((CoordinateResult) data).getLatitude())));
                        // A pin missing from the name map gives a null name.
                        wayPointFeature.addStringProperty("wayPoint", wayPointNameMap.get(((CoordinateResult) data).getEvtetroPin()));
                        wayPointFeaturesOne.add(wayPointFeature);
                    }
                }
                // The list is changed in place, so features added by earlier calls on the same
                // list are included.
                FeatureCollection wayPointCollection = FeatureCollection.fromFeatures(wayPointFeaturesOne);
                ((MapRouteRenderer)owner).wayPointFeatureCollection = wayPointCollection;
                ((MapRouteRenderer)owner).wayPointSource.setGeoJson(wayPointCollection);
       break;
        }
    }

    @Override
    public void onFailure() {
        switch (kind) {
       case 0:
            break;
            default:
                // Keeps the renderer's field and source in step with the list even when the lookup
                // fails.
                FeatureCollection wayPointCollection = FeatureCollection.fromFeatures((List<Feature>)features);
                ((MapRouteRenderer)owner).wayPointFeatureCollection = wayPointCollection;
                ((MapRouteRenderer)owner).wayPointSource.setGeoJson(wayPointCollection);
         break;
        }
    }
}
