/*
 * Deletes a vehicle from the expandable vehicle list on tap. It refuses with an error message when
 * the vehicle is corporate-linked or preferred while other user vehicles remain.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.models.VehicleModel;

import java.util.List;

public final class VehicleDeleteClickListener implements View.OnClickListener {
    public final ExpandableVehicleListAdapter adapter;
    public final int groupPosition;
    public final int childPosition;
    public final VehicleModel vehicle;

    public VehicleDeleteClickListener(ExpandableVehicleListAdapter expandableVehicleListAdapter, VehicleModel assetModel, int childPosition, int groupPosition) {
        this.adapter = expandableVehicleListAdapter;
        this.vehicle = assetModel;
        this.childPosition = childPosition;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onClick(View v) {
        List<VehicleModel> childList = null;
        try {
            // A failed lookup is swallowed and treated like a missing list, giving a size of 0.
            childList = adapter._listDataChild.get("User Vehicle");
        } catch (Exception e) {

        }
        int size = childList != null ? childList.size() : 0;

        // Example: a preferred vehicle among 3 user vehicles is blocked. If it is the only one
        // (size 1) or the list is missing (size 0), deletion goes ahead.
        if ((vehicle.getCorporateVehicleId() > 0 || vehicle.isPrefered()) && size > 1) {
            // Cannot delete Preferred vehicle
            adapter.showErrorMessage(adapter._context.getString(R.string.assign_other_vehicle_preferred));
        } else {
            // The row positions are recorded on the adapter before delete runs.
            adapter.currentCheckedChild = childPosition;
            adapter.currentCheckedGroup = groupPosition;

            adapter.delete(vehicle);
        }
    }
}
