/*
 * Reacts to the station-list bottom sheet of GalviVioMahindraActivity changing state by rewriting
 * that activity's view and sort fields directly. Collapsing brings back the map controls and, when
 * no filter is applied, resets sorting to state 0. Expanding hides the map controls and, on the
 * first expansion with no filter, sorts by availability and moves sortState to 1. Dragging hides
 * the controls early. sortState and filterApplied are the state shared with the activity, and
 * together they decide which branch runs on each change.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;

import java.util.ArrayList;

public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
  public final GalviVioMahindraActivity activity;

  public BottomSheetStateListener(GalviVioMahindraActivity activity) {
    this.activity = activity;
  }

  /**
   * Slide progress is ignored; only settled states and the start of a drag change the screen.
   */
  @Override
  public final void onSlide(View bottomSheet, float slideOffset) {
  }

  @Override
  public final void onStateChanged(View bottomSheet, int newState) {
    GalviVioMahindraActivity outer = this.activity;

    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
      outer.stationCodeButton.setVisibility(View.VISIBLE);
      outer.moreFilterImageButton.setVisibility(View.VISIBLE);
      outer.refreshButton.setVisibility(View.VISIBLE);
      outer.sheetNameText.setText(outer.getResources().getString(R.string.show_list));
      outer.showListLayout.setVisibility(View.VISIBLE);
      outer.tapActionLayout.setVisibility(View.GONE);
      outer.sortByLayout.setVisibility(View.GONE);

      // With no filter, collapsing undoes any sort. Setting sortState back to 0 lets the next
      // expansion sort by availability again, the three sort buttons return to the grey unselected
      // style, every sort flag is cleared and the list gets weight 9.
      if (!outer.filterApplied) {
        outer.sortState = 0;
        outer.initViews(new ArrayList<>());
        outer.sortByDistanceView.setBackground(outer.getResources().getDrawable(R.drawable.btn_greybg_solid));
        outer.sortByDistanceView.setTextColor(outer.getResources().getColor(R.color.black));
        outer.sortByRatingView.setBackground(outer.getResources().getDrawable(R.drawable.btn_greybg_solid));
        outer.sortByRatingView.setTextColor(outer.getResources().getColor(R.color.black));
        outer.sortByPriceButton.setBackground(outer.getResources().getDrawable(R.drawable.btn_greybg_solid));
        outer.sortByPriceButton.setTextColor(outer.getResources().getColor(R.color.black));
        outer.sortByAvailabilityActive = Boolean.valueOf(false);
        outer.sortDefaultFlag = Boolean.valueOf(false);
        outer.sortByRatingActive = Boolean.valueOf(false);
        outer.sortByPriceActive = Boolean.valueOf(false);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) outer.listLayout.getLayoutParams();
        layoutParams.weight = 9.0F;
        outer.listLayout.setLayoutParams(layoutParams);
        outer.showAllStationsLayout.setVisibility(View.VISIBLE);
        outer.getClass();
        outer.getClass();
        outer.getClass();
      } else if (outer.filterApplied) {
        outer.clearFilterButton.setVisibility(View.VISIBLE);
      }
    }

    // Expanded: the map controls and clear-filter are hidden while the list covers the screen.
    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
      outer.clearFilterButton.setVisibility(View.GONE);
      outer.stationCodeButton.setVisibility(View.GONE);
      outer.moreFilterImageButton.setVisibility(View.GONE);
      outer.refreshButton.setVisibility(View.GONE);
      outer.sheetNameText.setText(outer.getResources().getString(R.string.hide_list));
      outer.showListLayout.setVisibility(View.GONE);

      // Only the first expansion after a reset (sortState 0) with no filter sorts. Later
      // expansions skip this because sortState stays 1 until a collapse resets it.
      if (outer.sortState == 0 && !outer.filterApplied) {
        outer.sortState = 1;
        outer.sortCSByAvailibility();
        outer.sortDefaultFlag = Boolean.valueOf(true);

        // The sort bar and fab backgrounds follow UserDetails.SdkTheme: green for Mahindra, and
        // blue for Blue and for any other value.
        switch (UserDetails.SdkTheme) {
          case "Blue":
            outer.sortByLayout.setBackgroundResource(R.drawable.round_sort_station_blue);
            outer.fabLayout.setBackgroundResource(R.drawable.round_sort_station_blue);
            break;
          case "Mahindra":
            outer.sortByLayout.setBackgroundResource(R.drawable.round_sort_station_green);
            outer.fabLayout.setBackgroundResource(R.drawable.round_sort_station_green);
            break;
          default:
            outer.sortByLayout.setBackgroundResource(R.drawable.round_sort_station_blue);
            outer.fabLayout.setBackgroundResource(R.drawable.round_sort_station_blue);
            break;
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) outer.listLayout.getLayoutParams();
        layoutParams.weight = 9.0F;
        outer.listLayout.setLayoutParams(layoutParams);
        outer.showAllStationsLayout.setVisibility(View.VISIBLE);
        outer.showListLayout.setVisibility(View.GONE);

        // The station type tap bar and sort bar appear only when Constants.isShowStationTypeInList
        // is set.
        if (Constants.isShowStationTypeInList) {
          outer.showListLayout.setVisibility(View.GONE);
          outer.tapActionLayout.setVisibility(View.VISIBLE);
          outer.sortByLayout.setVisibility(View.VISIBLE);
        }
      } else if (outer.filterApplied) {
        outer.listProgressBar.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) outer.listLayout.getLayoutParams();
        layoutParams.weight = 10.0F;
        outer.listLayout.setLayoutParams(layoutParams);
        outer.tapActionLayout.setVisibility(View.VISIBLE);
        outer.showAllStationsLayout.setVisibility(View.GONE);
      } else {
        if (Constants.isShowStationTypeInList) {
          outer.showListLayout.setVisibility(View.GONE);
          outer.tapActionLayout.setVisibility(View.VISIBLE);
          outer.sortByLayout.setVisibility(View.VISIBLE);
        }

        outer.showListLayout.setVisibility(View.GONE);
      }
    }

    // Dragging hides the map controls as soon as the sheet starts moving, before it settles in
    // either state.
    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
      outer.stationCodeButton.setVisibility(View.GONE);
      outer.moreFilterImageButton.setVisibility(View.GONE);
      outer.refreshButton.setVisibility(View.GONE);
      outer.showListLayout.setVisibility(View.VISIBLE);
      outer.sheetNameText.setText(outer.getResources().getString(R.string.hide_list));
    }
  }
}
