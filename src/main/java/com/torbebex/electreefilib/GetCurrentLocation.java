package com.torbebex.electreefilib;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.torbebex.electreefilib.constants.Constants;

/**
 * The phone's last known position for the station searches. Without a fix (no permission, location
 * off, nothing known yet) it falls back to the vehicle position the host app last reported.
 * The host app also sends positions as JSON ({"latitude":..,"longitude":..}) read into this class.
 */
public class GetCurrentLocation {
    /** The one "location is off" prompt on screen; its buttons clear it. */
    public static AlertDialog alert;

    private transient Context context;
    private transient Location location;
    private double latitude;
    private double longitude;

    public GetCurrentLocation(Context context) {
        this.context = context;
        getLocation();
    }

    /** True when GPS or network location is switched on. */
    public boolean canGetLocation() {
        LocationManager manager = locationManager();
        if (manager == null) {
            return false;
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** Never null: without a device fix it holds the vehicle position. */
    public Location getLocation() {
        Location best = null;
        LocationManager manager = locationManager();
        if (manager != null && hasPermission()) {
            for (String provider : manager.getProviders(true)) {
                try {
                    Location known = manager.getLastKnownLocation(provider);
                    if (known != null && (best == null || known.getTime() > best.getTime())) {
                        best = known;
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }
        }
        if (best == null) {
            best = new Location("vehicle");
            best.setLatitude(Constants.LATITUDE_FROM_MAHINDRA);
            best.setLongitude(Constants.LONGITUDE_FROM_MAHINDRA);
        }
        location = best;
        latitude = best.getLatitude();
        longitude = best.getLongitude();
        return best;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public LatLng getCurrentLatLngObject() {
        return new LatLng(latitude, longitude);
    }

    /** Asks the user to switch location on, once at a time. */
    public void createLocationServiceError(Activity activity) {
        if (alert != null || activity.isFinishing()) {
            return;
        }
        alert = new AlertDialog.Builder(activity)
                .setMessage(R.string.NoLocation)
                .setCancelable(false)
                .setPositiveButton(R.string.settings, new LocationSettingsClickListener(activity))
                .setNegativeButton(android.R.string.cancel, new DismissAlertListener())
                .create();
        alert.show();
    }

    private LocationManager locationManager() {
        if (context == null) {
            return null;
        }
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
