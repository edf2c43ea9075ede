/*
 * Fetches corporate vehicle suggestions for the booking screen's auto-complete field.
 * BackgroundWorker runs backgroundTask, which executes the Retrofit call synchronously, then
 * passes the Response to onComplete or the thrown exception to onError. On a RESULT_OK status, the
 * activity's vehicleModelArrayList is replaced by the response body and pushed into its
 * auto-complete adapter. Exceptions are printed, and onError also shows a toast.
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

public final class VehicleAutoCompleteTask implements BackgroundWorker.TaskHandler {

    public final BookChargerActivity activity;
    public final JsonObject request;

    public VehicleAutoCompleteTask(BookChargerActivity activity, JsonObject request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // execute() blocks until the server answers, so this must only run on the worker thread;
        // an IOException propagates out of this method.
        return EVSPSingleton.getRestApi().CorporateVehiclesAutoComplete(request).execute();
    }

    @Override
    public final void onComplete(Object response) {
        Response dataResponse = (Response) response;
        final BookChargerActivity activity = this.activity;

        try {
            if (dataResponse != null) {
                if (dataResponse.code() == Constants.RESULT_OK) {

                    // clear() empties the old list object before the field is pointed at the body,
                    // so any other holder of that old object sees it empty.
                    activity.vehicleModelArrayList.clear();
                    // This is a raw cast with no element type check. A null body leaves the field
                    // null and the adapter untouched.
                    activity.vehicleModelArrayList = (ArrayList) dataResponse.body();
                    if (activity.vehicleModelArrayList != null) {
                        activity.vehicleAutoCompleteListAdapter.setData(activity.vehicleModelArrayList);
                        activity.vehicleAutoCompleteListAdapter.notifyDataSetChanged();
                    }
                }
            } else if (dataResponse.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(activity, dataResponse.code() + " " + dataResponse.message());

            }
        } catch (Exception e) {
            // Exceptions, including a ClassCastException from the body cast, are only printed and
            // never shown to the user.
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
