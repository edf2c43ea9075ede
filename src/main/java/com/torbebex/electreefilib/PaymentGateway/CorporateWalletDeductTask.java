/*
 * Charges a booking to the corporate wallet and routes the user by the integer the server returns.
 * The holder supplies the screen through holder.activity and the amount shown in the success
 * toast, so both must be set before the task runs. The HTTP status is checked first. Only a
 * RESULT_OK response with a body reaches the result-code branches.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.BookingSuccessActivity;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

/**
 * Deducts the amount from the corporate wallet in the background, then — on the main thread —
 * handles the returned code: a positive value opens {@link BookingSuccessActivity},
 * -1/-2/-3 show the matching insufficient-balance or already-paid message.
 */
public final class CorporateWalletDeductTask implements BackgroundWorker.TaskHandler {

    /**
     * Only its activity and amount fields are read.
     */
    public final PaytmBookingRunnable holder;
    public final JsonObject requestBody;

    public CorporateWalletDeductTask(PaytmBookingRunnable holder, JsonObject requestBody) {
        this.holder = holder;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().deductAmountFromCorporateWallet(requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {
        // backgroundTask returns the raw Response; a null result throws on code() below and is
        // only printed, with no message to the user.
        Response<JsonPrimitive> response = (Response<JsonPrimitive>) result;
        try {
            if (response.code() == Constants.RESULT_OK) {
                if (response.body() != null) {
                    // A non-numeric body throws here and is caught below, so the user sees no
                    // message.
                    int remainingAmount = response.body().getAsInt();
                    PayWithPaytm activity = holder.activity;
                    // Any positive value counts as success, e.g. 150 opens the success screen.
                    // Exactly 0, or a negative value other than -1, -2 and -3, matches no branch
                    // and shows nothing.
                    if (remainingAmount > 0) {
                        // Shows holder.amount exactly as given, after the rupee prefix, e.g. an
                        // amount of 250 reads as the prefix followed by "250 deducted from your
                        // corporate wallet."
                        Toast.makeText(activity, Constants.rupeeText + holder.amount + " deducted from your corporate wallet.", Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(activity, BookingSuccessActivity.class);
                        intent.putExtra("bookingdetails", activity.bookingModel);
                        // The success screen receives the booking model; CLEAR_TOP removes the
                        // activities above an existing instance of it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.finish();
                        activity.startActivity(intent);
                    } else if (remainingAmount == -1) {
                        EVSPSingleton.getInstance().showToast(holder.activity, holder.activity.getResources().getString(R.string.insufficient_corporate_balance));
                    } else if (remainingAmount == -2) {
                        EVSPSingleton.getInstance().showToast(holder.activity, holder.activity.getResources().getString(R.string.insufficient_driver_balance));
                    } else if (remainingAmount == -3) {
                        EVSPSingleton.getInstance().showToast(holder.activity, "Already Paid");
                    }
                } else {
                    EVSPSingleton.getInstance().showToast(holder.activity, "No response from the server");
                }
            } else {
                // Statuses other than OK show the code and reason phrase, e.g. "500 Internal
                // Server Error".
                EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception exception) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
