/*
 * Opens the details of one vehicle by passing it to the adapter's viewVehicleDetails when its row
 * is tapped; the listener holds no other state.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.models.VehicleModel;

public final class VehicleDetailsClickListener implements View.OnClickListener {
    public final ExpandableVehicleListAdapter adapter;
    public final VehicleModel vehicle;

    public VehicleDetailsClickListener(ExpandableVehicleListAdapter expandableVehicleListAdapter, VehicleModel assetModel) {
        this.adapter = expandableVehicleListAdapter;
        this.vehicle = assetModel;
    }

    @Override
    public void onClick(View v) {
        adapter.viewVehicleDetails(vehicle);
    }
}
