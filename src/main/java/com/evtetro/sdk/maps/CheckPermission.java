package com.evtetro.sdk.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Location permission checks of the map SDK.
 */
public final class CheckPermission {

    private CheckPermission() {
    }

    /** True when the app may read the location in the foreground (fine or coarse). */
    public static boolean isForegroundLocationPermissionSatisfied(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }
}
