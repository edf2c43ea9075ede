/*
 * Draws the user's position as a bitmap centred on it. enableMyLocation registers the overlay as
 * the provider's consumer and seeds the position from the last known fix. The provider then calls
 * onLocationChanged, which stores the point and asks the map to redraw. Drawing happens only while
 * the overlay is enabled and has a position, and detaching from the map stops the provider.
 */
package com.weldazo.layers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.location.Location;

import com.galvivio.map.MapView;
import com.galvivio.map.ResourceProvider;
import com.weldazo.layers.location.IMyLocationConsumer;
import com.weldazo.layers.location.IMyLocationProvider;
import com.weldazo.util.GeoPoint;
import com.weldazo.util.ResourceProxy;

/**
 * Shows the user's position on the tile map from a location provider. A null fix (outside the
 * service area) clears the position.
 */
public class UserLocationOverlay extends Overlay implements IMyLocationConsumer {

    private final MapView mapView;
    private final IMyLocationProvider provider;
    private boolean myLocationEnabled;
    private GeoPoint myLocation;
    private Bitmap icon;

    public UserLocationOverlay(IMyLocationProvider provider, MapView mapView) {
        this.provider = provider;
        this.mapView = mapView;
    }

    public boolean enableMyLocation() {
        // The enabled flag is what the provider reports. A failed start leaves the overlay not
        // drawing, even when a last fix is stored.
        myLocationEnabled = provider.startLocationProvider(this);
        Location last = provider.getLastKnownLocation();
        // Without a last fix the previous position is kept, so re-enabling can show an old point
        // until a new fix arrives.
        if (last != null) {
            myLocation = new GeoPoint(last.getLatitude(), last.getLongitude());
        }
        return myLocationEnabled;
    }

    public void disableMyLocation() {
        myLocationEnabled = false;
        provider.stopLocationProvider();
        mapView.postInvalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public GeoPoint getMyLocation() {
        return myLocation;
    }

    @Override
    public void onLocationChanged(Location location, IMyLocationProvider source) {
        // A null location clears the position, so draw shows nothing until a new fix arrives.
        myLocation = location == null ? null : new GeoPoint(location.getLatitude(), location.getLongitude());
        // postInvalidate can be called from any thread, so providers may deliver fixes off the UI
        // thread.
        mapView.postInvalidate();
    }

    @Override
    public void draw(Canvas canvas, MapView mapView) {
        if (!myLocationEnabled || myLocation == null) {
            return;
        }
        // The bitmap is loaded on the first draw and kept for later draws.
        if (icon == null) {
            icon = new ResourceProvider(mapView.getContext()).getBitmap(ResourceProxy.BitmapType.current_location);
        }
        Point logical = mapView.getProjection().toPixels(myLocation, null);
        Point point = mapView.getProjection().toMercatorPixels(logical.x, logical.y, logical);
        // Offsetting by half the bitmap's size puts the icon's centre, not its top-left corner, on
        // the point.
        canvas.drawBitmap(icon, point.x - icon.getWidth() / 2f, point.y - icon.getHeight() / 2f, null);
    }

    @Override
    public void onDetach(MapView mapView) {
        disableMyLocation();
    }
}
