/*
 * Reacts to bottom-sheet state changes on the maps screen by switching the station-code, filter,
 * refresh and list controls. listCount serves as a loaded marker: collapsing resets it to 0 and
 * clears list, sort and filter state, and the next expansion sees 0 and loads the station list
 * again. When fromOtherActivity is set, the collapse reset and the expand reload are both skipped.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torbebex.electreefilib.R;

import java.util.ArrayList;

/**
 * <p>Bottom-sheet state callback that switches the station list, sort
 * buttons and filter controls between the collapsed, expanded and
 * dragging states.</p>
 */
public final class StationSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final MapsActivity activity;

    public StationSheetCallback(MapsActivity activity) {
        this.activity = activity;
    }

    /**
     * Slide offsets are ignored.
     */
    @Override
    public final void onSlide(View view, float f) {
    }

    @Override
    public final void onStateChanged(View view, int i) {
        MapsActivity activity = this.activity;
        // States 4, 3 and 1 are STATE_COLLAPSED, STATE_EXPANDED and STATE_DRAGGING. Settling,
        // hidden and other states change nothing here, and only one of the three checks can match
        // a given state.
        if (i == 4) {
            activity.stationCode.setVisibility(View.VISIBLE);
            activity.sheetName.setText(activity.getResources().getString(R.string.show_list));
            activity.more_filterOption.setVisibility(View.VISIBLE);
            activity.refresh.setVisibility(View.VISIBLE);
            activity.showAllStations.setVisibility(View.GONE);
            activity.showListLL.setVisibility(View.VISIBLE);
            if (!activity.fromOtherActivity) {
                Boolean bool;
                activity.tapactionlayout.setVisibility(View.VISIBLE);
                // Resetting listCount to 0 makes the next expansion reload the list. initViews
                // receives an empty list, the three sort buttons turn grey, and all four sort
                // flags and three station-type flags are cleared.
                activity.listCount = 0;
                activity.initViews(new ArrayList<>());
                activity.sortByLocation.setBackground(activity.getResources().getDrawable(R.drawable.btn_greybg_solid));
                activity.sortByLocation.setTextColor(activity.getResources().getColor(R.color.black));
                activity.sortByRating.setBackground(activity.getResources().getDrawable(R.drawable.btn_greybg_solid));
                activity.sortByRating.setTextColor(activity.getResources().getColor(R.color.black));
                activity.sortByPrice.setBackground(activity.getResources().getDrawable(R.drawable.btn_greybg_solid));
                activity.sortByPrice.setTextColor(activity.getResources().getColor(R.color.black));
                activity.listAvailable = Boolean.valueOf(false);
                activity.listDistance = Boolean.valueOf(false);
                activity.listRating = Boolean.valueOf(false);
                activity.listPrice = Boolean.valueOf(false);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.listView.getLayoutParams();
                // Weight 9 goes with showAllStations visible. Weight 10, set in the expanded
                // branch for fromOtherActivity, goes with it hidden.
                layoutParams.weight = 9.0f;
                activity.listView.setLayoutParams(layoutParams);
                activity.showAllStations.setVisibility(View.VISIBLE);
                bool = Boolean.valueOf(false);
                activity.isPublic = bool;
                activity.isCaptive = bool;
                activity.isCommunity = bool;
                activity.clearFilterCheckBox();
            }
        }
        if (i == 3) {
            activity.stationCode.setVisibility(View.GONE);
            activity.sheetName.setText(activity.getResources().getString(R.string.hide_list));
            activity.more_filterOption.setVisibility(View.GONE);
            activity.refresh.setVisibility(View.GONE);
            activity.showListLL.setVisibility(View.GONE);
            // There are three cases. Arriving from another activity hides the loader and widens
            // the list to weight 10. A list already loaded (listCount not 0) is kept. Otherwise
            // the list loads and listCount becomes 1, so dragging back to expanded does not reload
            // it.
            if (activity.listCount != 0 || activity.fromOtherActivity) {
                if (activity.fromOtherActivity) {
                    activity.listLoader.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.listView.getLayoutParams();
                    layoutParams.weight = 10.0f;
                    activity.listView.setLayoutParams(layoutParams);
                    activity.showAllStations.setVisibility(View.GONE);
                } else {
                    activity.showListLL.setVisibility(View.GONE);
                }
            } else {
                activity.listCount = 1;
                activity.loadCSList();
                activity.listDistance = Boolean.valueOf(true);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) activity.listView.getLayoutParams();
                layoutParams2.weight = 9.0f;
                activity.listView.setLayoutParams(layoutParams2);
                activity.showAllStations.setVisibility(View.VISIBLE);
                activity.showListLL.setVisibility(View.GONE);
            }
        }
        if (i == 1) {
            // While dragging, showListLL is shown and the station code, filter and refresh
            // controls stay hidden.
            activity.stationCode.setVisibility(View.GONE);
            activity.sheetName.setText(activity.getResources().getString(R.string.hide_list));
            activity.showListLL.setVisibility(View.VISIBLE);
            activity.more_filterOption.setVisibility(View.GONE);
            activity.refresh.setVisibility(View.GONE);
        }
    }
}
