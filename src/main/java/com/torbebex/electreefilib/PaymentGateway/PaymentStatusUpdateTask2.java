/*
 * Background task that sends a payment response to the booking status update endpoint. When the
 * server replies with a positive integer, it moves NotificationPayment on to the next screen. It
 * does not check the gateway status itself, and onComplete dismisses the progress dialog once at
 * its end on every path.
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

public final class PaymentStatusUpdateTask2 implements BackgroundWorker.TaskHandler {
    
    public final NotificationPayment paymentActivity;
    public final PayTmResponseModel paymentResponse;

    public PaymentStatusUpdateTask2(NotificationPayment paymentActivity, PayTmResponseModel paymentResponse) {
        this.paymentActivity = paymentActivity;
        this.paymentResponse = paymentResponse;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().updatePaymentStatusBooking(paymentResponse).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        NotificationPayment paymentActivity = this.paymentActivity;
        if (result != null) {
            try {
                // A reply that is not a JSON primitive fails the cast and is only logged.
                JsonPrimitive model = (JsonPrimitive) result;
                Intent chargingIntent;
                // A reply of 0 or less opens no screen and shows no message; only the final
                // dismiss runs.
                if (model.getAsInt() > 0) {
                    // A ChargingLogsActivity origin leads to the booking success screen with the
                    // tagged model; any other or null origin leads to ChargingBookingIdActivity.
                    if (paymentActivity.fromOtherActivity != null && paymentActivity.fromOtherActivity.equalsIgnoreCase("ChargingLogsActivity")) {
                        chargingIntent = new Intent(paymentActivity, BookingSuccessActivity.class);
                        paymentActivity.chargingStationBookingModel.setPayFrom("ChargingLogsActivity");
                        chargingIntent.putExtra("bookingdetails", paymentActivity.chargingStationBookingModel);
                        chargingIntent.addFlags(67108864);
                        paymentActivity.finish();
                        paymentActivity.startActivity(chargingIntent);
                    } else{
                        chargingIntent=new Intent(paymentActivity, ChargingBookingIdActivity.class);
                        chargingIntent.addFlags(67108864);
                        paymentActivity.finish();
                        paymentActivity.startActivity(chargingIntent);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(paymentActivity, "No response from the server");
        }
        // Placed after every branch, including caught exceptions and the null-reply toast, so the
        // dialog is closed whenever onComplete runs.
        paymentActivity.dialog.dismiss();
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
        paymentActivity.dialog.dismiss();
    }
}
