/*
 * Responds to state changes of the station list bottom sheet on the map screen. It toggles the map
 * controls, header, sort bar and list layout, and keeps the activity's isBottomSheetOpen flag in
 * step. Collapsing brings back the map buttons and, unless the screen was opened from another
 * activity, empties the list and clears the four sort flags. The first expansion with pageIndex 0
 * sorts by availability and sets pageIndex to 1, so later expansions skip that sort until a
 * collapse resets it. Dragging hides the map buttons, and onSlide does nothing.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;

import java.util.ArrayList;

public final class MapSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final GalviVioMahindraTwoActivity activity;

    public MapSheetStateCallback(GalviVioMahindraTwoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onStateChanged(View view, int newState) {
        GalviVioMahindraTwoActivity activity = this.activity;

        // 4: sheet collapsed
        if (newState == 4) {
            activity.filterButton.setVisibility(View.VISIBLE);
            activity.refreshButton.setVisibility(View.VISIBLE);
            activity.showUserGuideButton.setVisibility(View.VISIBLE);
            activity.sheetNameText.setText(activity.getResources().getString(R.string.show_list));
            activity.showListLayout.setVisibility(View.VISIBLE);
            activity.toolbarHeaderLayout.setVisibility(View.GONE);
            activity.tapActionLayout.setVisibility(View.GONE);
            activity.sortByLayout.setVisibility(View.GONE);

            // isFromOtherActivity decides between a full reset of list and sort state and simply
            // showing the clear filter button.
            if (!activity.isFromOtherActivity) {
                activity.pageIndex = 0;
                // Passing an empty list clears the rows, and pageIndex 0 makes the next expansion
                // sort by availability again.
                activity.setupStationList(new ArrayList<>());
                activity.isAvailabilitySort = false;
                activity.isDistanceSort = false;
                activity.isStatusSort = false;
                activity.isPriceSort = false;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.stationListLayout.getLayoutParams();
                // Weight 9 goes with a visible showAllStationsLayout; the expanded other-activity
                // path uses weight 10 with that layout hidden.
                params.weight = 9.0f;
                activity.stationListLayout.setLayoutParams(params);

                activity.showAllStationsLayout.setVisibility(View.VISIBLE);
            } else if (activity.isFromOtherActivity) {
                activity.clearFilterButton.setVisibility(View.VISIBLE);
            }
           // The second state-4 block at the end sets this flag again and also calls
           // setSortFilterWhenSheetClosed.
           activity.isBottomSheetOpen = false;
        }
        // 3: sheet expanded
        if (newState == 3) {

            activity.isBottomSheetOpen = true;

            activity.clearFilterButton.setVisibility(View.GONE);
            activity.filterButton.setVisibility(View.GONE);
            activity.refreshButton.setVisibility(View.GONE);
            activity.showUserGuideButton.setVisibility(View.GONE);
            activity.sheetNameText.setText(activity.getResources().getString(R.string.hide_list));
            activity.showListLayout.setVisibility(View.GONE);
            activity.toolbarHeaderLayout.setVisibility(View.VISIBLE);
            activity.sortByLayout.setVisibility(View.VISIBLE);
            if (activity.pageIndex == 0 && !activity.isFromOtherActivity) {
                activity.pageIndex = 1;
                // isAvailabilitySort is set only after the sort call returns, and isDistanceSort
                // is cleared; the status and price flags keep their current values.
                activity.sortCSByAvailibility();
                activity.isAvailabilitySort = true;
                activity.isDistanceSort = false;

                // This switch on the theme string is case-sensitive, and a null theme throws
                // NullPointerException. Blue and unknown themes share the blue drawables; Mahindra
                // uses the line-only sort background with a green fab.
                switch (UserDetails.SdkTheme) {
                    case "Blue": {
                        activity.sortByLayout.setBackgroundResource(R.drawable.round_sort_station_blue);
                        activity.fabLayout.setBackgroundResource(R.drawable.round_sort_station_blue);
                        break;
                    }

                    case "Mahindra": {
                        activity.sortByLayout.setBackgroundResource(R.drawable.round_sort_with_line_only);
                        activity.fabLayout.setBackgroundResource(R.drawable.round_sort_station_green);
                        break;
                    }

                    default:
                        activity.sortByLayout.setBackgroundResource(R.drawable.round_sort_station_blue);
                        activity.fabLayout.setBackgroundResource(R.drawable.round_sort_station_blue);
                        break;
                }

                // setSortFilterWhenSheetClosed is called during expansion here, as well as in the
                // final collapsed block.
                activity.setSortFilterWhenSheetClosed();

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.stationListLayout.getLayoutParams();
                params.weight = 9.0f;
                activity.stationListLayout.setLayoutParams(params);

                activity.showAllStationsLayout.setVisibility(View.VISIBLE);
                activity.showListLayout.setVisibility(View.GONE);

                // When station types are shown in the list, the tap action layout is also made
                // visible on expansion.
                if (Constants.isShowStationTypeInList){
                    activity.showListLayout.setVisibility(View.GONE);
                    activity.tapActionLayout.setVisibility(View.VISIBLE);
                    activity.sortByLayout.setVisibility(View.VISIBLE);
                }
            } else if (activity.isFromOtherActivity) {
                activity.listLoader.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.stationListLayout.getLayoutParams();
                params.weight = 10.0f;
                activity.stationListLayout.setLayoutParams(params);

                activity.tapActionLayout.setVisibility(View.VISIBLE);

                activity.showAllStationsLayout.setVisibility(View.GONE);
            } else {
                if (Constants.isShowStationTypeInList){
                    activity.showListLayout.setVisibility(View.GONE);
                    activity.tapActionLayout.setVisibility(View.VISIBLE);
                    activity.sortByLayout.setVisibility(View.VISIBLE);
                }
               activity.showListLayout.setVisibility(View.GONE);
            }
        }

        // 1: sheet being dragged
        if (newState == 1) {

            // While the sheet is being dragged, the header already reads hide_list and
            // isBottomSheetOpen is already true, before the sheet settles.
            activity.filterButton.setVisibility(View.GONE);
            activity.refreshButton.setVisibility(View.GONE);
            activity.showUserGuideButton.setVisibility(View.GONE);

            activity.showListLayout.setVisibility(View.VISIBLE);
            activity.sheetNameText.setText(activity.getResources().getString(R.string.hide_list));
            activity.isBottomSheetOpen = true;

            activity.sortByLayout.setVisibility(View.GONE);
        }

        // This runs after the first collapsed block, so setSortFilterWhenSheetClosed sees the list
        // and sort flags already reset.
        if (newState == 4) {
            activity.isBottomSheetOpen = false;
            activity.setSortFilterWhenSheetClosed();
        }
    }

    @Override
    public void onSlide(View view, float v) {

    }
}
