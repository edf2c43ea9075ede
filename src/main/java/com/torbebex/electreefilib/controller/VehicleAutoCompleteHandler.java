/*
 * Fetches corporate vehicle suggestions for the given request and loads them into
 * BookChargerNowActivity's autocomplete adapter. onComplete replaces the activity's
 * vehicleModelArrayList field with the response body and hands it to the adapter. An unauthorized
 * reply shows a toast, and any other non-OK status is ignored.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public final class VehicleAutoCompleteHandler implements BackgroundWorker.TaskHandler {
    public final BookChargerNowActivity activity;
    public final JsonObject request;

    public VehicleAutoCompleteHandler(BookChargerNowActivity activity, JsonObject request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().CorporateVehiclesAutoComplete(request).execute();
    }

    @Override
    public void onComplete(Object o) {
        Response response = (Response) o;
        try {
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    // The old list is cleared before the field points at the new body, so any
                    // other holder of the old list object then sees it empty.
                    activity.vehicleModelArrayList.clear();
                    activity.vehicleModelArrayList = (ArrayList) response.body();
                    // A null body leaves the field null, and the adapter keeps its previous data.
                    if (activity.vehicleModelArrayList != null) {
                        activity.vehicleAutoCompleteListAdapter.setData(activity.vehicleModelArrayList);
                        activity.vehicleAutoCompleteListAdapter.notifyDataSetChanged();
                    }
                } else if (response.code() == Constants.Unauthorized) {

                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(Exception ex) {
        ex.printStackTrace();
        // This toast overload takes no activity; the error is also logged.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
