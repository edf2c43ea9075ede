/*
 * Builds a "package" URI from the activity's own package name for the application-details settings
 * intent, which it starts with FLAG_ACTIVITY_NEW_TASK.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/** "Settings" after a denied location permission: opens the app's system settings page. */
public final class PermissionSettingsListener implements View.OnClickListener {
    public final SDKLoaderActivity activity;

    public PermissionSettingsListener(SDKLoaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
