/*
 * Loads one booking's details for BookingSuccessActivity. backgroundTask() runs
 * getBookingDetailsById synchronously on the worker thread and returns the raw Retrofit Response.
 * onComplete() then casts it back, passes the body to setOTP() on success unless the booking is
 * cash, and otherwise shows the status code and message.
 */
package com.torbebex.electreefilib.controller;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

/**
 * Fetches the booking details ({@code getBookingDetailsById}) for
 * BookingSuccessActivity and calls setOTP() unless the booking is paid in cash.
 */
public final class BookingSuccessFetchTask implements BackgroundWorker.TaskHandler {

    public final BookingSuccessActivity activity;
    public final JsonObject             request;

    public BookingSuccessFetchTask(BookingSuccessActivity activity, JsonObject request) {
        this.activity = activity;
        this.request  = request;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() blocks until the reply arrives; an IOException propagates to BackgroundWorker.
        return EVSPSingleton.getRestApi().getBookingDetailsById(request).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<ChargerBookingDetailsModel> response = (Response<ChargerBookingDetailsModel>) result;
        // A null result ends here silently, with no toast.
        if (response == null) return;
        try {
            if (response.code() == Constants.RESULT_OK) {
                ChargerBookingDetailsModel rBDM = response.body();
                // Cash bookings skip setOTP(), so the fetched body is not used for them.
                if (!activity.isCash) {
                    activity.setOTP(rBDM);
                }
            } else {
                // Both branches show the same code-and-message toast.
                if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                }
            }
        } catch (Exception e) {
            // Exceptions thrown while updating the screen are only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        AppCompatActivity host = activity;
        // The host's resources supply the generic failure text.
        EVSPSingleton.getInstance().showToast(host, host.getResources().getString(R.string.oops));
    }
}
