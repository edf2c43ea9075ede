/*
 * Dialog button handler that opens the system location-source settings screen from the given
 * activity. It then dismisses the dialog and clears the static GetCurrentLocation.alert reference,
 * in that order, after the settings screen has been started.
 */
package com.torbebex.electreefilib;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public LocationSettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(intent);
        dialogInterface.dismiss();
        GetCurrentLocation.alert = null;
    }
}
