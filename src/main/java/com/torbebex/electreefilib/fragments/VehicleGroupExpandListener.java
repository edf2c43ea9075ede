/*
 * Handles group expansion in the vehicle details list. The code treats the list as two groups:
 * index 0 is checked against userVehicle and index 1 against corporateVehicle.
 */
package com.torbebex.electreefilib.fragments;

import android.widget.ExpandableListView;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;

public final class VehicleGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final VehicleDetailsFragment fragment;

    public VehicleGroupExpandListener(VehicleDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // keep only one group expanded and warn when the expanded group has no vehicles
        try {
            // With one header or none, nothing is collapsed and no toast is shown.
            if (fragment.listDataHeader.size() > 1) {
                if (groupPosition == 0) {
                    fragment.expListView.collapseGroup(1);
                    // A null list skips the warning; only a non-null empty list triggers it.
                    if (fragment.userVehicle != null && fragment.userVehicle.size() == 0 && groupPosition == 0) {
                        EVSPSingleton.getInstance().showToast(fragment.getContext(), fragment.getContext().getResources().getString(R.string.noVehicleFound));
                    }
                } else {
                    // Any position other than 0 collapses group 0, but the empty warning fires
                    // only for position 1.
                    fragment.expListView.collapseGroup(0);
                    if (fragment.corporateVehicle != null && fragment.corporateVehicle.size() == 0 && groupPosition == 1) {
                        EVSPSingleton.getInstance().showToast(fragment.getContext(), fragment.getContext().getResources().getString(R.string.noVehicleFound));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
