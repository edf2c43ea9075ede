/*
 * Charges a booking to the cash wallet and acts on the balance the server returns. The body is
 * read as a number. Zero or more means the charge went through, and the success screen opens. A
 * negative value means the balance was short, and the screen's countdown is started again with its
 * saveTimerCountDown field.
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

/**
 * Deducts the amount from the cash wallet in the background. On success opens
 * {@link BookingSuccessActivity}; on an insufficient balance restarts the activity's timer.
 */
public final class DeductCashWalletTask implements BackgroundWorker.TaskHandler {

    public final PayWithPaytm activity;
    public final JsonObject requestBody;
    /**
     * Read only by the success toast; the server call sends requestBody alone.
     */
    public final String amount;

    public DeductCashWalletTask(PayWithPaytm activity, JsonObject requestBody, String amount) {
        this.activity = activity;
        this.requestBody = requestBody;
        this.amount = amount;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().deductCashWalletAmount(requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {
        // A null result throws on code() below and is only printed.
        Response<Object> response = (Response<Object>) result;
        try {
            if (response.code() == Constants.RESULT_OK) {
                // The body is turned into text and parsed, e.g. 0 or 12.5 pass this check and -1
                // fails it. A null body becomes "null", which throws NumberFormatException and is
                // printed with no message to the user.
                if (Double.parseDouble(String.valueOf(response.body())) >= 0.0) {
                    Toast.makeText(activity, Constants.rupeeText + amount + " deducted from your wallet.", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(activity, BookingSuccessActivity.class);
                    intent.putExtra("bookingdetails", activity.bookingModel);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.finish();
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, R.string.insufficient_amount_in_wallet, Toast.LENGTH_LONG).show();
                    // Restarts the owning screen's countdown with the value held in its
                    // saveTimerCountDown field.
                    activity.startTimer(activity.saveTimerCountDown);
                }
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception exception) {
        // Unlike onComplete, this shows no server detail and does not print the exception.
        Toast.makeText(activity, R.string.onError, Toast.LENGTH_LONG).show();
    }
}
