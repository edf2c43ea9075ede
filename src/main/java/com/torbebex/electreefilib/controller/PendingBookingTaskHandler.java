/*
 * Fetches pending booking details on a worker thread and, on success, opens PaymentDetails with
 * the booking model under "bookingdetails". The booking screen stays open underneath. Other status
 * codes show the code and message, a network exception shows the generic "oops" message, and a
 * null result is ignored.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.PaymentGateway.PaymentDetails;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class PendingBookingTaskHandler implements BackgroundWorker.TaskHandler {

    public final BookChargerNowActivity bookingActivity;
    public final JsonObject bookingJson;

    public PendingBookingTaskHandler(BookChargerNowActivity bookingActivity, JsonObject bookingJson) {
        this.bookingActivity = bookingActivity;
        this.bookingJson = bookingJson;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().GetPendingBookingDetails(bookingJson).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<ChargingStationBookingModel> response = (Response<ChargingStationBookingModel>) result;
        // A null result is dropped silently: no toast and no navigation.
        if (response != null) {
            try {
                if (response.code() == Constants.RESULT_OK) {
                    ChargingStationBookingModel mChargingStationBookingModel =
                            response.body();
                    // Marks the model with the screen that started the payment before it is handed
                    // to PaymentDetails. A null body throws here and is only printed, so no screen
                    // opens.
                    mChargingStationBookingModel.setPayFrom("BookingActivity");
                    Intent paymentDetails = new Intent(bookingActivity, PaymentDetails.class);
                    paymentDetails.putExtra("bookingdetails", mChargingStationBookingModel);
                    // No finish() here, so Back from the payment screen returns to this booking
                    // screen.
                    bookingActivity.startActivity(paymentDetails);
                } else {
                    // Both branches show the status code and server message.
                    if (response.code() == Constants.Unauthorized) {
                        EVSPSingleton.getInstance().showToast(bookingActivity, response.code() + " " + response.message());
                    } else {
                        EVSPSingleton.getInstance().showToast(bookingActivity, response.code() + " " + response.message());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(bookingActivity, bookingActivity.getResources().getString(R.string.oops));
    }
}
