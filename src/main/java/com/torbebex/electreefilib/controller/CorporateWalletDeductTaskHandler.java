/*
 * Deducts a booking's amount from the corporate wallet on the background worker and reacts to the
 * integer the server returns. A positive value counts as paid: the deducted amount is shown and
 * the activity's insertOtpForBooking(1, true) confirms the booking. -1 and -2 each show a
 * low-balance message. Zero, any other value, an empty response, a non-OK code and a failure each
 * end with a toast or with nothing.
 */
package com.torbebex.electreefilib.controller;

import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

/**
 * Deducts a booking's amount from the corporate wallet; once paid, the booking is confirmed (pay
 * now) and gets its OTP. -1 and -2 mean the corporate or the driver balance is too low.
 */
public final class CorporateWalletDeductTaskHandler implements BackgroundWorker.TaskHandler {
    /**
     * The runnable supplies both the payment activity the results go to and the amount shown after
     * a deduction.
     */
    public final PaymentRequestRunnable runnable;
    public final JsonObject requestBody;

    public CorporateWalletDeductTaskHandler(PaymentRequestRunnable runnable, JsonObject requestBody) {
        this.runnable = runnable;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Runs synchronously on the worker thread; the Response is handed to onComplete.
        return EVSPSingleton.getRestApi().deductAmountFromCorporateWallet(requestBody).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<JsonPrimitive> response = (Response<JsonPrimitive>) result;
        PaymentActivity activity = runnable.activity;
        if (response == null || response.body() == null) {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
            return;
        }
        // Any code other than RESULT_OK is shown as the code followed by the message, for example
        // "500 Internal Server Error".
        if (response.code() != Constants.RESULT_OK) {
            EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
            return;
        }
        // For example, 250 shows the success toast and goes on to the booking, while -1 or -2
        // shows a balance message. 0 or -3 shows nothing.
        int balance = response.body().getAsInt();
        if (balance > 0) {
            Toast.makeText(activity, Constants.rupeeText + runnable.amount + " deducted from your corporate wallet.", Toast.LENGTH_LONG).show();
            activity.insertOtpForBooking(1, true);
        } else if (balance == -1) {
            EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.insufficient_corporate_balance));
        } else if (balance == -2) {
            EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.insufficient_driver_balance));
        }
    }

    @Override
    public void onError(Exception e) {
        // Every request failure shows the same generic message.
        EVSPSingleton.getInstance().showToast(runnable.activity, runnable.activity.getResources().getString(R.string.oops));
    }
}
