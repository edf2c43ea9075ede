package handlers;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import connectivity.WatchState;

/** Keeps the watch's last position, which every remote command carries. */
public class LocationUpdateListener implements LocationListener {

    @Override
    public void onLocationChanged(Location location) {
        WatchState.latitude = location.getLatitude();
        WatchState.longitude = location.getLongitude();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
