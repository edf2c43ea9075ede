/*
 * Makes the tapped vehicle the preferred one. A vehicle that is already preferred only gets a
 * toast; otherwise the vehicle and the clicked view are handed to the adapter's
 * setPreferredVehicle.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.VehicleModel;

public final class VehiclePreferClickListener implements View.OnClickListener {
    public final VehicleListAdapter adapter;
    public final VehicleModel vehicle;

    public VehiclePreferClickListener(VehicleListAdapter adapter, VehicleModel vehicle) {
        this.adapter = adapter;
        this.vehicle = vehicle;
    }

    @Override
    public void onClick(View view) {
        VehicleModel model = vehicle;
        if (model.isPrefered()) {
            EVSPSingleton.getInstance().showToast(R.string.already_preferred_vehicle);
        } else {
            adapter.setPreferredVehicle(model, view);
        }
    }
}
