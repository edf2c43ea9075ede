/*
 * Handles the confirm button of a vehicle-delete dialog. It asks the adapter to delete the vehicle
 * it was built with, then closes the dialog.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.torbebex.electreefilib.models.VehicleModel;

public final class DeleteVehicleClickListener implements View.OnClickListener {
    public final ExpandableVehicleListAdapter adapter;
    public final VehicleModel vehicle;
    public final AlertDialog dialog;


    public DeleteVehicleClickListener( ExpandableVehicleListAdapter adapter,  VehicleModel vehicle,  AlertDialog dialog) {
        this.adapter = adapter;
        this.vehicle = vehicle;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        // The vehicle is fixed when the listener is built, so the dialog always deletes that one
        // vehicle.
        adapter.deleteVehicle(vehicle);
        dialog.dismiss();

    }
}
