/*
 * When the attached view is clicked, asks the user to grant fine and coarse location permissions
 * for MapsActivity.
 */
package com.torbebex.electreefilib.controller;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.view.View;

import androidx.core.app.ActivityCompat;

public final class LocationPermissionClickListener implements View.OnClickListener
    {
        public final MapsActivity activity;

        public LocationPermissionClickListener(final MapsActivity activity)
        {this.activity = activity;}

        @Override
        public void onClick(final View v)
        {
            // The user's answer arrives in MapsActivity's permission-result callback with request
            // code 34, which that callback has to match in order to handle it.
            ActivityCompat.requestPermissions(activity, new String[]{ACCESS_FINE_LOCATION,
                    ACCESS_COARSE_LOCATION,}, 34);
        }
    }
