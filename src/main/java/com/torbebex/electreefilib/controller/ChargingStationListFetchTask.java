/*
 * Fetches stations sorted by average price for the filter it is given and shows them in the
 * holder's activity. backgroundTask() runs the call synchronously and returns the Retrofit
 * Response. On success onComplete() hides the progress bar, refreshes the existing list adapter or
 * builds the views on first use, and toasts when the list is empty. It then stores the list on the
 * activity as pendingStations.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.ChargingStationListAdapter;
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
 * Fetches charging stations sorted by average price and shows them in the
 * station list of GalviVioMahindraActivity, or a toast when none lies
 * within the radius.
 */
public final class ChargingStationListFetchTask implements BackgroundWorker.TaskHandler {

    /**
     * Supplies the activity whose views and fields are updated.
     */
    public final NearbyStationsRunnable2 holder;
    public final CommonFilterModel clusterFilter;
    /**
     * Used only in the empty-list toast; the value 3000.0 selects the string resource instead of
     * the radius text.
     */
    public final double radius;

    public ChargingStationListFetchTask(NearbyStationsRunnable2 holder,
                                 CommonFilterModel clusterFilter,
                                 double radius) {
        this.holder        = holder;
        this.clusterFilter = clusterFilter;
        this.radius        = radius;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().ChargingStationSortByAveragePrice(clusterFilter).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<List<ChargingStationInfoModel>> response =
                (Response<List<ChargingStationInfoModel>>) result;
        if (response == null) {
            EVSPSingleton.getInstance().showToast(holder.activity, "No response from the server");
            return;
        }
        try {
            if (response.code() == Constants.RESULT_OK) {
                List<ChargingStationInfoModel> stationList = response.body();
                // Hidden only on a successful reply; on other codes the progress bar stays
                // visible.
                holder.activity.listProgressBar.setVisibility(View.GONE);

                // ── 1. Update station list view ────────────────────────────────
                if (holder.activity.stationListAdapter != null) {
                    // An adapter already set up is refreshed in place, and a collapsed sheet is
                    // expanded so the new list shows; with no adapter, initViews() builds the list
                    // from this result.
                    holder.activity.stationListAdapter.postRefresh(stationList);
                    // Only a collapsed sheet is changed; other states are left alone.
                    if (holder.activity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                        holder.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                } else {
                    // A null body is handed to the adapter or initViews() before size() would
                    // throw, and any resulting exception is caught and printed.
                    holder.activity.initViews(stationList);
                }

                // ── 2. Toast when no stations found ───────────────────────────
                if (stationList.size() <= 0) {
                    // Exact match on 3000.0; any other radius goes into the message, so 10.0
                    // yields "There is no charging station in your 10.0km radius."
                    if (radius == 3000.0) {
                        EVSPSingleton.getInstance().showToast(holder.activity,
                                holder.activity.getResources().getString(R.string.noCSAvailable));
                    } else {
                        EVSPSingleton.getInstance().showToast(holder.activity,
                                "There is no charging station in your " + radius + "km radius.");
                    }
                }

                // ── 3. Per-station-type handling (currently does nothing) ─────
                for (int i = 0; i < stationList.size(); i++) {
                    if (stationList.get(i).getStationTypeId() == ChargingStationType.Public) {
                        holder.activity.getClass();
                    } else if (stationList.get(i).getStationTypeId() == ChargingStationType.Captive) {
                        holder.activity.getClass();
                    } else if (stationList.get(i).getStationTypeId() == ChargingStationType.Community) {
                        holder.activity.getClass();
                    }
                }

                // ── 4. Keep the fetched list on the activity ──────────────────
                holder.activity.pendingStations = stationList;
            } else if (response.code() == Constants.Unauthorized) {
                // Both failure branches show the same code-and-message toast.
                EVSPSingleton.getInstance().showToast(holder.activity,
                        response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(holder.activity,
                        response.code() + " " + response.message());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        // Unlike the success path, network failures always reach the user as the generic failure
        // toast.
        AppCompatActivity host = holder.activity;
        EVSPSingleton.getInstance().showToast(host,
                host.getResources().getString(R.string.oops));
    }
}
