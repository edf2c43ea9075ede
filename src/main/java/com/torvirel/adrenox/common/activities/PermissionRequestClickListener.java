/*
 * Click handler that asks the system for the stored permissions on behalf of the stored activity.
 * The outcome returns through that activity's permission result callback with the same
 * requestCode.
 */
package com.torvirel.adrenox.common.activities;

import android.view.View;

import androidx.core.app.ActivityCompat;

public final class PermissionRequestClickListener implements View.OnClickListener {

    public final AdrenoXRunTimePermissions activity;
    public final String[] permissions;
    public final int requestCode;

    public PermissionRequestClickListener(AdrenoXRunTimePermissions activity, String[] PERMISSION_LOCATION, int requestCode) {
        this.activity = activity;
        this.permissions = PERMISSION_LOCATION;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
