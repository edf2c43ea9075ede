/*
 * Issues a start-charge request in the background, passing the organization id from UserDetails as
 * text along with the reservation body. On HTTP OK with a body whose Status is "ACCEPTED" in any
 * letter case, onComplete loads booking details for the returned BookingId, hides the re-initiate
 * button and shows the progress bar. Any other status goes to a Snackbar on the activity's root
 * layout. Non-OK codes and a null response become toasts.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class StartChargeTaskHandler implements BackgroundWorker.TaskHandler {
    public final StartChargeRunnable startRunnable;
    public final JsonObject requestBody;

    public StartChargeTaskHandler(StartChargeRunnable startRunnable, JsonObject requestBody) {
        this.startRunnable = startRunnable;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().OCPIStartCharge(String.valueOf(UserDetails.OrganizationId), requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<JsonObject> response = (Response<JsonObject>) result;


        try {
            if (null != response) {
                if (response.code() == Constants.RESULT_OK) {
                    JsonObject json = response.body();
                    // A null body ends here without any message to the user.
                    if (null != json) {
                        try {
                            // If Status is missing, json.get returns null and this line throws;
                            // the catch below only prints it.
                            if (json.get("Status").getAsString().equalsIgnoreCase("ACCEPTED")) {
                                String status = json.get("Status").toString();

                                try {
                                    // getAsInt throws if BookingId is missing or not numeric.
                                    // Because the two visibility changes share this try, they are
                                    // then skipped as well.
                                    startRunnable.activity.getBookingDetails(json.get("BookingId").getAsInt());
                                    startRunnable.activity.reInitiateCharging.setVisibility(View.GONE);
                                    startRunnable.activity.progressBar.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {

                                // toString gives the JSON text of the element, so a string status
                                // keeps its quotes, e.g. "\"REJECTED\"", and that quoted text is
                                // what the Snackbar shows.
                                if (json.get("Status").toString().length() > 0) {

                                    Snackbar.make(startRunnable.activity.root_view_ll, json.get("Status").toString(), Snackbar.LENGTH_LONG).show();

                                } else {

                                    Snackbar.make(startRunnable.activity.root_view_ll, "Request not Accepted. Please Try Again", Snackbar.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    if (response.code() == Constants.Unauthorized) {
                        EVSPSingleton.getInstance().showToast(startRunnable.activity, response.code() + " " + response.message());
                       
                    } else {
                        // Error replies show the code and reason, e.g. "500 Internal Server
                        // Error".
                        EVSPSingleton.getInstance().showToast(startRunnable.activity, response.code() + " " + response.message());
                    }
                }
            } else {
                EVSPSingleton.getInstance().showToast(startRunnable.activity, "No response from the server");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception ex) {
        ex.printStackTrace();
    }
}
