/*
 * Starts an OCPI charging session and, when the server accepts it, replaces the booking screen
 * with the charging status screen. OcpiBookingRunnable builds the JSON body and passes itself in,
 * and backgroundTask sends that body with the session's organization id, returning the full
 * Retrofit Response. onComplete checks the HTTP code first, then the booking id and status in the
 * body.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.JIoBPModels.OCPIStartStopChargingModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class StartChargingHandler implements BackgroundWorker.TaskHandler {
    public final OcpiBookingRunnable activityHolder;
    public final JsonObject requestBody;

    public StartChargingHandler(OcpiBookingRunnable activityHolder, JsonObject requestBody) {
        this.activityHolder = activityHolder;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // The organization id is read from SessionManager each time the task runs.
        return EVSPSingleton.getRestApi().OCPIJIOBPStartCharging(SessionManager.getInstance(activityHolder.activity).getOrganizationId(), requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<OCPIStartStopChargingModel> response = (Response<OCPIStartStopChargingModel>) result;
        OcpiBookingRunnable activityHolder = this.activityHolder;
        try {
            if (response == null) {
                EVSPSingleton.getInstance().showToast(activityHolder.activity, "No response from the server");
                return;
            }
            if (response.code() == Constants.RESULT_OK) {
                // A booking id of zero or less only shows the status text as a long toast.
                if (response.body().getBookingId() > 0) {
                    // The status must equal "ACCEPTED" exactly, case included; any other value is
                    // shown and the screen stays. A null body or status throws and is only
                    // printed.
                    if (!response.body().getStatus().equals("ACCEPTED")) {
                        Toast.makeText(activityHolder.activity, response.body().getStatus(), Toast.LENGTH_LONG).show();
                        return;
                    }
                    Intent openNextActivity = new Intent(activityHolder.activity, ChargingStatusJIOBPActivity.class);
                    // The status screen receives the booking id and the screen tag "quick_charge".
                    openNextActivity.putExtra("bookingId", response.body().getBookingId());
                    openNextActivity.putExtra("screen", "quick_charge");
                    // The booking screen is finished so it does not stay behind the status screen.
                    activityHolder.activity.finish();
                    activityHolder.activity.startActivity(openNextActivity);
                } else {
                    Toast.makeText(activityHolder.activity, response.body().getStatus(), Toast.LENGTH_LONG).show();
                }
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(activityHolder.activity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(activityHolder.activity, response.code() + " " + response.message());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception e) {
        // A failed call is only printed; the user gets no message.
        e.printStackTrace();
    }
}
