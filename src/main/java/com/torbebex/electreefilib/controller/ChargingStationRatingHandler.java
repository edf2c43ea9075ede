/*
 * Fetches charging stations sorted by rating for a filter and shows them in the station list of
 * the activity held by the search context. backgroundTask makes the blocking Retrofit call, and
 * onComplete receives its Response. onComplete either refreshes the existing list adapter or
 * builds the views, then stores the list in the activity's pendingStations. Errors end in a toast;
 * the radius is used only for the empty-list message.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ChargingStationType;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

/**
 * This will update charging stations showing on the list
 */
public final class ChargingStationRatingHandler implements BackgroundWorker.TaskHandler {
  public final StationSearchContext holder;
  public final CommonFilterModel filter;
  /**
   * Radius as shown in the empty-list message; exactly 3000 selects the resource text instead.
   */
  public final double radius;

  public ChargingStationRatingHandler(
      StationSearchContext holder,
      CommonFilterModel filter,
      double radius) {
    this.holder = holder;
    this.filter = filter;
    this.radius = radius;
  }

  @Override
  public final Object backgroundTask() throws IOException {
    // execute() runs the call synchronously and returns the Response, which onComplete then
    // receives as its argument.
    return EVSPSingleton.getRestApi().ChargingStationSortByRating(this.filter).execute();
  }

  @Override
  public final void onComplete(Object result) {
    if (result != null) {
      try {
        Response response = (Response) result;
        if (response.code() == Constants.RESULT_OK) {
          List<ChargingStationInfoModel> stationList =
              (List<ChargingStationInfoModel>) response.body();
          GalviVioMahindraActivity activity = this.holder.activity;
          try {
            activity.listProgressBar.setVisibility(View.GONE);
            if (activity.stationListAdapter != null) {
              activity.stationListAdapter.postRefresh(stationList);
              // With an adapter already in place the list is refreshed inside it, and a collapsed
              // bottom sheet is expanded; other sheet states are left alone.
              if (activity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
              }
            } else {
              activity.initViews(stationList);
            }

            // An empty list still reaches the adapter or initViews first. The toast then depends
            // on the radius, e.g. 5.0 gives "There is no charging station in your 5.0km radius."
            if (stationList.size() <= 0) {
              if (radius == 3000) {
                EVSPSingleton.getInstance().showToast(activity,
                    activity.getResources().getString(R.string.noCSAvailable));
              } else {
                EVSPSingleton.getInstance().showToast(activity,
                    "There is no charging station in your " + this.radius
                        + "km radius.");
              }
            }

            for (int i = 0; stationList.size() > i; i++) {
              if (stationList.get(i).getStationTypeId() == ChargingStationType.Public) {
                activity.getClass();
              } else if (stationList.get(i).getStationTypeId() == ChargingStationType.Captive) {
                activity.getClass();
              } else if (stationList.get(i).getStationTypeId() == ChargingStationType.Community) {
                activity.getClass();
              }
            }
            // pendingStations is set only after the views are updated, and it is skipped if any
            // step above throws.
            activity.pendingStations = stationList;
          } catch (Exception e) {
            e.printStackTrace();
          }
        } else {
          // Any non-OK code shows the code followed by the response message, e.g. 500 and the
          // server's reason text.
          if (response.code() == Constants.Unauthorized) {
            EVSPSingleton.getInstance()
                .showToast(this.holder.activity, response.code() + " " + response.message());
          } else {
            EVSPSingleton.getInstance()
                .showToast(this.holder.activity, response.code() + " " + response.message());
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      // A null result means no Response reached this handler, so only a toast is shown.
      EVSPSingleton.getInstance().showToast(this.holder.activity, "No response from the server");
    }
  }

  @Override
  public final void onError(Exception e) {
    e.printStackTrace();
    // Failures of the call itself arrive here and show the generic oops text after the stack
    // trace.
    EVSPSingleton.getInstance()
        .showToast(this.holder.activity, this.holder.activity.getResources().getString(R.string.oops));
  }
}
