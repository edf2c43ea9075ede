/*
 * Background handler for the card-payment path of BookingSuccessActivity. backgroundTask fetches
 * the booking through the REST API using the prepared request body. onComplete then reads the
 * booking status to decide whether charging may start. With status 1 it either opens the charging
 * screen straight away or first asks the user to confirm the connector. Any other status, and any
 * non-OK HTTP code, ends in a toast.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class BookingDetailsTask implements BackgroundWorker.TaskHandler {

    /**
     * The activity supplies both the charging model and the gunSensingMode flag read in
     * onComplete. The request body holds the booking ID and organization built by getBookingById.
     */
    public final BookingSuccessActivity activity;
    public final JsonObject requestBody;

    /**
     *  Background task for getting the booking details
     * @param bookingSuccessActivity
     * @param jsonObject
     */

    public BookingDetailsTask(BookingSuccessActivity bookingSuccessActivity, JsonObject jsonObject) {
    this.activity = bookingSuccessActivity;
    this.requestBody = jsonObject;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getBookingDetailsById(requestBody).execute();
    }
    @Override
    public void onComplete(Object taskResult) {
        // A null result has nothing to handle, so no message is shown.
        if (taskResult == null) {
            return;
        }
        Response<ChargerBookingDetailsModel> result = (Response<ChargerBookingDetailsModel>) taskResult;

        try {
            if (result.code() == Constants.RESULT_OK) {
                ChargerBookingDetailsModel chargerBookingDetailsModel1 = result.body();
                if (chargerBookingDetailsModel1.getStatusID() == 1) {  // to check whether initialization of charging is allowed

                    // gunSensingMode picks the path: when set, charging starts without asking;
                    // otherwise the connector dialog asks for confirmation first. Both paths pass
                    // the activity's own model, not the body just received.
                    if (activity.gunSensingMode) {
                        activity.initiateCharging(activity.chargerBookingDetailsModel);

                    } else {
                        activity.showGunConnectorMessage(activity.chargerBookingDetailsModel);
                    }

                } else// if no, show message to the user
                {
                    EVSPSingleton.getInstance().showToast(activity,"The charging session can not be initiated as the otp has expired.");

                }
            } else {
                // HTTP failures show the code and the message, e.g. code 500 with message
                // "Internal Server Error" shows "500 Internal Server Error".
                if (result.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(activity,result.code() + " " + result.message());
                } else {
                    EVSPSingleton.getInstance().showToast(activity,result.code() + " " + result.message());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        // Failures reported by the worker are logged and then shown as the generic oops string.
        EVSPSingleton.getInstance().showToast(activity,activity.getResources().getString(R.string.oops));
    }
}
