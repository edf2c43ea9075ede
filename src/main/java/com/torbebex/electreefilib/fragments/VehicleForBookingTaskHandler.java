/*
 * Fetches the bookable vehicles off the main thread. backgroundTask returns the whole Retrofit
 * Response so onComplete can branch on the status code. On RESULT_OK the body is stored on the
 * fragment; any other code shows the code and message as a toast. Worker failures reach onError,
 * which prints the trace and shows the oops text.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class VehicleForBookingTaskHandler implements BackgroundWorker.TaskHandler {

    public final VehicleBookingRunnable runner;
    public final JsonObject request;

    public VehicleForBookingTaskHandler(final VehicleBookingRunnable runner, final JsonObject request) {
        this.runner = runner;
        this.request = request;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getVechileForBooking(request).execute();
    }

    @Override
    public void onComplete(Object object) {
        // A null result gets through this cast. task.code() then throws inside the try, and that
        // exception is only printed.
        final Response task = (Response) object;
        final VehicleBookingRunnable runner = this.runner;
        try {
            if (task.code() == Constants.RESULT_OK) {
                // Only the field is set; nothing here refreshes any view that shows the vehicles.
                runner.fragment.vehicles = (List) task.body();

            } else if (task.code() == Constants.Unauthorized) {


                EVSPSingleton.getInstance().showToast(runner.fragment.getContext(), task.code() + " " + task.message());

            } else {


                EVSPSingleton.getInstance().showToast(runner.fragment.getContext(), task.code() + " " + task.message());

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        final VehicleBookingRunnable runner = this.runner;

        // The message text comes from the fragment's resources, so the fragment must still be
        // attached.
        EVSPSingleton.getInstance().showToast(runner.fragment.getContext(), runner.fragment.getResources().getString(R.string.oops));

    }
}
