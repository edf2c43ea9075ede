/*
 * Fetches a charging station's coordinates through a blocking REST call and reports the outcome
 * with toasts. backgroundTask returns the whole Retrofit Response rather than just its body, so
 * onComplete can branch on the HTTP status code before it reads any JSON.
 */
package com.torbebex.electreefilib.adapter;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class ChargingStationLocationHandler implements BackgroundWorker.TaskHandler {
    public final ChargingBookingListAdapter adapter;
    public final JsonObject request;

    public ChargingStationLocationHandler(ChargingBookingListAdapter adapter, JsonObject request) {
        this.adapter = adapter;
        this.request = request;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() runs synchronously, so this must not run on the main thread; network failures
        // surface as IOException.
        return EVSPSingleton.getRestApi().getChargingStationLatLongById(this.request).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response response = (Response) result;
        ChargingBookingListAdapter adapter = this.adapter;

        try {
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    JsonObject body = (JsonObject) response.body();
                    if (body != null) {
                        // If either coordinate field is missing, get returns null and this call
                        // throws; the catch below prints it and no toast is shown.
                        body.get("ChargingStationLatitude").getAsString();
                        body.get("ChargingStationLongitude").getAsString();

                        if (EVSPSingleton.getGpsTracker().getLocation() == null
                                || EVSPSingleton.getGpsTracker().getLocation() == null) {
                            EVSPSingleton.getInstance().showToast(R.string.NoLocation);
                        }
                    }
                } else if (response.code() == Constants.Unauthorized) {
                    // An unauthorized status and any other non-OK status both show the numeric
                    // code with the server message, e.g. "404 Not Found".
                    EVSPSingleton.getInstance().showToast(adapter.context, response.code()+" "+response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(adapter.context, response.code()+" "+response.message());
                }
            } else {
                EVSPSingleton.getInstance().showToast(adapter.context, "No response from the server");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        // Unlike onComplete, this path has no status code to show, so it falls back to a fixed
        // string resource.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
