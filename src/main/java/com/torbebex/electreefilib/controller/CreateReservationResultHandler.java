/*
 * Submits the JSON reservation request in BackgroundWorker's background step, then checks the
 * Retrofit response in onComplete. No response or a non-OK code shows a toast on the holder's
 * activity. An OK code finishes that activity and starts the charging-status screen with the
 * returned booking id. onError only prints the stack trace, so a failed call shows nothing on
 * screen.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.JIoBPModels.CreateReservation;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class CreateReservationResultHandler implements BackgroundWorker.TaskHandler {

    /**
     * Supplies the activity used for every toast and for the navigation on success.
     */
    public final BookingSubmitRunnable holder;

    public final JsonObject request;

    public CreateReservationResultHandler(BookingSubmitRunnable holder, JsonObject request) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().CreateReservation(request).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<CreateReservation> response = (Response<CreateReservation>) result;
        try {
            if (response == null) {
                EVSPSingleton.getInstance().showToast(holder.activity, "No response from the server");
                return;
            }

            if (response.code() != Constants.RESULT_OK) {
                if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
                }
                return;
            }

            Intent intent = new Intent(holder.activity, ChargingStatusJIOBPActivity.class);
            // If body() is null, the exception is caught below and no navigation happens.
            intent.putExtra("bookingId", response.body().getBookingId());
            // The "screen" extra set to "quick_charge" marks which flow launched the status
            // screen.
            intent.putExtra("screen", "quick_charge");
            // Calling finish() before startActivity removes the booking screen, so going back from
            // the status screen does not return to it.
            holder.activity.finish();
            holder.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
    }
}
