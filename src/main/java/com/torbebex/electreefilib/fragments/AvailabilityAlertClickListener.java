/*
 * Handles a click in an alert dialog: a checked box asks the fragment to send a station
 * availability alert, and an unchecked one shows directions instead.
 */
package com.torbebex.electreefilib.fragments;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

public final class AvailabilityAlertClickListener implements View.OnClickListener {
    public final OverViewFragment overViewFragment;
    public final CheckBox checkBox;
    public final AlertDialog alertDialog;

    public AvailabilityAlertClickListener(OverViewFragment overViewFragment, CheckBox checkBox, AlertDialog alertDialog) {
        this.overViewFragment = overViewFragment;
        this.checkBox = checkBox;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        if (checkBox.isChecked()) {
            overViewFragment.sendUserCSAvailibilityAlert();
        } else {
            overViewFragment.showDirections();
        }
        // The dialog closes after either branch.
        alertDialog.dismiss();
    }
}
