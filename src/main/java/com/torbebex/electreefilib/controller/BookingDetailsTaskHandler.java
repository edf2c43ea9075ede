/*
 * Fetches booking details on a background thread through BackgroundWorker and applies them to the
 * owner's activity. backgroundTask sends the JSON body through the shared REST client and returns
 * the raw Response. That Response becomes the argument of onComplete, which unwraps it. On HTTP OK
 * the body is stored on the activity and its UI is refreshed; any other outcome only shows a
 * toast.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.JIoBPModels.BookingDetailsByIdModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class BookingDetailsTaskHandler implements BackgroundWorker.TaskHandler {
    public final CompleteBookingRunnable4 owner;
    public final JsonObject requestBody;

    public BookingDetailsTaskHandler(CompleteBookingRunnable4 owner, JsonObject requestBody) {
        this.owner = owner;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // execute() blocks until the server answers, so this call belongs on the worker thread; an
        // IOException from the network is thrown on to BackgroundWorker.
        return EVSPSingleton.getRestApi().GetBookingDetailsById(requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {
        // The unchecked cast holds because backgroundTask above is the only producer of this
        // result.
        Response<BookingDetailsByIdModel> response = (Response<BookingDetailsByIdModel>) result;


        try {
            if (null != response) {
                if (response.code() == Constants.RESULT_OK) {
                    // The body is stored before UpdateUI so the refresh reads the new details.
                    owner.activity.bookingDetails = response.body();
                    owner.activity.UpdateUI();
                } else {
                    if (response.code() == Constants.Unauthorized) {
                        // The toast joins the status code and reason with a space, e.g. a 401
                        // reply with reason "Unauthorized" gives "401 Unauthorized".
                        EVSPSingleton.getInstance().showToast(owner.activity, response.code() + " " + response.message());
                    } else {
                        EVSPSingleton.getInstance().showToast(owner.activity, response.code() + " " + response.message());
                    }
                }
            } else {
                EVSPSingleton.getInstance().showToast(owner.activity, "No response from the server");
            }
        } catch (Exception e) {
            // Exceptions from the UI update are printed and swallowed, so the screen keeps its
            // previous state.
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception ex) {
        ex.printStackTrace();
    }
}
