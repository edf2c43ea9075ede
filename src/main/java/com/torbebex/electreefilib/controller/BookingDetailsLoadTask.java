/*
 * Fetches one charger booking's details through the REST API and, on success, opens
 * BookingDetailsActivity with the result. BackgroundWorker runs backgroundTask with the JSON
 * request given at construction. The resulting Retrofit response then reaches onComplete, which
 * branches on its HTTP code, and onError covers a failed call. A non-OK code or an empty body ends
 * in a toast on the logs activity instead of navigation.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class BookingDetailsLoadTask implements BackgroundWorker.TaskHandler {
    public final ChargingLogsActivity activity;
    public final JsonObject request;

    public BookingDetailsLoadTask(ChargingLogsActivity activity, JsonObject request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // execute() is Retrofit's synchronous call, so it blocks until the response arrives, and
        // network failures surface as IOException.
        return EVSPSingleton.getRestApi().ViewBookingDetailsById(request).execute();
    }

    @Override
    public final void onComplete(Object result) {
        // The cast relies on backgroundTask having returned this Retrofit response; any exception
        // in the branches below is only printed.
        Response<ChargerBookingDetailsModel> response = (Response<ChargerBookingDetailsModel>) result;
        try {
            if (response.code() == Constants.RESULT_OK) {
                ChargerBookingDetailsModel chargerBookingDetailsModel = response.body();
                if (chargerBookingDetailsModel != null) {
                    Intent bookingDetails = new Intent(activity, BookingDetailsActivity.class);
                    // The model travels under the extra key "bookingdetails", so the receiving
                    // screen must read it with the same key.
                    bookingDetails.putExtra("bookingdetails", chargerBookingDetailsModel);
                    activity.startActivity(bookingDetails);
                } else {
                    EVSPSingleton.getInstance().showToast(activity, "No response from the server");
                }
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception e) {
        Toast.makeText(activity, activity.getResources().getString(R.string.onError), Toast.LENGTH_LONG).show();
    }
}
