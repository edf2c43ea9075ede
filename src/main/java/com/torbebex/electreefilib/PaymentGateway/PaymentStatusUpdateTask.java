/*
 * Sends the Paytm result to the server and routes the user once the booking's payment status is
 * updated. A positive integer reply counts as success, and the booking's PayFrom value then picks
 * the next step: an OTP insert with 1 or 2, or a move to BookingSuccessActivity. The progress
 * dialog is dismissed after each outcome, including errors.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.controller.BookingSuccessActivity;
import com.torbebex.electreefilib.models.PayTmResponseModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class PaymentStatusUpdateTask implements BackgroundWorker.TaskHandler {

    public final PaymentDetails paymentDetails;
    public final PayTmResponseModel payTmResponse;

    public PaymentStatusUpdateTask(PaymentDetails paymentDetails, PayTmResponseModel payTmResponse) {
        this.paymentDetails = paymentDetails;
        this.payTmResponse = payTmResponse;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Only body() is returned, and Retrofit gives null for a non-2xx reply, so such replies
        // are reported in onComplete as no response.
        return EVSPSingleton.getRestApi().updatePaymentStatusBooking(payTmResponse).execute().body();
    }

    @Override
    public void onComplete(Object body) {
        if (body != null) {
            try {
                // A body that is not a JsonPrimitive integer throws and is swallowed. Zero or a
                // negative value skips all routing, leaving only the dialog dismissal.
                if (((JsonPrimitive) body).getAsInt() > 0) {

                    // PayFrom is matched case-insensitively against the calling screen names; any
                    // value other than the two checked falls to the OTP insert with 2.
                    if (paymentDetails.bookingModel.getPayFrom().equalsIgnoreCase("BookingActivity")) {

                        paymentDetails.insertOtpForBooking(1, true);
                    } else {
                        if (paymentDetails.bookingModel.getPayFrom().equalsIgnoreCase("ChargingLogsActivity")) {
                            Intent intent = new Intent(paymentDetails, BookingSuccessActivity.class);
                            intent.putExtra("bookingdetails", paymentDetails.bookingModel);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // finish() drops this screen before the success screen starts, and
                            // CLEAR_TOP removes any activities above an existing
                            // BookingSuccessActivity.
                            paymentDetails.finish();
                            paymentDetails.startActivity(intent);
                        } else {
                            paymentDetails.insertOtpForBooking(2, true);
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(paymentDetails, "No response from the server");
        }
        paymentDetails.dialog.dismiss();
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
        paymentDetails.dialog.dismiss();
    }
}
