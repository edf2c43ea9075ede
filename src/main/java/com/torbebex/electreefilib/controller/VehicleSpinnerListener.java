/*
 * Copies the chosen vehicle's id, number, corporate vehicle id and VIN flag into the booking
 * activity whenever the spinner selection changes. For VIN vehicles it also relabels the vehicle
 * field as a chassis number.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.AdapterView;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.models.VehicleModel;

public final class VehicleSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final InstantBookingOCPIActivity activity;

    public VehicleSpinnerListener(InstantBookingOCPIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            activity.selectedVehicleModel = (VehicleModel) parent.getItemAtPosition(position);
            if (activity.selectedVehicleModel != null) {
                activity.vehicleId = activity.selectedVehicleModel.getVehicleID();
                // The number is the selected item's toString(), the text the spinner displays,
                // rather than a field read from the model.
                activity.vehicleNumber = activity.vehicleNumberSpinner.getSelectedItem().toString();
                activity.corporateVehicleId = activity.selectedVehicleModel.getCorporateVehicleId();
                activity.isVIN = activity.selectedVehicleModel.isVIN();
                // Only VIN vehicles change the label; a later non-VIN choice leaves the label as
                // last set.
                if (activity.isVIN) {
                    activity.vehicleText.setText(R.string.chassis_number);
                }
            }
        } catch (Exception exception) {
            // A failed cast or null selection is printed, and fields assigned before the failure
            // keep their new values.
            exception.printStackTrace();
        }

    }

    /**
     * When the selection is cleared, the last vehicle's values stay on the activity.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
