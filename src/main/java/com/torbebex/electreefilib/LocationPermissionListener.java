/*
 * Click listener that asks, on the activity's behalf, for both fine and coarse location
 * permission.
 */
package com.torbebex.electreefilib;

import android.Manifest;
import android.view.View;

import androidx.core.app.ActivityCompat;

public final class LocationPermissionListener implements View.OnClickListener {

    public final GalviVioActivity activity;

    public LocationPermissionListener(GalviVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        // The answer comes back to the activity's permission result callback tagged with request
        // code 34, which that callback must match to recognise this request.
        ActivityCompat.requestPermissions(activity, permissions, 34);
    }

}
