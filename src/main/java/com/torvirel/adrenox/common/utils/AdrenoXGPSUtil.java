package com.torvirel.adrenox.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Location-service checks of the map screens: whether GPS is on, and the way to turn it on.
 */
public final class AdrenoXGPSUtil {

    private AdrenoXGPSUtil() {
    }

    public static boolean isGPSEnable(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** Opens the system location settings so the user can switch GPS on. */
    public static void enableGpsSettings(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /** True when GPS is on; the caller asks to switch it on otherwise. */
    public static boolean checkGpsEnabled(Activity activity) {
        return isGPSEnable(activity);
    }
}
