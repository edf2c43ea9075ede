/*
 * Sends a booking cancellation to the REST API off the main thread and handles the reply for
 * ChargingBookingListAdapter. backgroundTask makes the blocking call. onComplete then either
 * reopens ChargingDetailsActivity on success or hands the booking back to the adapter's status or
 * expiry handling. onError shows a generic message.
 */
package com.torbebex.electreefilib.adapter;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.controller.ChargingDetailsActivity;
import com.torbebex.electreefilib.models.BookingResponseModel;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

/**
 * Cancels a booking in the background.
 */
public final class CancelBookingTask implements BackgroundWorker.TaskHandler {


    public final JsonObject cancelRequest;

    /**
     * Passed back to the adapter when the server refuses the cancellation.
     */
    public final ChargerBookingDetailsModel bookingDetails;
    public final ChargingBookingListAdapter adapter;

    public CancelBookingTask(ChargingBookingListAdapter chargingBookingListAdapter, JsonObject cancelRequestModel, ChargerBookingDetailsModel chargerBookingModel) {
        adapter = chargingBookingListAdapter;
        cancelRequest = cancelRequestModel;
        bookingDetails = chargerBookingModel;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() blocks until the reply arrives, so this must run off the main thread; body()
        // is null for an unsuccessful HTTP response, which onComplete reports as no response.
        return EVSPSingleton.getRestApi().cancelledBookingByUser(cancelRequest).execute().body();
    }

    @Override
    public void onComplete(Object result) {

        if (result != null) {
            try {
                BookingResponseModel responseModel = (BookingResponseModel) result;
                // Any positive result code counts as success: a toast is shown,
                // ChargingDetailsActivity is started and the current screen is finished, which
                // requires the adapter's context to be an Activity.
                if (responseModel.getResultCode() > 0) {
                    EVSPSingleton.getInstance().showToast(adapter.context, adapter.context.getResources().getString(R.string.bookingCancelledSuccessfully));
                    Intent intent = new Intent(adapter.context, ChargingDetailsActivity.class);
                    adapter.context.startActivity(intent);
                    ((Activity) adapter.context).finish();
                } else {
                    int resultCode = responseModel.getResultCode();
                    // -3 shows the booking status; any other code of zero or below, such as -1,
                    // shows the expiry message with the server's result details.
                    if (resultCode == -3) {
                        adapter.viewStatus(adapter.context, bookingDetails);
                    } else {
                        adapter.periodExpire(adapter.context, bookingDetails, responseModel.getResultDetails());
                    }
                }

            } catch (Exception e) {
                // A reply of another type fails the cast and ends here, leaving the screen
                // unchanged.
                e.printStackTrace();
            }
        } else {

            EVSPSingleton.getInstance().showToast(adapter.context, "No response from the server");
        }
    }

    @Override
    public void onError(Exception exception) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }

}
