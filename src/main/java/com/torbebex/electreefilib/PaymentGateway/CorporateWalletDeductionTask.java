/*
 * Sends a corporate wallet deduction request, built by CorporateWalletPaymentTask, and acts on the
 * server's integer reply on the PaymentDetails screen. A positive result shows the deducted
 * amount, finishes the payment screen and opens BookingSuccessActivity with the booking model.
 * Zero or negative results are error codes, and some of them map to toasts. Non-OK HTTP codes show
 * the code and message, and a failed call shows a generic oops message.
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

public final class CorporateWalletDeductionTask implements BackgroundWorker.TaskHandler {

    /**
     * Gives access to both the screen (paymentDetails) and the amount string shown on success.
     */
    public final CorporateWalletPaymentTask paymentTask;
    public final JsonObject requestBody;

    public CorporateWalletDeductionTask(CorporateWalletPaymentTask paymentTask, JsonObject requestBody) {
        this.paymentTask = paymentTask;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Blocking call made on the worker thread with the body built by
        // CorporateWalletPaymentTask.
        return EVSPSingleton.getRestApi().deductAmountFromCorporateWallet(requestBody).execute();
    }

    @Override
    public void onComplete(Object o) {
        // Unchecked cast that depends on backgroundTask returning a Response of JsonPrimitive.
        Response<JsonPrimitive> response = (Response<JsonPrimitive>) o;
        try {
            if (response.code() == Constants.RESULT_OK) {
                if (response.body() == null) {
                    EVSPSingleton.getInstance().showToast(paymentTask.paymentDetails, "No response from the server");
                    return;
                }
                // A non-positive result is an error code from the server
                int result = response.body().getAsInt();
                // -1 and -2 show the insufficient corporate and insufficient driver balance
                // strings, and -3 shows "Already Paid". Zero and any other negative value return
                // without a message.
                if (result <= 0) {
                    if (result == -1)
                        EVSPSingleton.getInstance().showToast(paymentTask.paymentDetails, paymentTask.paymentDetails.getResources().getString(R.string.insufficient_corporate_balance));
                    else if (result == -2)
                        EVSPSingleton.getInstance().showToast(paymentTask.paymentDetails, paymentTask.paymentDetails.getResources().getString(R.string.insufficient_driver_balance));
                    else if (result == -3)
                        EVSPSingleton.getInstance().showToast(paymentTask.paymentDetails, "Already Paid");
                    return;
                }
                try {
                    // Echoes the amount string exactly as the caller passed it, after the rupee
                    // prefix.
                    Toast.makeText(paymentTask.paymentDetails, Constants.rupeeText + paymentTask.amount + " deducted from your corporate wallet.", Toast.LENGTH_LONG).show();
                    Intent bookingIntent = new Intent(paymentTask.paymentDetails, BookingSuccessActivity.class);
                    bookingIntent.putExtra("bookingdetails", paymentTask.paymentDetails.bookingModel);
                    // CLEAR_TOP removes activities above an existing BookingSuccessActivity in the
                    // task when one is present.
                    bookingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The payment screen is finished before the success screen is started, and
                    // both happen from the same callback.
                    paymentTask.paymentDetails.finish();
                    paymentTask.paymentDetails.startActivity(bookingIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                EVSPSingleton.getInstance().showToast(paymentTask.paymentDetails, response.code() + " " + response.message());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // Shows only the generic oops string; the exception itself is not reported.
        EVSPSingleton.getInstance().showToast(R.string.oops);

    }
}
