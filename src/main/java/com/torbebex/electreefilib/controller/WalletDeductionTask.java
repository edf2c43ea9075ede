package com.torbebex.electreefilib.controller;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

/**
 * Deducts the booking amount from the user's wallet via
 * {@code EVSPSingleton.getRestApi().deductMoneyFromWallet()}.
 *
 * <p>When the returned balance is not negative: writes it to {@link SessionManager}
 * and navigates to {@link BookingSuccessActivity}.
 * Otherwise: shows a toast, then calls {@code startTimer()}.</p>
 */
public final class WalletDeductionTask implements BackgroundWorker.TaskHandler {

    public final PaymentActivity activity;
    public final JsonObject      request;
    public final String          amountText;

    public WalletDeductionTask(PaymentActivity activity, JsonObject request, String amountText) {
        this.activity   = activity;
        this.request    = request;
        this.amountText = amountText;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().deductMoneyFromWallet(request).execute();
    }

    @Override
    public void onComplete(Object result) {
        // A null result is not checked here; the exception is caught, printed and reported.
        Response response = (Response) result;
        PaymentActivity a = activity;
        try {
            if (response.code() == Constants.RESULT_OK) {
                // The body is read as text and parsed, so a non-numeric body throws and the error
                // is printed and reported.
                Double walletAmount = Double.parseDouble(String.valueOf(response.body()));
                // A negative returned balance means the deduction was refused for lack of funds.
                if (walletAmount >= 0) {
                    SessionManager.getInstance(a).setBalance(String.valueOf(walletAmount));
                    Toast.makeText(a,
                            Constants.rupeeText + amountText + " deducted from your wallet.",
                            Toast.LENGTH_LONG).show();
                    Intent successIntent = new Intent(a, BookingSuccessActivity.class);
                    // The booking model goes along as the "bookingdetails" extra for the success
                    // screen.
                    successIntent.putExtra("bookingdetails", a.bookingModel);
                    successIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The payment screen finishes first, so back does not return to it after
                    // paying.
                    a.finish();
                    a.startActivity(successIntent);
                } else {
                    Toast.makeText(a, R.string.insufficient_amount_in_wallet, Toast.LENGTH_LONG).show();
                    // On refusal the payment timer restarts from the saved countdown.
                    a.startTimer(a.saveTimerCountDown);
                }
            } else {
                if (response.code() == Constants.Unauthorized) {
                    Toast.makeText(a, response.code() + " " + response.message(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(a, response.code() + " " + response.message(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        }
    }

    @Override
    public void onError(Exception e) {
        // Only a toast here; the stack trace is not printed.
        Toast.makeText(activity, R.string.onError, Toast.LENGTH_LONG).show();
    }
}
