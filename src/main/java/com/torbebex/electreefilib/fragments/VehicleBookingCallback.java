/*
 * Receives the list of vehicles the user can book and stores it on OverViewFragmentFive, reached
 * through the BookingRequestRunnable that created this handler. A code other than RESULT_OK shows
 * a toast with the code and message, and exceptions in onComplete are logged.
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

public final class VehicleBookingCallback implements BackgroundWorker.TaskHandler {
    public final BookingRequestRunnable owner;
    public final JsonObject requestBody;

    public VehicleBookingCallback(BookingRequestRunnable owner, JsonObject requestBody) {
        this.owner = owner;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getVechileForBooking(this.requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response response = (Response) result;
        try {
            if (response.code() == Constants.RESULT_OK) {
                // Only the field is set and no view is refreshed here, so code that reads vehicles
                // sees the new list on its next access.
                owner.fragment.vehicles = (List) response.body();
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), response.code() + " " + response.message());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        // Unlike the other handlers, onError builds its message from the fragment's resources,
        // which requires the fragment to still be attached.
        EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), owner.fragment.getResources().getString(R.string.oops));
    }
}
