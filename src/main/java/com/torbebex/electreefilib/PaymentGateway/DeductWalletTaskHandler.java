/*
 * Charges a booking to the user's wallet as a BackgroundWorker task for NotificationPayment.
 * backgroundTask posts requestBody to deductMoneyFromWallet and blocks on the worker thread.
 * onComplete reads the response body as the new balance. A non-negative balance is stored in the
 * session, confirmed with a toast, and followed by BookingSuccessActivity with the booking marked
 * as paid from "ChargingLogsActivity". A negative balance means insufficient funds, and the
 * message shown depends on whether a payment gateway is available.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.BookingSuccessActivity;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class DeductWalletTaskHandler implements BackgroundWorker.TaskHandler {

    /**
     * This field contains the request body of the REST API.
     */
    public final JsonObject requestBody;

    /**
     * This field contains the value of amount.
     */
    public final String amount;

    /**
     * This field is used to hold the invoker of the class.
     */
    public final NotificationPayment payment;

    public DeductWalletTaskHandler(final NotificationPayment payment, final JsonObject requestBody, final String amount){
        this.payment = payment;
        this.requestBody = requestBody;
        this.amount = amount;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().deductMoneyFromWallet(requestBody).execute();
    }

    @Override
    public final void onComplete(final Object response) {
        final Response<Double> mResponse = (Response<Double>) response;
        try {
            if (mResponse.code() == Constants.RESULT_OK) {
                // The body is turned into text and parsed again. For example, a body of 120.5
                // gives a balance of 120.5, which is stored as "120.5".
                final double balance = Double.parseDouble(String.valueOf(mResponse.body()));
                // A balance of exactly 0 still counts as success; for example, -1 takes the
                // insufficient-funds branch.
                if (balance >= 0) {
                    SessionManager.getInstance(payment).setBalance(String.valueOf(balance));
                    Toast.makeText(payment, Constants.rupeeText + amount + " deducted from your wallet.", Toast.LENGTH_LONG).show();
                    final Intent intent = new Intent(payment, BookingSuccessActivity.class);
                    payment.chargingStationBookingModel.setPayFrom("ChargingLogsActivity");
                    intent.putExtra("bookingdetails", payment.chargingStationBookingModel);
                    // CLEAR_TOP removes activities above an existing BookingSuccessActivity, and
                    // the payment screen finishes before the success screen starts.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    payment.finish();
                    payment.startActivity(intent);
                } else {
                    // With a gateway available, the user sees the "kindly" variant of the
                    // insufficient-funds message instead of the plain one.
                    if (payment.isPaymentGatewayAvailable)
                        Toast.makeText(payment, R.string.insufficient_amount_in_wallet_kindly, Toast.LENGTH_LONG).show();
                    else
                        Toast.makeText(payment, R.string.insufficient_amount_in_wallet, Toast.LENGTH_LONG).show();
                }
            } else if (mResponse.code() == Constants.Unauthorized) {
                // Unauthorized and every other non-OK code produce the same toast, showing the
                // status code followed by the HTTP message.
                Toast.makeText(payment, mResponse.code() + " " + mResponse.message(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(payment, mResponse.code() + " " + mResponse.message(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // A null body makes parsing throw; it is logged and reported.
            e.printStackTrace();
            onError(e);
        }
    }

    @Override
    public final void onError(Exception error) {
        // Shows one generic message; the exception itself is neither shown nor logged here.
        Toast.makeText(payment, R.string.onError, Toast.LENGTH_LONG).show();
    }
}
