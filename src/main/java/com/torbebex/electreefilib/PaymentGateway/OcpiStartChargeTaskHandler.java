/*
 * Asks the server to start a charge for the given request under the current organization and, on a
 * success status, opens the charging status screen with the booking id from the reply. The screen
 * to launch from is the activity of the ReservationDetailsRunnable that created this task. Other
 * statuses show the code and message, a null response shows a no-response toast, and exceptions
 * are only printed.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.controller.ChargingStatusJIOBPActivity;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class OcpiStartChargeTaskHandler implements BackgroundWorker.TaskHandler {
    public final ReservationDetailsRunnable loader;
    public final JsonObject chargeRequest;

    public OcpiStartChargeTaskHandler(ReservationDetailsRunnable loader, JsonObject chargeRequest){
        this.loader = loader;
        this.chargeRequest = chargeRequest;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // The organization id goes as a separate string argument next to the request body and is
        // read from UserDetails when the call is made.
        return EVSPSingleton.getRestApi().OCPIStartCharge(String.valueOf(UserDetails.OrganizationId),
                chargeRequest).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<JsonObject> response = (Response<JsonObject>) result;
        try {
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    // The reply must carry BookingId as a number; a null body or missing field
                    // throws inside the inner try, so no screen opens and only a stack trace is
                    // printed.
                    JsonObject obj = response.body();
                    try {
                        Intent intent = new Intent(loader.activity, ChargingStatusJIOBPActivity.class);
                        intent.putExtra("bookingId", obj.get("BookingId").getAsInt());
                        intent.putExtra("ScreenName","transaction_detail_mahindra");
                        // The launching activity is not finished, so it stays on the back stack
                        // below the charging status screen.
                        loader.activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == Constants.Unauthorized) {

                    // Unauthorized and every other non-success status end the same way, with a
                    // toast of the code followed by the message.
                    EVSPSingleton.getInstance().showToast(loader.activity, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(loader.activity, response.code() + " " + response.message());
                }
            } else {
                EVSPSingleton.getInstance().showToast(loader.activity, "No response from the server");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
    }
}
