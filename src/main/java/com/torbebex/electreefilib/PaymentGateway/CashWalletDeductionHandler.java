/*
 * Background task that asks the REST API to deduct a cash-wallet amount described by requestBody,
 * then reports the result on the payment screen. backgroundTask runs the call synchronously and
 * returns the whole Retrofit Response. onComplete reads the body as a number: zero or more counts
 * as success and opens the booking-success screen, and a negative value shows an
 * insufficient-balance message. amountText is used only in the success toast.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.BookingSuccessActivity;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class CashWalletDeductionHandler implements BackgroundWorker.TaskHandler {
    public final String amountText;
    public final JsonObject requestBody;
    public final NotificationPayment notificationPayment;

    public CashWalletDeductionHandler(NotificationPayment notificationPayment, JsonObject requestBody,String amountText) {
        this.notificationPayment = notificationPayment;
        this.requestBody = requestBody;
        this.amountText = amountText;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().deductCashWalletAmount(requestBody).execute();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete(Object result) {
        // The result is the raw Response returned by backgroundTask, which is why this cast holds.
        Response<Object> response = (Response) result;
        NotificationPayment notificationPayment = this.notificationPayment;
        try {
            if (response.code() == Constants.RESULT_OK) {
                // The body is turned into text and parsed as a double. A body of 12.5 succeeds and
                // -1 reports low balance. A null body becomes the text "null", which fails to
                // parse, and the catch below ends the method with no message.
                String resultStr = String.valueOf(response.body());
                double result1 = Double.parseDouble(resultStr);
                if (result1 >= 0) {
                    Toast.makeText(notificationPayment, Constants.rupeeText + amountText + " deducted from your wallet.", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(notificationPayment, BookingSuccessActivity.class);
                    // Pay-from is set on the booking before it goes into the intent, so the
                    // success screen receives the updated value.
                    notificationPayment.chargingStationBookingModel.setPayFrom("ChargingLogsActivity");
                    intent.putExtra("bookingdetails", notificationPayment.chargingStationBookingModel);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The payment screen is finished before the success screen starts, so back
                    // does not return to it.
                    notificationPayment.finish();
                    notificationPayment.startActivity(intent);
                } else {
                    // Which insufficient-balance message appears depends on the screen's
                    // isPaymentGatewayAvailable flag.
                    if (notificationPayment.isPaymentGatewayAvailable)
                        Toast.makeText(notificationPayment, R.string.insufficient_amount_in_wallet_kindly, Toast.LENGTH_LONG).show();
                    else
                        Toast.makeText(notificationPayment, R.string.insufficient_amount_in_wallet, Toast.LENGTH_LONG).show();
                }
            } else {
                // Both branches show the status code and message the same way.
                if (response.code() == Constants.Unauthorized)
                    Toast.makeText(notificationPayment, response.code() + " " + response.message(), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(notificationPayment, response.code() + " " + response.message(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception ex) {
        Toast.makeText(notificationPayment, R.string.onError, Toast.LENGTH_LONG).show();
    }
}
