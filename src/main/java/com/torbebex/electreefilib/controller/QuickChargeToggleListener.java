/*
 * Toggles the station bottom sheet from the quick-charge button. With a filter applied, it only
 * calls refreshConfirm and leaves the sheet as it is. From collapsed it expands the sheet with the
 * availability sort, and from any other state it collapses it.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.torbebex.electreefilib.R;

/**
 * <p>Quick-charge button: asks to clear an active filter, otherwise expands
 * the bottom sheet sorted by availability, or collapses it when it is
 * already expanded.</p>
 */
public final class QuickChargeToggleListener implements android.view.View.OnClickListener {

    public final GalviVioMahindraActivity activity;

    public QuickChargeToggleListener(GalviVioMahindraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GalviVioMahindraActivity activity = this.activity;
        if (activity.filterApplied) {
            activity.refreshConfirm("clearfilter");
            return;
        }
        // States 4 and 3 are BottomSheetBehavior's STATE_COLLAPSED and STATE_EXPANDED. The label,
        // selectedSortLabel and radio are set together so they all show the availability sort.
        if (activity.bottomSheetBehavior.getState() == 4) {
            activity.bottomSheetBehavior.setState(3);
            activity.sortByText.setText(activity.getResources().getString(R.string.availability));
            activity.selectedSortLabel = activity.getResources().getString(R.string.availability);
            activity.sortAvailableRadio.setChecked(true);
            activity.fabLayout.setBackground(activity.getResources().getDrawable(R.drawable.quick_charge_btn, null));
            activity.fabText.setTextColor(activity.getResources().getColor(R.color.black, null));
            // expandCollapse runs on sortByLayout only when sortExpanded is set. Otherwise the
            // sort layout is left as is.
            if (activity.sortExpanded) {
                activity.expandCollapse(activity.sortByLayout);
            }
            return;
        }
        activity.bottomSheetBehavior.setState(4);
    }
}
