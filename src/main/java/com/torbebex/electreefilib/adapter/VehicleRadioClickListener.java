/*
 * Applies a radio button's checked state as the vehicle preference. It uses the adapter's static
 * lastChecked and lastCheckedPos to keep a single preferred vehicle, then calls
 * setVehicleAsPreferred and dismisses the dialog.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;

import com.torbebex.electreefilib.models.VehicleModel;

public final class VehicleRadioClickListener implements View.OnClickListener {
    public final View view;
    public final VehicleListAdapter adapter;
    public final VehicleModel vehicle;
    public final AlertDialog dialog;

    public VehicleRadioClickListener(VehicleListAdapter adapter, View view, VehicleModel vehicle, AlertDialog dialog) {
        this.adapter = adapter;
        this.view = view;
        this.vehicle = vehicle;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        RadioButton radioButton = (RadioButton) view;
        // The tag must hold the button's Integer list position.
        int pos = (int) radioButton.getTag();
        if (radioButton.isChecked()) {
            // Any earlier checked button, possibly in another row, is unchecked and its model
            // cleared before this one is recorded.
            if (VehicleListAdapter.lastChecked != null) {
                VehicleListAdapter.lastChecked.setChecked(false);
                adapter.vehicleModelList.get(VehicleListAdapter.lastCheckedPos).setPrefered(false);
            }
            VehicleListAdapter.lastChecked = radioButton;
            VehicleListAdapter.lastCheckedPos = pos;
        } else
            VehicleListAdapter.lastChecked = null;
        adapter.vehicleModelList.get(pos).setPrefered(radioButton.isChecked());
        adapter.notifyDataSetChanged();
        adapter.setVehicleAsPreferred(vehicle);
        // The dialog closes only after the list refresh and the preference call above.
        dialog.dismiss();
    }
}
