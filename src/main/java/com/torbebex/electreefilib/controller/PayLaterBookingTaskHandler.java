/*
 * Submits a pay-later booking request and, when the server accepts it, moves on to paying the
 * balance. From an OK body, onComplete reads ResponseMessage, ErrorCode and BookingId and stores
 * BookingId on the booking activity. ErrorCode 0 calls payBalanceAmount with the amount given at
 * construction; any other ErrorCode dismisses the activity's dialog. Non-OK codes and onError
 * dismiss the dialog with a toast, while a failure to parse the body dismisses it without one.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class PayLaterBookingTaskHandler implements BackgroundWorker.TaskHandler {
    public final JsonObject requestBody;
    public final InstantBookingSubmitRunnable context;
    public final double amount;

    public PayLaterBookingTaskHandler(InstantBookingSubmitRunnable btnhandler, JsonObject bookingRequest, double amt) {
        this.context = btnhandler;
        this.requestBody = bookingRequest;
        this.amount = amt;
    }


    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().bookpaylater(this.requestBody).execute();
    }


    @Override
    public void onComplete(Object o) {
        Response<JsonObject> response = (Response<JsonObject>) o;

        // A null response leaves the dialog unchanged.
        if (response != null) {
            if (response.code() == Constants.RESULT_OK) {
                JsonObject responseData = response.body();

                try {
                    String responseMessage = responseData.get("ResponseMessage").getAsString();
                    int ErrorCode = responseData.get("ErrorCode").getAsInt();

                    // BookingId is read and stored before ErrorCode is checked, so it is set even
                    // for a rejected booking. If the field is missing, the call throws and the
                    // catch dismisses the dialog.
                    context.activity.BookingId = responseData.get("BookingId").getAsInt();

                    if (ErrorCode == 0) {
                        EVSPSingleton.getInstance().showToast(context.activity, responseMessage);


                        // On success the dialog stays open, and what happens next is up to
                        // payBalanceAmount.
                        context.activity.payBalanceAmount(amount);
                    } else {
                        EVSPSingleton.getInstance().showToast(context.activity, responseMessage);
                        context.activity.dialog.dismiss();
                    }
                } catch (Exception e) {
                    context.activity.dialog.dismiss();
                }
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(context.activity, response.code() + " " + response.message());
                context.activity.dialog.dismiss();
            } else {
                EVSPSingleton.getInstance().showToast(context.activity, response.code() + " " + response.message());
                context.activity.dialog.dismiss();
            }
        }
    }

    @Override
    public void onError(Exception ex) {
        this.context.activity.dialog.dismiss();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
