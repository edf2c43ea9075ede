/*
 * Makes a vehicle the preferred one when its row control is tapped. If it is already preferred,
 * only a toast is shown.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.VehicleModel;

public final class PreferredVehicleClickListener implements View.OnClickListener {
    public final ExpandableVehicleListAdapter adapter;
    public final String key;
    public final int groupPosition;
    public final int childPosition;
    public final VehicleModel vehicle;

    public PreferredVehicleClickListener(ExpandableVehicleListAdapter expandableVehicleListAdapter, VehicleModel assetModel, int childPosition, int groupPosition, String key) {
        this.adapter = expandableVehicleListAdapter;
        this.vehicle = assetModel;
        this.childPosition = childPosition;
        this.groupPosition = groupPosition;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        if (vehicle.isPrefered()) {
            // Already preferred vehicle
            EVSPSingleton.getInstance().showToast(R.string.already_preferred_vehicle);
        } else {
            // The tapped row's child and group positions are stored on the adapter before
            // setPreferredVehicle runs.
            adapter.currentCheckedChild = childPosition;
            adapter.currentCheckedGroup = groupPosition;

            // The view and key are passed through unchanged.
            adapter.setPreferredVehicle(vehicle, v, key);
        }
    }
}
