/*
 * Checks, on the background worker, whether the OCPI session of a booking has started. When the
 * returned transaction id is positive, the initialising screen sets chargingDetails to false,
 * closes, and opens ChargingLogsActivity with the booking under "bookingdetails". A zero or
 * negative id only sets chargingDetails to true. Null responses, non-OK codes and failures show
 * toasts.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.TransactionDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

/**
 * Asks whether the OCPI charging session of the booking has started; once it has a transaction,
 * the charging status screen replaces the initialising one (as ChargingDetailsTask does for the
 * other chargers).
 */
public final class EmspTransactionDetailTask implements BackgroundWorker.TaskHandler {
    public final InitialiseOCPICharging activity;
    public final JsonObject requestBody;
    /**
     * Passed on unchanged to the charging status screen.
     */
    public final ChargerBookingDetailsModel bookingDetails;

    public EmspTransactionDetailTask(InitialiseOCPICharging activity, JsonObject requestBody, ChargerBookingDetailsModel bookingDetails) {
        this.activity = activity;
        this.requestBody = requestBody;
        this.bookingDetails = bookingDetails;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Synchronous call on the worker thread; onComplete receives the Response.
        return EVSPSingleton.getRestApi().getEMSPTransactionDetail(requestBody).execute();
    }

    @Override
    public void onComplete(Object responseObj) {
        Response<TransactionDetails> response = (Response<TransactionDetails>) responseObj;
        if (response == null) {
            EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.NullResponse));
            return;
        }
        try {
            // Only RESULT_OK is inspected; any other code is shown as code and message.
            if (response.code() == Constants.RESULT_OK) {
                // No transaction yet: chargingDetails = true makes the next refresh ask again.
                if (response.body().getTransactionId() > 0) {
                    activity.chargingDetails = false;
                    Intent intent = new Intent(activity, ChargingLogsActivity.class);
                    intent.putExtra("bookingdetails", bookingDetails);
                    // finish() only marks the activity as finishing, so startActivity from it on
                    // the next line still opens the status screen.
                    activity.finish();
                    activity.startActivity(intent);
                } else {
                    activity.chargingDetails = true;
                }
            } else {
                EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
            }
        } catch (Exception e) {
            // A null body makes getTransactionId throw. It lands here, is only printed, and leaves
            // chargingDetails as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
