/*
 * Sends the gateway's payment response to the server's booking payment status update. On a
 * positive reply, it picks where the booking flow continues based on where the payment started.
 * BookingActivity payments and the fallback case go to the gateway's insertOtpForBooking with 1 or
 * 2 as the first argument. ChargingLogsActivity goes to BookingSuccessActivity, and a non-empty
 * fromNotificatiion goes to ChargingBookingIdActivity. A null body, an exception or a network
 * error finishes the gateway.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.controller.BookingSuccessActivity;
import com.torbebex.electreefilib.controller.ChargingBookingIdActivity;
import com.torbebex.electreefilib.models.PayTmResponseModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

/**
 * Background task for updatePaymentStatusBooking in BillDeskPaymentGateway.
 */
public final class UpdatePaymentStatusBookingTask implements BackgroundWorker.TaskHandler {

    public final BillDeskPaymentGateway gateway;
    public final PayTmResponseModel response;

    public UpdatePaymentStatusBookingTask(BillDeskPaymentGateway gateway, PayTmResponseModel response) {
        this.gateway = gateway;
        this.response = response;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().updatePaymentStatusBooking(response).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        BillDeskPaymentGateway g = gateway;
        if (result != null) {
            try {
                JsonPrimitive changeData = (JsonPrimitive) result;
                // The body is expected to be a JSON number. Zero or a negative value leaves the
                // gateway as it is, with no message.
                int isSuccess = changeData.getAsInt();
                if (isSuccess > 0) {
                    // The order of checks matters. payFrom is compared case-insensitively with
                    // both activity names before fromNotificatiion is checked, so a
                    // ChargingLogsActivity payment opened from a notification still goes to
                    // BookingSuccessActivity. A null payFrom throws, and the catch block finishes
                    // the gateway.
                    if (g.bookingModel.getPayFrom().equalsIgnoreCase("BookingActivity")) {
                        g.insertOtpForBooking(1, true);
                    } else if (g.bookingModel.getPayFrom().equalsIgnoreCase("ChargingLogsActivity")) {
                        Intent in = new Intent(g, BookingSuccessActivity.class);
                        in.putExtra("bookingdetails", g.bookingModel);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        g.finish();
                        g.startActivity(in);
                    } else if (g.fromNotificatiion.length() > 0) {
                        Intent in = new Intent(g, ChargingBookingIdActivity.class);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        g.finish();
                        g.startActivity(in);
                    } else {
                        g.insertOtpForBooking(2, true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                g.finish();
            }
        } else {
            EVSPSingleton.getInstance().showToast(g, "No response from the server");
            g.finish();
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
        gateway.dialog.dismiss();
        gateway.finish();
    }
}
