/*
 * Passes a click on to the vehicle details fragment held by the adapter, asking it to add a
 * vehicle. It keeps no state of its own.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

public final class AddVehicleClickListener implements View.OnClickListener {
    public final ExpandableVehicleListAdapter adapter;

    public AddVehicleClickListener(ExpandableVehicleListAdapter adapter)  {
        this.adapter  = adapter;
    }

    @Override   public void onClick(View view) {
        this.adapter.vehicleDetailsFragment.addVehicle();
    }
}
