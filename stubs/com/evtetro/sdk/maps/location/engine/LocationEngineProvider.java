// Stand-in for the map engine's LocationEngineProvider (outside code, not served): an engine over the
// platform LocationManager (under a test host, the shadow location manager).
package com.evtetro.sdk.maps.location.engine;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class LocationEngineProvider {

    private LocationEngineProvider() {
    }

    public static LocationEngine getBestLocationEngine(Context context) {
        return new PlatformLocationEngine(context.getApplicationContext());
    }

    @SuppressLint("MissingPermission")
    static final class PlatformLocationEngine implements LocationEngine {

        private final LocationManager locationManager;
        private final Map<LocationEngineCallback<LocationEngineResult>, LocationListener> listeners = new HashMap<>();

        PlatformLocationEngine(Context context) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        @Override
        public void getLastLocation(LocationEngineCallback<LocationEngineResult> callback) {
            Location last = null;
            for (String provider : locationManager.getAllProviders()) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            if (last != null) {
                callback.onSuccess(LocationEngineResult.create(last));
            } else {
                callback.onFailure(new Exception("Last location unavailable"));
            }
        }

        @Override
        public void requestLocationUpdates(LocationEngineRequest request,
                                           LocationEngineCallback<LocationEngineResult> callback, Looper looper) {
            LocationListener listener = location -> callback.onSuccess(LocationEngineResult.create(location));
            listeners.put(callback, listener);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(),
                    request.getDisplacement(), listener, looper != null ? looper : Looper.getMainLooper());
        }

        @Override
        public void requestLocationUpdates(LocationEngineRequest request, PendingIntent pendingIntent) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(),
                    request.getDisplacement(), pendingIntent);
        }

        @Override
        public void removeLocationUpdates(LocationEngineCallback<LocationEngineResult> callback) {
            LocationListener listener = listeners.remove(callback);
            if (listener != null) {
                locationManager.removeUpdates(listener);
            }
        }

        @Override
        public void removeLocationUpdates(PendingIntent pendingIntent) {
            locationManager.removeUpdates(pendingIntent);
        }
    }
}
