/*
 * Keeps the activity's lastLatLng set to the newest fix from the provider this listener is
 * registered with. Each update overwrites the previous value with no accuracy or age check.
 */
package com.torbebex.electreefilib.controller;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;

/**
 * <p>Stores the latest location on the activity; every provider index
 * does the same.</p>
 */
public final class MapLocationListener implements android.location.LocationListener {

    /**
     * providerIndex only picks a switch branch in each callback.
     */
    public final int providerIndex;
    public final GalviVioMahindraActivity activity;

    public MapLocationListener(GalviVioMahindraActivity activity, int providerIndex) {
        this.providerIndex = providerIndex;
        this.activity = activity;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Both branches do the same thing, so providerIndex has no effect on the stored position.
        switch (providerIndex) {
            case 0:
                double latitude;
                double longitude;
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                activity.lastLatLng = new LatLng(latitude, longitude);
                return;
            default:
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                activity.lastLatLng = new LatLng(latitude, longitude);
                return;
        }
    }

    /**
     * Provider enable, disable and status events are ignored for every index.
     */
    @Override
    public final void onProviderDisabled(String str) {
        switch (providerIndex) {
            default:
        }
    }

    @Override
    public final void onProviderEnabled(String str) {
        switch (providerIndex) {
            default:
        }
    }

    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
        switch (providerIndex) {
            default:
        }
    }
}
