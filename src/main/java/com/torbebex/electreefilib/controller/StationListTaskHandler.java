/*
 * Loads charging stations sorted by distance for a filter and fills the maps screen with them.
 * backgroundTask makes the blocking Retrofit call and returns the Response; on an OK code
 * onComplete hides the loader, hands the list to the activity and sets each station's distance
 * from the current GPS position. It also records which station types occur, then stores the list
 * as allStationList and refreshes the filter checkboxes. Other codes and thrown errors hide the
 * loader and show a toast.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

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

public final class StationListTaskHandler implements BackgroundWorker.TaskHandler {
    /**
     * Only decides which message is shown when the list is empty.
     */
    public final double radius;
    public final MapsActivity mapsActivity;
    public final CommonFilterModel filter;

    public StationListTaskHandler(MapsActivity mapsActivity, CommonFilterModel filter, double radius) {
        this.mapsActivity = mapsActivity;
        this.filter = filter;
        this.radius = radius;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() blocks until the server answers; an IOException is thrown out of this method
        // rather than caught.
        Response<List<ChargingStationInfoModel>> response = EVSPSingleton.getRestApi().ChargingStationSortByDistance(filter).execute();
        List<ChargingStationInfoModel> body = response.body();
        mapsActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
        return response;
    }

    @Override
    public void onComplete(Object result) {
        // The cast reverses the Object return of backgroundTask.
        Response<List<ChargingStationInfoModel>> response = (Response<List<ChargingStationInfoModel>>) result;
        if (response.code() == Constants.RESULT_OK) {
            List<ChargingStationInfoModel> chStationtList = response.body();
            mapsActivity.listLoader.setVisibility(View.GONE);
            try {
                // stationList and initViews receive the list before the loop below sets distances,
                // and allStationList later gets this same list object.
                mapsActivity.stationList = chStationtList;
                mapsActivity.initViews(chStationtList);
            } catch (Exception e) { e.printStackTrace(); }

            if (chStationtList.size() <= 0) {
                // A radius of exactly 3000 shows the string resource; any other value goes into
                // the text, e.g. 5.0 gives "There is no charging station in your 5.0km radius."
                if (radius == 3000)
                    EVSPSingleton.getInstance().showToast(mapsActivity, mapsActivity.getResources().getString(R.string.noCSAvailable));
                else
                    EVSPSingleton.getInstance().showToast(mapsActivity, "There is no charging station in your " + radius + "km radius.");
            }

            for (int i = 0; chStationtList.size() > i; i++) {
                try {
                    // A missing location or an unparsable coordinate is printed and leaves that
                    // station's distance unset, while the type check below still runs.
                    double distance = mapsActivity.distance(
                            EVSPSingleton.getGpsTracker().getLocation().getLatitude(), EVSPSingleton.getGpsTracker().getLocation().getLongitude(),
                            Double.parseDouble(chStationtList.get(i).getChargingStationLatitude()), Double.parseDouble(chStationtList.get(i).getChargingStationLongitude()));

                    chStationtList.get(i).setDistance(String.valueOf(distance));
                } catch (Exception e) { e.printStackTrace(); }

                // The loop only ever sets these flags to true, so a type absent from this list
                // leaves its flag as it was.
                if (chStationtList.get(i).getStationTypeId() == ChargingStationType.Public) {
                    mapsActivity.isPublic = true;
                } else if (chStationtList.get(i).getStationTypeId() == ChargingStationType.Captive) {
                    mapsActivity.isCaptive = true;
                } else if (chStationtList.get(i).getStationTypeId() == ChargingStationType.Community) {
                    mapsActivity.isCommunity = true;
                }

            }
            mapsActivity.allStationList = chStationtList;
            // Runs after the loop so the checkboxes see the type flags just updated.
            mapsActivity.setFilterCheckBox();

        } else if (response.code() == Constants.Unauthorized) {
            mapsActivity.listLoader.setVisibility(View.GONE);
            EVSPSingleton.getInstance().showToast(mapsActivity, response.code() + " " + response.message());
        } else {
            mapsActivity.listLoader.setVisibility(View.GONE);
            EVSPSingleton.getInstance().showToast(mapsActivity, response.code() + " " + response.message());
        }
    }

    @Override
    public void onError(Exception e) {
        // The loader is hidden on failure too, so it does not keep spinning.
        mapsActivity.listLoader.setVisibility(View.GONE);
        EVSPSingleton.getInstance().showToast(mapsActivity, mapsActivity.getResources().getString(R.string.oops));
    }
}
