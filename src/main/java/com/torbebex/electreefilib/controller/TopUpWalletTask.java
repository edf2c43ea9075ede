/*
 * Starts a wallet top-up for the current employee and hands the user to the payment gateway
 * screen. backgroundTask calls the top-up endpoint synchronously, passing the employee id as text.
 * When the order was created, onComplete opens the gateway activity with the returned load URL and
 * reference id; otherwise it shows the server's description.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.PaymentGateway.razorPay.payment.RazorPayPaymentGateWayActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.RazorPayTopUpWalletModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class TopUpWalletTask implements BackgroundWorker.TaskHandler {
    public final AddMoneyActivity activity;
    public final JsonObject requestBody;

    public TopUpWalletTask(AddMoneyActivity activity, JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().topUpRazorPayWallet(String.valueOf(UserDetails.EmployeeId), requestBody).execute();
    }

    @Override
    public void onComplete(Object responseObj) {
        Response<RazorPayTopUpWalletModel> response = (Response<RazorPayTopUpWalletModel>) responseObj;

        // Retrofit leaves the body null for non-success HTTP codes, so those replies also show the
        // no-response toast.
        if (response.body() != null)
            try {
                // All three conditions must hold: the status is exactly "created" (case matters,
                // so "Created" fails), and the load URL is non-null and non-empty. A null status
                // throws and is only printed.
                if (response.body().getStatus().contentEquals("created") && response.body().getUserLoadUrl() != null && !response.body().getUserLoadUrl().isEmpty()) {

                    String encodeUrl = response.body().getUserLoadUrl();

                    Intent intent =
                            new Intent(activity, RazorPayPaymentGateWayActivity.class);
                    intent.putExtra("RazorPayUrl", encodeUrl);
                    intent.putExtra("OrderId", response.body().getReferenceId());
                    // The add-money screen is finished before the gateway starts, so back
                    // navigation skips it.
                    activity.finish();
                    activity.startActivity(intent);
                } else if (response.body().getStatus().contentEquals("fail")) {
                    // "fail" and any other status both show the server's description text.
                    EVSPSingleton.getInstance().showToast(activity, response.body().getDescription());
                } else {
                    EVSPSingleton.getInstance().showToast(activity, response.body().getDescription());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        else {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }

    /**
     * Background failures show the generic oops toast.
     */
    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
