/*
 * Handles a button in the filter dialog of GalviVioMahindraActivity. The "refresh" action, matched
 * ignoring case, shows a blocking progress dialog and clears the map marker overlays. Any other
 * action toggles the bottom sheet, and expanding it also resets sorting to availability. In every
 * case the stations are reloaded, the filter model is replaced by an empty one, filterApplied is
 * cleared and the dialog is dismissed.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.models.FilterDataModel;

public final class FilterClickListener implements View.OnClickListener {
    public final GalviVioMahindraActivity activity;
    public final AlertDialog dialog;
    public final String action;
    public FilterClickListener(GalviVioMahindraActivity activity, String action, AlertDialog dialog) {
        this.activity = activity;
        this. action = action;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        if(action.equalsIgnoreCase("refresh")){
            // The progress dialog is kept on the activity and cannot be cancelled by the user, so
            // only code holding activity.progressDialog can close it once loading ends.
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setTitle(R.string.loading);
            activity.progressDialog.setMessage(activity.getResources().getString(R.string.wait_loading));
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
            activity.markerOverlays.clear();
        } else {
            if (activity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                activity.sortByText.setText(activity.getResources().getString(R.string.availability));
                activity.selectedSortOption = activity.getResources().getString(R.string.availability);
                activity.sortAvailableRadio.setChecked(true);
                activity.fabLayout.setBackground(activity.getResources().getDrawable(R.drawable.quick_charge_btn, null));
                activity.fabText.setTextColor(activity.getResources().getColor(R.color.black, null));
                // expandCollapse is called only while sortExpanded is true, so the sort panel is
                // toggled only when it is open.
                if (activity.sortExpanded) {
                    activity.expandCollapse(activity.sortByLayout);
                }
                activity.sortCSByAvailibility();
            } else {
                activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
        activity.getChargingStation(4000);
        activity.filterDataModel = new FilterDataModel();
        activity.filterApplied = false;
        dialog.dismiss();
    }
}
