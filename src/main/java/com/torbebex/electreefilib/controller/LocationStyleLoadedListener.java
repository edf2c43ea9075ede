/*
 * Map style callback for GalviVioMahindraTwoActivity. When location permissions are granted, it
 * activates the map's location component with custom options and a compass engine, then enables it
 * in compass render mode. Otherwise it asks for the permissions. Activation is done here because
 * the activation options need the loaded Style.
 */
package com.torbebex.electreefilib.controller;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.location.LocationComponent;
import com.evtetro.sdk.maps.location.LocationComponentActivationOptions;
import com.evtetro.sdk.maps.location.LocationComponentOptions;
import com.evtetro.sdk.maps.location.modes.RenderMode;
import com.evtetro.sdk.maps.location.permissions.PermissionsManager;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.NavigationCompassEngine;

/**
 * Activates the map's location component once the style is loaded, or asks
 * for the location permissions when they are not granted yet.
 */
public final class LocationStyleLoadedListener implements Style.OnStyleLoaded {

    public final GalviVioMahindraTwoActivity activity;

    public LocationStyleLoadedListener(GalviVioMahindraTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStyleLoaded(@NonNull Style style) {
        GalviVioMahindraTwoActivity a = activity;
        if (PermissionsManager.areLocationPermissionsGranted(a)) {
            // Gestures are managed by the tracking component, and the accuracy circle uses the
            // roof_copper colour.
            LocationComponentOptions locationComponentOptions =
                    LocationComponentOptions.builder(a)
                            .trackingGesturesManagement(true)
                            .accuracyColor(ContextCompat.getColor(a, R.color.roof_copper))
                            .build();

            LocationComponent locationComponent = a.evtetroMap.getLocationComponent();
            locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(a, style)
                    .locationComponentOptions(locationComponentOptions)
                    .locationEngine(null)
                    .build());
            // Heading for the compass render mode comes from NavigationCompassEngine.
            locationComponent.setCompassEngine(new NavigationCompassEngine());

            // Initial current location
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                // Enabled only when fine or coarse location permission is granted, checked again
                // through ContextCompat.
                locationComponent.setLocationComponentEnabled(true);
                // Set the component's render mode
                locationComponent.setRenderMode(RenderMode.COMPASS);
            }

        } else {
            // Nothing is activated on this path, and this listener does not itself react to the
            // user's answer.
            PermissionsManager permissionsManager = new PermissionsManager(a);
            permissionsManager.requestLocationPermissions(a);
        }
    }
}
