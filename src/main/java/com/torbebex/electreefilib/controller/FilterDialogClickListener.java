/*
 * Handles the buttons of a filter dialog on the map activity. An action of "refresh" resets the
 * map behind a brief progress dialog. Any other action toggles the bottom sheet, sets sorting back
 * to availability when the sheet expands, and then resets the map and the default map radius. Both
 * paths end by clearing the activity's filter data and isFromOtherActivity flag and dismissing the
 * dialog.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.FilterDataModel;

public final class FilterDialogClickListener implements View.OnClickListener {

    public final GalviVioMahindraTwoActivity activity;
    public final String action;
    public final AlertDialog dialog;

    public FilterDialogClickListener(GalviVioMahindraTwoActivity ctx, String status, AlertDialog dialogbox) {
        activity = ctx;
        action = status;
        dialog = dialogbox;
    }

    @Override
    public void onClick(View v) {
        // The match ignores case, so "Refresh" also takes this path; a null action would throw.
        if (action.equalsIgnoreCase("refresh")) {

            activity.markerCount = 1;
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setTitle(R.string.loading);
            activity.progressDialog.setMessage(activity.getResources().getString(R.string.wait_loading));
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
            activity.resetMap();
            // Dismissed as soon as resetMap returns, so the progress dialog covers only the time
            // that resetMap runs on this thread.
            activity.progressDialog.dismiss();
        } else {
            // Expanding the sheet also resets the sort choice to availability: the label, the
            // stored name and the radio button, and it restyles the floating button.
            if (activity.bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                activity.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                activity.sortByText.setText(activity.getResources().getString(R.string.availability));
                activity.selectedSortName = activity.getResources().getString(R.string.availability);
                activity.sortAvailableRadio.setChecked(true);
                activity.fabLayout.setBackground(activity.getResources().getDrawable(R.drawable.quick_charge_btn, null));
                activity.fabText.setTextColor(activity.getResources().getColor(R.color.black, null));
                // expandCollapse is called on the sort layout only when isSortExpanded is set.
                if (activity.isSortExpanded) {
                    activity.expandCollapse(activity.sortByLayout);
                }
                activity.sortCSByAvailibility();
            } else {
                activity.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            activity.resetMap();
            // Sets the shared map radius back to INITIAL_DTE after the reset, so later searches
            // start from the initial radius.
            ConfigurationSetting.MapDefaultRadius = Constants.INITIAL_DTE;
        }
        // A fresh FilterDataModel discards any filter the user had applied.
        activity.filterData = new FilterDataModel();
        activity.isFromOtherActivity = false;
        dialog.dismiss();
    }
}
