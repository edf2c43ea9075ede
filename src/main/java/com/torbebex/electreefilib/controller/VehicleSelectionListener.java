/*
 * Copies the spinner's chosen vehicle into InstantBookingActivity's fields: vehicle id, number,
 * corporate vehicle id and the VIN flag. It also relabels the vehicle field when the vehicle uses
 * a VIN.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.AdapterView;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.models.VehicleModel;

/**
 * Listens for vehicle selection in the spinner and updates the vehicle details fields
 * of InstantBookingActivity.
 */
public final class VehicleSelectionListener implements AdapterView.OnItemSelectedListener {

    public final InstantBookingActivity activity;

    public VehicleSelectionListener(InstantBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            // The selected item must be a VehicleModel. A cast failure or a null selected item is
            // caught and printed, which may leave the fields partly updated.
            activity.selectedVehicleModel = (VehicleModel) adapterView.getItemAtPosition(position);

            if (activity.selectedVehicleModel != null) {
                activity.vehicleId = activity.selectedVehicleModel.getVehicleID();
                activity.vehicleNumber = activity.vehicleNumberSpinner.getSelectedItem().toString();
                activity.corporateVehicleId = activity.selectedVehicleModel.getCorporateVehicleId();
                activity.isVIN = activity.selectedVehicleModel.isVIN();

                // The label switches to the chassis-number text for VIN vehicles but is not reset
                // for others, so it keeps whatever it showed before.
                if (activity.isVIN) {
                    activity.vehicleText.setText(R.string.chassis_number);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // no-op
    }
}
