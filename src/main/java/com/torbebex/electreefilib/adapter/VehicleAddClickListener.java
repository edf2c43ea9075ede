/*
 * Click listener that passes the click to addVehicle on the vehicle details fragment held by the
 * given ExpandableVehicleListAdapter.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

public final class VehicleAddClickListener implements View.OnClickListener {

    public final ExpandableVehicleListAdapter adapter;

    public VehicleAddClickListener(ExpandableVehicleListAdapter cardData) {
        this.adapter = cardData;
    }

    @Override
    public void onClick(View view) {

        // The fragment is read from the adapter at click time, so it must already be set when the
        // click happens.
        adapter.vehicleDetailsFragment.addVehicle();
    }
}
