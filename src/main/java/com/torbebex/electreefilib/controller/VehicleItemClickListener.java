/*
 * Item click handler used by two booking screens. `mode` 0 casts the activity to
 * `BookChargerActivity`, and any other value casts it to `BookChargerNowActivity`, so a mode that
 * does not match the screen throws `ClassCastException`. Both paths store the clicked vehicle,
 * copy its `VehicleID` into `vehicleId` and `corporateVehicleId`, and then request the connectors
 * for that vehicle.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.AdapterView;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.models.VehicleModel;

public final class VehicleItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final BaseActivity activity;

    public VehicleItemClickListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                BookChargerActivity bookChargerActivity = (BookChargerActivity) activity;
                // The clicked item comes from the adapter at `position` and must be a
                // `VehicleModel`.
                bookChargerActivity.selectedVehicleModel = (VehicleModel) parent.getAdapter().getItem(position);
                bookChargerActivity.vehicleId = bookChargerActivity.selectedVehicleModel.VehicleID;
                bookChargerActivity.corporateVehicleId = bookChargerActivity.vehicleId;
                bookChargerActivity.getConnectorByVehicleId(bookChargerActivity.vehicleId);
                break;
            default:
                BookChargerNowActivity bookChargerNowActivity = (BookChargerNowActivity) activity;
                bookChargerNowActivity.selectedVehicleModel = (VehicleModel) parent.getAdapter().getItem(position);
                bookChargerNowActivity.vehicleId = bookChargerNowActivity.selectedVehicleModel.VehicleID;
                bookChargerNowActivity.corporateVehicleId = bookChargerNowActivity.selectedVehicleModel.VehicleID;
                // Only the book-now screen also keeps the registration number.
                bookChargerNowActivity.vehicleNumber = bookChargerNowActivity.selectedVehicleModel.getRegistrationNumber();
                bookChargerNowActivity.getConnectorByVehicleId(bookChargerNowActivity.vehicleId);
                break;
        }
    }
}
