/*
 * Handles the confirm button of an alert dialog: with the checkbox ticked it first sends an
 * availability alert, otherwise it goes straight to directions.
 */
package com.torbebex.electreefilib.fragments;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

public final class AvailabilityAlertClickListener2 implements View.OnClickListener {
    public final OCPIOverViewFragment fragment;
    public final CheckBox checkBox;
    public final AlertDialog dialog;

    public AvailabilityAlertClickListener2(OCPIOverViewFragment fragment, CheckBox checkBox, AlertDialog dialog) {
        this.fragment = fragment;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (checkBox.isChecked()) {
            fragment.sendUserCSAvailibilityAlert();
        } else {
            fragment.showDirections();
        }

        // Dismissal follows both branches, so the dialog never stays open after a click.
        dialog.dismiss();
    }
}
