/*
 * Guards deletion of a vehicle row. A preferred vehicle, or one with a corporate vehicle id above
 * 0, only gets the cannot-delete toast; any other vehicle is passed to the adapter's delete.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.VehicleModel;

//click listeners for list item
public final class VehicleDeleteClickListener2 implements View.OnClickListener {
    public final VehicleListAdapter adapter;
    public final VehicleModel vehicle;

    public VehicleDeleteClickListener2(VehicleListAdapter adapter, VehicleModel vehicle) {
        this.adapter = adapter;
        this.vehicle = vehicle;
    }

    @Override
    public void onClick(View view) {
        VehicleModel model = vehicle;
        if (model.isPrefered()) {
            EVSPSingleton.getInstance().showToast(R.string.canotdeletepreffered);
        } else if (model.getCorporateVehicleId() > 0) {
            EVSPSingleton.getInstance().showToast(R.string.canotdeletepreffered);
        } else {
            adapter.delete(model);
        }
    }
}
