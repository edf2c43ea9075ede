/*
 * Background task that posts a payment gateway response to the server and routes the
 * NotificationPayment activity by the reply. backgroundTask returns only the response body, so a
 * missing body reaches onComplete as null. A TXN_SUCCESS status with a positive integer reply
 * dismisses the progress dialog and opens the next screen: the booking success screen for a
 * ChargingLogsActivity origin, otherwise ChargingBookingIdActivity. Every other outcome, including
 * exceptions, dismisses the dialog and leaves the activity open.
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

public final class PaymentResponseTask implements BackgroundWorker.TaskHandler {
    
    public final NotificationPayment paymentActivity;
    public final PayTmResponseModel paymentResponse;

    public PaymentResponseTask(NotificationPayment paymentActivity, PayTmResponseModel paymentResponse) {
        this.paymentActivity = paymentActivity;
        this.paymentResponse = paymentResponse;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() blocks on the network; when the HTTP status is not successful, body() is null,
        // which onComplete handles as "no response".
        return EVSPSingleton.getRestApi().postPaymentResponse(paymentResponse).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        NotificationPayment paymentActivity = this.paymentActivity;
        if (result != null) {
            try {
                Intent chargingIntent;
                // The status checked is the one in the gateway response that was sent, not the
                // server reply; a null status throws and goes to the catch.
                if (paymentResponse.getSTATUS().equalsIgnoreCase("TXN_SUCCESS")) {
                    // The reply must be a JSON primitive; another type fails the cast and reaches
                    // the catch, which only dismisses the dialog.
                    JsonPrimitive model = (JsonPrimitive) result;
                    if (model.getAsInt() > 0) {
                        result.toString();
                        paymentActivity.dialog.dismiss();
                        // fromOtherActivity is null-checked first, so a missing origin takes the
                        // ChargingBookingIdActivity branch.
                        if (paymentActivity.fromOtherActivity != null && paymentActivity.fromOtherActivity.equalsIgnoreCase("ChargingLogsActivity")) {
                            chargingIntent = new Intent(paymentActivity, BookingSuccessActivity.class);
                            // The model is tagged before it is placed in the intent, so the
                            // success screen receives the origin.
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
                    } else {
                        EVSPSingleton.getInstance().showToast(R.string.oops);
                        paymentActivity.dialog.dismiss();
                    }
                } else {
                    paymentActivity.dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
                paymentActivity.dialog.dismiss();
            }
        } else {
            EVSPSingleton.getInstance().showToast(paymentActivity, "No response from the server");
            paymentActivity.dialog.dismiss();
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
        paymentActivity.dialog.dismiss();
    }
}
