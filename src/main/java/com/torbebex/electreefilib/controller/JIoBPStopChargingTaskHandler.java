/*
 * Sends a stop-charging request for the owner's activity in the background and reacts to the
 * reply. backgroundTask runs the call synchronously. onComplete casts the result back to a
 * Response. On HTTP OK with status "ACCEPTED" it sets isChargingStop, shows a toast and re-fetches
 * booking details; any other status gets a rejection toast. A non-OK code shows the code and
 * message, and a null response shows a no-response toast.
 */
package com.torbebex.electreefilib.controller;

import android.widget.Toast;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.JIoBPModels.OCPIStartStopChargingModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class JIoBPStopChargingTaskHandler implements BackgroundWorker.TaskHandler {
    public final BookingStatusRunnable owner;
    public final JsonObject requestBody;

    public JIoBPStopChargingTaskHandler(BookingStatusRunnable owner, JsonObject requestBody) {
        this.owner = owner;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().OCPIJIOBPStopCharging(requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<OCPIStartStopChargingModel> response = (Response<OCPIStartStopChargingModel>) result;


        try {
            if (null != response) {
                if (response.code() == Constants.RESULT_OK) {
                    OCPIStartStopChargingModel json = response.body();
                    // equals is case-sensitive, so only the exact text "ACCEPTED" takes this
                    // branch. A null body or null status throws here and is caught by the outer
                    // catch.
                    if (json.getStatus().equals("ACCEPTED")) {

                        try {
                            owner.activity.isChargingStop = true;
                            Toast.makeText(owner.activity, "Stop Command Initiated", Toast.LENGTH_LONG).show();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // This step has its own try, so a failure while setting the flag or
                        // showing the toast still lets the booking-details refresh run.
                        try {
                            owner.activity.getBookingDetails();
                            String hardReset = json.getActualStatus();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else
                        Toast.makeText(owner.activity, "Stop charging rejected", Toast.LENGTH_LONG).show();

                }else {
                    if (response.code() == Constants.Unauthorized) {
                        EVSPSingleton.getInstance().showToast(owner.activity, response.code() + " " + response.message());
                    } else {
                        EVSPSingleton.getInstance().showToast(owner.activity, response.code() + " " + response.message());
                    }
                }
            } else {
                EVSPSingleton.getInstance().showToast(owner.activity, "No response from the server");
            }
        } catch (Exception e) {
            // Anything thrown outside the inner blocks is printed only, so the user sees no
            // message in that case.
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Exception ex) {
        ex.printStackTrace();
    }
}
