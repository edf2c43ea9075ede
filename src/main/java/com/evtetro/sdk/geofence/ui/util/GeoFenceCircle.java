/*
 * Models a circular geofence as a centre, a radius in metres and a 45-point polygon that
 * approximates the circle. Setting centre and radius, moving the centre, applying style options
 * and clearing each update the fields first and then pass a callback object to map.getStyle.
 * getPoints hands the polygon to the base class, so fitCamera frames the circle.
 */
package com.evtetro.sdk.geofence.ui.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evtetro.sdk.geofence.R;
import com.evtetro.sdk.geofence.ui.views.GeoFenceOptions;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class GeoFenceCircle extends GeoFenceShape {

    public LatLng     center;
    public double     radius;
    public int    outlineColor;
    public int    fillColor;
    public float      outlineWidth;
    public ArrayList<LatLng> polygonPoints;

    public GeoFenceCircle(Context context, EvtetroMap map, @Nullable AttributeSet attributeSet) {
        super(context, map, attributeSet);
        // Default colours come from the module's colour resources until applyOptions replaces
        // them.
        fillColor    = ContextCompat.getColor(context, R.color.evtetro_geofence_colorAccent);
        outlineColor = ContextCompat.getColor(context, R.color.evtetro_geofence_colorPrimary);
    }

    public GeoFenceCircle(Context context, EvtetroMap map) {
        this(context, map, null);
    }

    /**
     * Only stores the centre; polygonPoints and the map stay as they are until setCenterAndRadius
     * or moveCenter runs.
     */
    public void setCenter(LatLng center) {
        this.center = center;
    }

    public void setCenterAndRadius(LatLng center, double radius) {
        this.center = center;
        this.radius = radius;
        this.polygonPoints = computeCirclePoints(center, radius);

        map.getStyle(new CircleFenceStyleLoader(this, center));

    }

    @Override
    public List<LatLng> getPoints() {
        // Returns a copy so callers cannot alter the stored polygon; before any circle is set, or
        // after clear, the list is empty.
        if (polygonPoints != null) {
            List<LatLng> cpy = new ArrayList<>(polygonPoints);
            return cpy;
        }
        return new ArrayList<>();
    }


    public void applyOptions(GeoFenceOptions styleOptions) {
        fillColor = styleOptions.circleFillColor();
        outlineColor = styleOptions.circleFillOutlineColor();
        outlineWidth = styleOptions.circleOutlineWidth();
        map.getStyle(new CircleCentreImageLoader(this, styleOptions));
    }

    public void moveCenter(LatLng position) {
        center = position;
        // Keeps the current radius and rebuilds the polygon around the new centre.
        polygonPoints = computeCirclePoints(position, radius);

        map.getStyle(new CircleFenceSourceUpdater(this, position));
    }

    public void clear() {
        center = null;
        polygonPoints = null;
        map.getStyle(new CircleFenceLayerRemover());
    }



    // Approximates a circle of the given radius (metres) around the centre with 45 points, 8 degrees apart
    public static ArrayList<LatLng> computeCirclePoints(LatLng center, double radius) {
        int numberOfEdges = 45;
        int numberPoints = (int) Math.floor(numberOfEdges);
        // Radius in metres divided by a mean earth radius of 6371000 m gives the angular distance
        // in radians; e.g. 6371 m gives 0.001.
        double distanceRadians = radius / 6371000.0;
        double centerLatitude = (3.141592653589793 * center.getLatitude()) / 180.0;
        double centerLongitude = (3.141592653589793 * center.getLongitude()) / 180.0;
        ArrayList<LatLng> points = new ArrayList<>();

        for (int i = 0; i < numberPoints; i++) {
            // Bearings step by 360/45 = 8 degrees, from 0 up to 352; the first point is not
            // repeated at the end.
            double degrees = ((int)((double) i) * (360.0d / ((double) numberPoints)));
            double degreeRadians = (3.141592653589793 * degrees) / 180.0;
            // Great-circle destination formula for latitude, then longitude, at this bearing and
            // angular distance; at bearing 0, z is 0, so the point lies due north on the same
            // longitude, higher by the angular distance.
            double pointLatitudeRadians = Math.asin((Math.sin(centerLatitude) * Math.cos(distanceRadians)) + (Math.cos(centerLatitude) * Math.sin(distanceRadians) * Math.cos(degreeRadians)));

            double z = Math.sin(degreeRadians) * Math.sin(distanceRadians) * Math.cos(centerLatitude);
            double y = Math.cos(distanceRadians) - (Math.sin(centerLatitude) * Math.sin(pointLatitudeRadians));

            double pointLongitudeRadians = centerLongitude + Math.atan2(z, y);
            double pointLatitude = (180.0d * pointLatitudeRadians) / 3.141592653589793d;
            points.add(new LatLng(pointLatitude, (180.0d * pointLongitudeRadians) / 3.141592653589793d));
        }
        return points;
    }



    public LatLng getCenter() {
        return center;
    }
}
