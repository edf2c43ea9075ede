/*
 * Checks whether a charging transaction has started for the booking shown by InitialiseCharging.
 * backgroundTask calls chargingdetail synchronously. On an OK reply with a positive transaction
 * id, onComplete clears the activity's chargingDetails flag and swaps the screen for
 * ChargingLogsActivity, passing the booking details and payment mode. Otherwise it sets the flag
 * to true or shows a toast.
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

public final class ChargingDetailsTask implements BackgroundWorker.TaskHandler {
    public final InitialiseCharging activity;
    public final JsonObject requestBody;
    public final ChargerBookingDetailsModel bookingDetails;

    public ChargingDetailsTask(InitialiseCharging activity, JsonObject requestBody, ChargerBookingDetailsModel bookingDetails) {
        this.activity = activity;
        this.requestBody = requestBody;
        this.bookingDetails = bookingDetails;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().chargingdetail(requestBody).execute();
    }

    @Override
    public void onComplete(Object responseObj) {
        Response<TransactionDetails> response = (Response<TransactionDetails>) responseObj;
        if (response != null) {
            // Exceptions inside this block, such as a null body on an OK code, are swallowed with
            // no message.
            try {
                if (response.code() == Constants.RESULT_OK) {
                    // A transaction id above zero means a transaction exists; an id of 0 or below
                    // only sets chargingDetails to true and keeps this screen.
                    if (response.body().getTransactionId() > 0) {
                        activity.chargingDetails = false;
                        Intent intent = new Intent(activity, ChargingLogsActivity.class);
                        intent.putExtra("bookingdetails", bookingDetails);
                        intent.putExtra("paymetMode", activity.paymetMode);
                        // Finishing first removes this screen from the back stack; startActivity
                        // still launches the next screen from the finishing activity.
                        activity.finish();
                        activity.startActivity(intent);
                    } else {
                        activity.chargingDetails = true;
                    }
                } else if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                }
            } catch (Exception ignore) {
            }
        } else {
            // A null response shows the NullResponse string resource.
            EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.NullResponse));
        }

    }

    /**
     * A failed background call shows the generic oops message.
     */
    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
