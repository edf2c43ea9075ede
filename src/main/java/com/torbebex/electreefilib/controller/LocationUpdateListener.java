/*
 * Keeps the map activity's current position up to date from location updates. Each fix becomes a
 * LatLng that replaces the activity's currentLatLng. Every callback switches on the mode given at
 * construction, but both branches of each switch behave the same, so the mode does not change what
 * happens. The provider and status callbacks do nothing.
 */
package com.torbebex.electreefilib.controller;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;

public final class LocationUpdateListener implements LocationListener {
    public final int mode;
    public final MapsActivity activity;

    public LocationUpdateListener(MapsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Mode 0 and every other mode store the same value, and no earlier position is kept.
        switch (this.mode) {
            case 0:
                MapsActivity mapsActivity = this.activity;
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                LatLng latlng = new LatLng(latitude, longitude);
                mapsActivity.currentLatLng = latlng;
                return;
            default:
                MapsActivity mapsActivity2 = this.activity;
                double latitude2 = location.getLatitude();
                double longitude2 = location.getLongitude();
                LatLng latlng2 = new LatLng(latitude2, longitude2);
                mapsActivity2.currentLatLng = latlng2;
                return;
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        // Enabling, disabling and status changes of the provider leave currentLatLng as it was.
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public void onStatusChanged(String str, int i, Bundle bundle) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }
}
