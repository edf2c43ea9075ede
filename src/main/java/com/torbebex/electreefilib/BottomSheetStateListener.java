/*
 * Reconfigures the shared GalviVioActivity whenever the station-list bottom sheet settles or
 * starts dragging. Collapsing shows the map controls. When the activity was not opened from
 * another activity, collapsing also empties the list, greys the sort buttons and clears the sort
 * and station-type flags. Expanding hides the map controls and, on the first expansion since the
 * last collapse, calls loadCSList with distance marked as the sort. Every change is made on the
 * activity's public fields, which the loaders and result handlers in this package also read and
 * write.
 */
package com.torbebex.electreefilib;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;

import java.util.ArrayList;

public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * Activity whose public views and flags every branch below changes directly.
     */
    public final GalviVioActivity activity;

    public BottomSheetStateListener(GalviVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            activity.stationCode.setVisibility(View.VISIBLE);
            activity.more_filterOption.setVisibility(View.VISIBLE);
            activity.refresh.setVisibility(View.VISIBLE);
            activity.sheetName.setText(activity.getResources().getString(R.string.show_list));
            activity.showListLL.setVisibility(View.VISIBLE);
            if (!activity.fromOtherActivity) {
                activity.tapactionlayout.setVisibility(View.VISIBLE);
                // Putting listCount back to 0 lets the next expansion load the list again, because
                // the expanded branch loads only when listCount is 0.
                activity.listCount = 0;
                // Rebuilding the list views from an empty list drops the stations shown before the
                // collapse.
                activity.initViews(new ArrayList<ChargingStationInfoModel>());
                activity.sortByLocation.setBackground(activity.getResources().getDrawable(R.drawable.btn_greybg_solid));
                activity.sortByLocation.setTextColor(activity.getResources().getColor(R.color.black));
                activity.sortByRating.setBackground(activity.getResources().getDrawable(R.drawable.btn_greybg_solid));
                activity.sortByRating.setTextColor(activity.getResources().getColor(R.color.black));
                activity.sortByPrice.setBackground(activity.getResources().getDrawable(R.drawable.btn_greybg_solid));
                activity.sortByPrice.setTextColor(activity.getResources().getColor(R.color.black));
                // PriceSortLoader and StationListLoader pick a 3000 radius while listPrice or
                // listAvailable is true, so clearing the flags returns both to their default
                // radius.
                activity.listAvailable = false;
                activity.listDistance = false;
                activity.listRating = false;
                activity.listPrice = false;
                // Weight 9 goes with showAllStations visible; the expanded branch for
                // fromOtherActivity uses weight 10 and hides that button.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.listView.getLayoutParams();
                layoutParams.weight = 9.0f;
                activity.listView.setLayoutParams(layoutParams);
                activity.showAllStations.setVisibility(View.VISIBLE);
                // PriceSortResultHandler sets these type flags to true from each loaded list, so
                // they are cleared here together with the filter checkboxes.
                activity.isPublic = false;
                activity.isCaptive = false;
                activity.isCommunity = false;
                activity.clearFilterCheckBox();
            } else if (activity.fromOtherActivity) {
                activity.clearFilter.setVisibility(View.VISIBLE);
            }

        }
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            activity.clearFilter.setVisibility(View.GONE);
            activity.stationCode.setVisibility(View.GONE);
            activity.more_filterOption.setVisibility(View.GONE);
            activity.refresh.setVisibility(View.GONE);
            activity.sheetName.setText(activity.getResources().getString(R.string.hide_list));
            activity.showListLL.setVisibility(View.GONE);
            // listCount guards the load: 0 means nothing loaded since the last collapse, so the
            // list loads once and listCount stays 1 until the sheet collapses.
            if (activity.listCount == 0 && !activity.fromOtherActivity) {
                activity.listCount = 1;
                activity.loadCSList();
                activity.listDistance = true;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.listView.getLayoutParams();
                layoutParams.weight = 9.0f;
                activity.listView.setLayoutParams(layoutParams);
                activity.showAllStations.setVisibility(View.VISIBLE);
                activity.showListLL.setVisibility(View.GONE);
            } else if (activity.fromOtherActivity) {
                // When opened from another activity nothing is loaded here; the spinner is hidden
                // and the list takes weight 10 without the show-all button.
                activity.listLoader.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.listView.getLayoutParams();
                layoutParams.weight = 10.0f;
                activity.listView.setLayoutParams(layoutParams);
                activity.showAllStations.setVisibility(View.GONE);
            } else {
                activity.showListLL.setVisibility(View.GONE);
            }
        }
        // While dragging in either direction the controls are already hidden and the header reads
        // hide list; the state the sheet settles in then sets the final views.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            activity.stationCode.setVisibility(View.GONE);
            activity.more_filterOption.setVisibility(View.GONE);
            activity.refresh.setVisibility(View.GONE);
            activity.showListLL.setVisibility(View.VISIBLE);
            activity.sheetName.setText(activity.getResources().getString(R.string.hide_list));
        }
    }
}
