/*
 * Asks the server to deduct from the wallet and reads the number it returns. Zero or above marks
 * the booking confirmed, swaps the confirm button for the initiate-charging and manage-booking
 * buttons, shows a success toast with the amount rounded to two places, and schedules
 * UiActionRunnable with action 2 after four seconds. A negative number shows the
 * insufficient-amount message, other statuses show code and message, and any exception ends in
 * onError's toast.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.os.Handler;
import android.view.View;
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
    public final JsonObject walletRequest;
    public final TransactionDetailsMahindraActivity activity;
    public final String amount;

    public WalletDeductTaskHandler(
            TransactionDetailsMahindraActivity activity,
            JsonObject walletRequest, String amount) {
        this.activity = activity;
        this.walletRequest = walletRequest;
        this.amount = amount;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().deductMoneyFromWallet(walletRequest).execute();
    }

    @Override
    public final void onComplete(Object result) {
        // A null response makes code() throw, which is logged and reported.
        Response<Double> response = (Response<Double>) result;
        try {
            if (response.code() == Constants.RESULT_OK) {
                // The body is turned into text and parsed again, so a null body becomes the text
                // "null", which fails to parse and ends in onError.
                double obj = Double.parseDouble(String.valueOf(response.body()));
                if (obj >= 0) {
                    // A Handler built without a looper binds to the calling thread's looper, so
                    // onComplete must run on a thread that has one; the runnable fires 4000 ms
                    // later.
                    new Handler().postDelayed(new UiActionRunnable(this, 2), 4000);
                    // The flag lives on Constants rather than on this activity, so other code
                    // reading it sees the booking as confirmed from here on.
                    Constants.IS_BOOKING_CONFIRMED = true;
                    activity.binding.confirmChargingBtn.setVisibility(View.GONE);
                    activity.binding.initiateChargingBtn.setVisibility(View.VISIBLE);
                    activity.binding.manageBookingBtn.setVisibility(View.VISIBLE);
                    activity.binding.manageBookingBtnView.setVisibility(View.VISIBLE);
                    // The amount string is parsed again here, so a non-numeric amount throws after
                    // the buttons have already changed and onError's toast follows.
                    Toast.makeText(activity, "Payment Successful! An amount of " +
                            "\u20b9 " + CalculateThirdParty.round(Double.parseDouble(amount), 2) + " " +
                            "blocked from your wallet", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, R.string.insufficient_amount_in_wallet, Toast.LENGTH_LONG).show();
                }
            } else if (response.code() == Constants.Unauthorized) {

                // Unauthorized and every other non-success status end the same way, with a toast
                // of the code followed by the message.
                EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        }
    }

    @Override
    public final void onError(Exception e) {
        Toast.makeText(activity, R.string.onError, Toast.LENGTH_LONG).show();
    }
}
