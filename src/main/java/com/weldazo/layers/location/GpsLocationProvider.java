/*
 * Receives Android location fixes and passes them on to up to two consumers. startLocationProvider
 * registers this object with every provider enabled at that moment, using the stored minimum time
 * and distance. onLocationChanged keeps only GPS and network fixes. A fix outside
 * BoundingBoxE6.SERVICE_AREA is reported to both consumers as null and clears lastKnownLocation.
 * Any other fix is stored and forwarded, unless the throttle says to skip it for that provider at
 * the current time. getLastBestLocation works on its own, polling the fixes the system has cached
 * for every provider.
 */
package com.weldazo.layers.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.weldazo.util.BoundingBoxE6;
import com.weldazo.util.CloseDialogClickListener;
import com.weldazo.util.GeoPoint;

import java.util.List;

public class GpsLocationProvider implements IMyLocationProvider, LocationListener {


    // ===========================================================
    // Fields
    // ===========================================================

    public final LocationManager locationManager;
    /**
     * Set by startLocationProvider and cleared by stopLocationProvider.
     */
    public IMyLocationConsumer primaryConsumer;
    /**
     * Set only through its setter and kept across stop, so it still receives fixes if updates are
     * started again.
     */
    public IMyLocationConsumer secondaryConsumer;
    /**
     * Consulted per fix with the provider name as key, so each provider is judged separately.
     */
    public final CloseDialogClickListener throttle = new CloseDialogClickListener();

    /**
     * Read only inside startLocationProvider, so changing it or the minimum distance has no effect
     * until the provider is started again.
     */
    public long locationUpdateMinTime = 0;
    public float locationUpdateMinDistance = 0;
    /**
     * Last fix that passed both the area check and the throttle, or null after an out-of-area fix.
     */
    public Location lastKnownLocation;

    // ===========================================================
    // Constructors
    // ===========================================================

    public GpsLocationProvider(final Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Scans every provider's cached fix. The least accurate-radius fix newer than mMinTime wins;
     * if none is newer, the newest older fix is used. It returns null when no provider has a
     * cached fix.
     */
    public Location getLastBestLocation(long mMinTime) {
        Location bestResult = null;
        float bestAccuracy = Float.MAX_VALUE;
        long bestTime = Long.MIN_VALUE;
        final LocationManager lm = this.locationManager;
        List<String> matchingProviders = lm.getAllProviders();


        for (String provider : matchingProviders) {
            Location location = lm.getLastKnownLocation(provider);
            if (location != null) {

                float accuracy = location.getAccuracy();
                long time = location.getTime();

                // Example with mMinTime 100 and cached fixes A (time 200, accuracy 10) and B (time
                // 300, accuracy 5): both are newer, and B replaces A because 5 < 10. If mMinTime
                // were 1000, the second branch would pick B as the newest older fix. Once a newer
                // fix sets bestAccuracy, older fixes are no longer taken. A fix whose time equals
                // mMinTime matches neither branch.
                if (time > mMinTime && accuracy < bestAccuracy) {

                    bestResult = location;
                    bestAccuracy = accuracy;
                    bestTime = time;

                } else if (time < mMinTime && bestAccuracy == Float.MAX_VALUE
                        && time > bestTime) {

                    bestResult = location;
                    bestTime = time;

                }

            }
        }
        return bestResult;
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public long getLocationUpdateMinTime() {
        return locationUpdateMinTime;
    }

    @Override
    public Location getLastKnownLocation() {
        return this.lastKnownLocation;
    }

    public void setLocationUpdateMinTime(final long aLocationUpdateMinTime) {
        this.locationUpdateMinTime = aLocationUpdateMinTime;
    }

    public float getLocationUpdateMinDistance() {
        return locationUpdateMinDistance;
    }

    public void setLocationUpdateMinDistance(final float aLocationUpdateMinDistance) {
        this.locationUpdateMinDistance = aLocationUpdateMinDistance;
    }

    public IMyLocationConsumer getSecondaryConsumer() {
        return secondaryConsumer;
    }

    public void setSecondaryConsumer(IMyLocationConsumer secondaryConsumer) {
        this.secondaryConsumer = secondaryConsumer;
    }

    // ===========================================================
    // Methods from SuperClass/Interfaces
    // ===========================================================

    @Override
    public boolean startLocationProvider(final IMyLocationConsumer listener) {
        // The consumer is stored even when no provider is enabled, in which case false is
        // returned.
        this.primaryConsumer = listener;

        boolean result = false;

        // Only enabled providers are asked. A provider enabled later is not registered until start
        // is called again, because onProviderEnabled does nothing.
        final List<String> providers = locationManager.getProviders(true);
        for (final String provider : providers) {
            locationManager.requestLocationUpdates(provider, this.locationUpdateMinTime,
                    this.locationUpdateMinDistance, this);
            result = true;
        }

        return result;
    }

    @Override
    public void stopLocationProvider() {
        this.primaryConsumer = null;
        // Unregisters this listener from every provider it was registered with.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(final Location pLocation) {
        // Null fixes and fixes from any provider other than GPS or network, such as the passive
        // provider, are ignored without updating anything.
        if (pLocation != null && (pLocation.getProvider().equalsIgnoreCase(LocationManager.GPS_PROVIDER) || pLocation.getProvider().equalsIgnoreCase(LocationManager.NETWORK_PROVIDER))) {
            GeoPoint currentLocation = new GeoPoint(pLocation.getLatitude(), pLocation.getLongitude());
            // Locations outside the supported area are reported as null
            if (!BoundingBoxE6.SERVICE_AREA.contains(currentLocation)) {
                // Consumers must accept a null location, which is how they learn the device has
                // left the area.
                if (primaryConsumer != null) {
                    primaryConsumer.onLocationChanged(null, this);
                }
                if(secondaryConsumer != null) {
                    secondaryConsumer.onLocationChanged(null, this);
                }
                // Cleared so that getLastKnownLocation does not return a stale in-area fix.
                lastKnownLocation = null;
                return;
            }

            final String key = pLocation.getProvider();
            long currentTime = System.currentTimeMillis();
            // The area check runs before the throttle, so leaving the area is always reported even
            // when in-area fixes would be skipped.
            if (throttle.shouldSkip(key,currentTime))
                return;
            // Stored only after the throttle passes, so a skipped fix does not change
            // getLastKnownLocation.
            lastKnownLocation = pLocation;
            if (primaryConsumer != null) {
                primaryConsumer.onLocationChanged(pLocation, this);
            }
            if (secondaryConsumer != null) {
                secondaryConsumer.onLocationChanged(lastKnownLocation, this);
            }
        }
    }

    /**
     * Provider state changes are deliberately ignored; registration is decided only in
     * startLocationProvider.
     */
    @Override
    public void onProviderDisabled(final String arg0) {
    }

    @Override
    public void onProviderEnabled(final String arg0) {
    }

    @Override
    public void onStatusChanged(final String arg0, final int arg1, final Bundle arg2) {
    }

}
