/*
 * Sends an EMSP start-charging request and acts on the Status field of the reply. "Accepted" hides
 * the refresh control and schedules a UiActionRunnable, built with this handler and the value 1,
 * ten seconds later. "Rejected" shows a toast and cancels the user's booking, and any other status
 * hides the initializing layout, shows refresh and shows a toast. Non-OK codes show the code and
 * message in a toast, and exceptions only hide the progress bar.
 */
package com.torbebex.electreefilib.controller;

import android.os.Handler;
import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class StartChargingTaskHandler implements BackgroundWorker.TaskHandler {

    public final InitialiseOCPICharging activity;
    public final JsonObject requestBody ;

    public StartChargingTaskHandler(InitialiseOCPICharging ocpiCharging, JsonObject jsonObject) {
        activity = ocpiCharging;
        requestBody = jsonObject;
    }

    @Override
    public Object backgroundTask() throws IOException{
        return EVSPSingleton.getRestApi()
                .emspStartCharging(requestBody).execute();
    }

    @Override
    public void onComplete(Object data) {
        // A null response throws at code(); the catch then only hides the progress bar.
        Response<JsonObject> response = (Response<JsonObject>) data;
        try {
            if (response.code() == Constants.RESULT_OK) {
                JsonObject bookingResponse = response.body();
                // A 200 reply with a null body changes nothing on screen.
                if (bookingResponse != null) {
                    // A missing Status field throws into the catch; the comparisons below ignore
                    // case.
                    String result = bookingResponse.get("Status").getAsString();
                    if (result.equalsIgnoreCase("Accepted")) {
                        activity.refresh.setVisibility(View.GONE);
                        // The no-argument Handler binds to the calling thread's Looper, so this
                        // needs onComplete to run on a Looper thread such as the main thread.
                        Handler delayTimer = new Handler();
                        // The delay is 10000 ms, i.e. ten seconds.
                        delayTimer.postDelayed(new UiActionRunnable(this, 1), 10000);
                    } else if (result.equalsIgnoreCase("Rejected")) {
                        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.receiveStatusAsRejected));
                        activity.cancelUserBooking(activity.chargerBookingDetailsModel);
                    } else {
                        activity.initializingLayout.setVisibility(View.INVISIBLE);
                        activity.refresh.setVisibility(View.VISIBLE);
                        EVSPSingleton.getInstance().showToast(activity, "No response recieved..");
                    }
                }
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
            }
        } catch (Exception e) {
            activity.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onError(Exception ex) {
        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
        // Hides both the initializing layout and the progress bar, but does not bring back
        // refresh, unlike the unknown-status path.
        activity.initializingLayout.setVisibility(View.INVISIBLE);
        activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
