/*
 * Dialog button handler that confirms or cancels making a vehicle preferred. It shares the static
 * lastChecked and lastCheckedPos of VehicleListAdapter, so only one radio button and one model
 * stay marked preferred.
 */
package com.torbebex.electreefilib.adapter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;

import com.torbebex.electreefilib.models.VehicleModel;

public final class VehiclePreferredDialogListener implements DialogInterface.OnClickListener {
    public final VehicleListAdapter adapter;
    public final View view;
    public final VehicleModel vehicle;

    public VehiclePreferredDialogListener(VehicleListAdapter adapter, View view, VehicleModel vehicle) {
        this.adapter = adapter;
        this.view = view;
        this.vehicle = vehicle;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                RadioButton radioButton = (RadioButton) view;
                // The button's tag must hold its Integer list position, which the cast unboxes.
                int pos = (int) radioButton.getTag();
                if (radioButton.isChecked()) {
                    // Suppose position 2 is preferred and position 5 is confirmed. Button 2 is
                    // unchecked, model 2 loses the flag, and position 5 becomes lastChecked.
                    if (VehicleListAdapter.lastChecked != null) {
                        VehicleListAdapter.lastChecked.setChecked(false);
                        adapter.vehicleModelList.get(VehicleListAdapter.lastCheckedPos).setPrefered(false);
                    }
                    VehicleListAdapter.lastChecked = radioButton;
                    VehicleListAdapter.lastCheckedPos = pos;
                } else
                    VehicleListAdapter.lastChecked = null;
                // Unchecking leaves lastCheckedPos as it was. Either way, the model flag and
                // setVehicleAsPreferred follow the button's current state.
                adapter.vehicleModelList.get(pos).setPrefered(radioButton.isChecked());
                adapter.notifyDataSetChanged();
                adapter.setVehicleAsPreferred(vehicle);
                break;
            // The negative button only unchecks and refreshes. Any other button does nothing.
            case DialogInterface.BUTTON_NEGATIVE:
                ((RadioButton) view).setChecked(false);
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
