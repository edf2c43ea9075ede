/*
 * Handles taps on a filter toggle. When the screen was opened from another activity, it asks for a
 * refresh with the "clearfilter" key. Otherwise it flips the bottom sheet between collapsed and
 * expanded.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torbebex.electreefilib.R;

public final class FilterToggleClickListener implements View.OnClickListener {
    public final GalviVioMahindraTwoActivity activity;

    public FilterToggleClickListener(GalviVioMahindraTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isFromOtherActivity) {

            activity.refreshConfirm("clearfilter");

        } else {
            // Expanding resets sorting to availability: the label, selectedSortName and radio
            // button are all set, and the floating button gets a new background and text colour. A
            // sort section that is already open is collapsed through expandCollapse.
            if (activity.bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                activity.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                activity.sortByText.setText(activity.getResources().getString(R.string.availability));
                String sortId = activity.getResources().getString(R.string.availability);
                activity.selectedSortName = sortId;
                activity.sortAvailableRadio.setChecked(true);
                activity.fabLayout.setBackground(activity.getResources().getDrawable(R.drawable.quick_charge_btn, null));
                activity.fabText.setTextColor(activity.getResources().getColor(R.color.black, null));
                if (activity.isSortExpanded) {
                    activity.expandCollapse(activity.sortByLayout);
                }

            } else {
                // Every state other than collapsed, including dragging or settling, collapses the
                // sheet.
                activity.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

}
