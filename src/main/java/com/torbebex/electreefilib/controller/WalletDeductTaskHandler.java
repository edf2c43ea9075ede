/*
 * Sends a wallet deduction request on a worker thread and reads the reply body as a number. A
 * value of zero or more shows the requested amount rounded to two places and closes the activity.
 * A negative value shows the insufficient-balance message and keeps the screen open. Any exception
 * while handling the reply goes to onError, so it shows the same message as a network failure.
 */
package com.torbebex.electreefilib.controller;

import android.widget.Toast;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.CalculateThirdParty;

import java.io.IOException;

import retrofit2.Response;

public final class WalletDeductTaskHandler implements BackgroundWorker.TaskHandler {

    public final MahindraCompleteBookingActivity activity;
    public final JsonObject requestJson;
    /**
     * Text of the requested amount, used only in the success message; it must parse as a double,
     * or the success branch throws and falls through to onError.
     */
    public final String amount;

    public WalletDeductTaskHandler(MahindraCompleteBookingActivity activity, JsonObject requestJson, String amount) {
        this.activity = activity;
        this.requestJson = requestJson;
        this.amount = amount;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().deductMoneyFromWallet(requestJson).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<String> response = (Response<String>) result;
        try {
            if (response.code() == Constants.RESULT_OK) {
                // The body is a number as text; if it is not a number, parsing throws and the
                // catch logs and reports it.
                double deductedAmount = Double.parseDouble(String.valueOf(response.body()));
                // Zero counts as success: a body of "0" closes the screen, while "-1" shows the
                // insufficient-balance message.
                if (deductedAmount >= 0) {
                    // The toast shows the amount this handler was given, passed to
                    // CalculateThirdParty.round with 2, not the number in the reply.
                    Toast.makeText(activity, "Payment Successful! An amount of ₹ " + CalculateThirdParty.round(Double.parseDouble(amount), 2) + " blocked from your wallet", Toast.LENGTH_LONG).show();
                    activity.finish();
                } else {
                    Toast.makeText(activity, R.string.insufficient_amount_in_wallet, Toast.LENGTH_LONG).show();
                }
            } else {
                // Both branches show the status code and server message in a short toast.
                if (response.code() == Constants.Unauthorized) {
                    Toast.makeText(activity, response.code() + " " + response.message(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, response.code() + " " + response.message(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Sending handling failures to onError gives the user the same message as a failed
            // network call.
            onError(e);
        }

    }

    @Override
    public void onError(Exception e) {
        Toast.makeText(activity, R.string.onError, Toast.LENGTH_LONG).show();
    }
}
