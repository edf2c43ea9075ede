/*
 * Confirms a vehicle deletion from a dialog by asking the adapter to delete the captured vehicle
 * and then dismissing the dialog, so an exception from deleteVehicle would leave the dialog open.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.torbebex.electreefilib.models.VehicleModel;

public final class VehicleDeleteConfirmClickListener implements View.OnClickListener {
    public final VehicleListAdapter adapter;
    public final VehicleModel vehicle;
    public final AlertDialog dialog;

    public VehicleDeleteConfirmClickListener(VehicleListAdapter adapter, VehicleModel vehicle, AlertDialog dialog) {
        this.adapter = adapter;
        this.vehicle = vehicle;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        adapter.deleteVehicle(vehicle);
        dialog.dismiss();
    }
}
