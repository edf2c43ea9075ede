/*
 * Sends a cancel-reservation request in the background and reports the server's result through the
 * adapter's context. backgroundTask makes the call with Retrofit's blocking execute(). onComplete
 * reads the response status and body, shows a toast, and when the body carries a positive error
 * code it opens ChargingDetailsActivity and finishes the current screen. That last step casts the
 * adapter's context to Activity.
 */
package com.torbebex.electreefilib.adapter;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.ChargingDetailsActivity;
import com.torbebex.electreefilib.models.Mahindra.MahindraCancelBookingModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class CancelBookingTask2 implements BackgroundWorker.TaskHandler<Response<MahindraCancelBookingModel>> {
    public final ChargingBookingListAdapter adapter;
    public final JsonObject requestJson;

    public CancelBookingTask2(final ChargingBookingListAdapter adapter, JsonObject requestJson) {
        this.adapter = adapter;
        this.requestJson = requestJson;
    }


    @Override
    public Response<MahindraCancelBookingModel>backgroundTask() throws IOException {
        // execute() blocks until the server answers, and a network failure is thrown as
        // IOException from here.
        return EVSPSingleton.getRestApi().MahindraCancelReservation(requestJson).execute();
    }


    @Override
    public void onComplete(Response<MahindraCancelBookingModel> response) {
        ChargingBookingListAdapter adapter = this.adapter;


        try {
            if (response != null) {
                // Only a result-OK status reads the body; a null body throws here and is caught
                // below, with the exception only printed.
                if (response.code()== Constants.RESULT_OK) {

                   // A positive error code shows the server's message, or a fixed success text if
                   // that message is empty, and then restarts the details screen. A code of zero
                   // or less shows nothing and does nothing else.
                   if(response.body().getErrorCode() > 0) {
                       if (response.body().getErrorMessage().length() > 0) {
                           EVSPSingleton.getInstance().showToast(adapter.context, response.body().getErrorMessage());
                       } else {
                           EVSPSingleton.getInstance().showToast(adapter.context, "Booking cancelled successfully");
                       }
                       Intent intent = new Intent(adapter.context, ChargingDetailsActivity.class);
                       adapter.context.startActivity(intent);
                       ((Activity) adapter.context).finish();
                   }
                } else if (response.code()== Constants.Unauthorized) {
                    // Both the unauthorized status and every other status show the HTTP code
                    // followed by the status message.
                    EVSPSingleton.getInstance().showToast(adapter.context, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(adapter.context, response.code() + " " + response.message());
                }
            } else {
                EVSPSingleton.getInstance().showToast(adapter.context, "No response from the server");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onError(Exception error) {
        // Prints the failure and shows only the generic oops string.
        error.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
