/*
 * Opens the quick-charge add-vehicle dialog on click, handing it the booking activity and that
 * activity's vehicleModels list as read at click time.
 */
package com.torbebex.electreefilib.controller;

import android.app.Dialog;
import android.view.View;

import com.torbebex.electreefilib.dialog.AddVehicleForQuickChargeDialog;

public final class AddVehicleClickListener implements View.OnClickListener {
    public final BookChargerActivity activity;

    public AddVehicleClickListener(BookChargerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Dialog addVehicle = new AddVehicleForQuickChargeDialog(activity, activity.vehicleModels);
        // The back key and touches outside the dialog will not cancel it.
        addVehicle.setCancelable(false);
        addVehicle.show();
    }
}
